package jp.co.elravex.sprist.sep.master.event;

import jp.co.elravex.sprist.sep.common.event.SepEvent;
import jp.co.elravex.sprist.sep.master.service.MOutputFormMaintenanceEntryControllerObject;

/**
 *------------------------------------------------------------------------------
 * クラス概説 <BR>
 * <BR>
 *	帳票メンテナンス(E-01_02)の登録ボタンを実行するイベントを保持する
 * <BR>
 * @see jp.co.elravex.sprist.sep.master.service.controller.MOutputFormMaintenanceEntryController
 * @see jp.co.elravex.sprist.sep.master.service.MOutputFormMaintenanceEntryControllerObject
 */
public class MOutputFormMaintenanceEntryEvent extends SepEvent {
	/** コントローラーオブジェクト */
	public MOutputFormMaintenanceEntryControllerObject controllerObject = null;
}
