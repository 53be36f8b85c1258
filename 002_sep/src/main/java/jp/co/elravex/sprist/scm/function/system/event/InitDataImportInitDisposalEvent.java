package jp.co.elravex.sprist.scm.function.system.event;

import jp.co.elravex.sprist.scm.common.event.BaseEvent;

public class InitDataImportInitDisposalEvent extends BaseEvent {

    public InitDataImportInitDisposalEvent() {
        // TODO
    }
}
