package jp.co.elravex.sprist.scm.function.system.service;

import jp.co.elravex.sprist.scm.common.comservice.CommonCounterchangeRowControllerObject;

public class InitDataImportRunControllerObject extends CommonCounterchangeRowControllerObject {

    public InitDataImportRunControllerObject() {
        // TODO
    }

    public String strTargetDatabase;
}
