package jp.co.elravex.sprist.sep.master.event;

import jp.co.elravex.sprist.sep.common.event.SepEvent;
import jp.co.elravex.sprist.sep.master.service.MInputFormMaintenanceProcessActivitySetupIndicateControllerObject;

/**
 * イベント構成オブジェクトのラッパー
 */
public class MInputFormMaintenanceProcessActivitySetupIndicateEvent extends SepEvent {
    /** コントローラオブジェクト */
    public MInputFormMaintenanceProcessActivitySetupIndicateControllerObject controllerObject;
}
