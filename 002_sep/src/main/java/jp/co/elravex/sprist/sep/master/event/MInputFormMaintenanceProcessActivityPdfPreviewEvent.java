package jp.co.elravex.sprist.sep.master.event;

import jp.co.elravex.sprist.sep.common.event.SepEvent;
import jp.co.elravex.sprist.sep.master.service.MInputFormMaintenanceProcessActivityEntryControllerObject;

/**
 * イベント構成オブジェクトのラッパー
 */
public class MInputFormMaintenanceProcessActivityPdfPreviewEvent extends SepEvent {
	/** コントローラオブジェクト */
	public MInputFormMaintenanceProcessActivityEntryControllerObject controllerObject;
}
