package jp.co.elravex.sprist.scm.function.system.event;

import jp.co.elravex.sprist.scm.common.event.BaseEventResult;

public class InitDataImportInitDisposalEventResult extends BaseEventResult {

    public long lngCount;
}
