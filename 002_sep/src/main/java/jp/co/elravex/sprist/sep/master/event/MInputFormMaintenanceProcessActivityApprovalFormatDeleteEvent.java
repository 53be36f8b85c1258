package jp.co.elravex.sprist.sep.master.event;

import jp.co.elravex.sprist.sep.common.event.SepEvent;
import jp.co.elravex.sprist.sep.master.service.MInputFormMaintenanceProcessActivityEntryControllerObject;

/**
 * イベントコントローラ
 */
public class MInputFormMaintenanceProcessActivityApprovalFormatDeleteEvent extends SepEvent {
	/** コントローラオブジェクト */
	public MInputFormMaintenanceProcessActivityEntryControllerObject controllerObject = null;
}
