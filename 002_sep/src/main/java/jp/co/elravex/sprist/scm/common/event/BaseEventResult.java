package jp.co.elravex.sprist.scm.common.event;

import jp.co.intra_mart.framework.base.event.EventResult;

public class BaseEventResult implements jp.co.intra_mart.framework.base.event.EventResult {

    public BaseEventResult() {
        // TODO
    }
}
