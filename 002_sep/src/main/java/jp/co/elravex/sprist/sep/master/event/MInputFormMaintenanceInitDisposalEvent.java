package jp.co.elravex.sprist.sep.master.event;

import jp.co.elravex.sprist.sep.common.event.SepEvent;
import jp.co.elravex.sprist.sep.master.service.MInputFormMaintenanceInitDisposalControllerObject;

/**
 * イベントコントローラ
 */
public class MInputFormMaintenanceInitDisposalEvent extends SepEvent {
	/** コントローラオブジェクト */
	public MInputFormMaintenanceInitDisposalControllerObject controllerObject = null;
}
