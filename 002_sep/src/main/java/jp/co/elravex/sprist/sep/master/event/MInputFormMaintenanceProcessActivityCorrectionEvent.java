package jp.co.elravex.sprist.sep.master.event;

import jp.co.elravex.sprist.sep.common.event.SepEvent;
import jp.co.elravex.sprist.sep.master.service.MInputFormMaintenanceProcessActivityCorrectionControllerObject;

/**
 * イベントコントローラ
 */
public class MInputFormMaintenanceProcessActivityCorrectionEvent extends SepEvent {
	/** コントローラオブジェクト */
	public MInputFormMaintenanceProcessActivityCorrectionControllerObject controllerObject = null;
}
