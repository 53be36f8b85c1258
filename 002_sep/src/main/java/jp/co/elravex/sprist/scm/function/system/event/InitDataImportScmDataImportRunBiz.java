package jp.co.elravex.sprist.scm.function.system.event;

import jp.co.elravex.sprist.scm.common.event.BaseBiz;
import jp.co.elravex.sprist.scm.common.event.BaseEvent;

public class InitDataImportScmDataImportRunBiz extends BaseBiz {

    public InitDataImportScmDataImportRunBiz(BaseEvent event) {
        // TODO
    }
}
