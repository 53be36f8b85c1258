package jp.co.elravex.sprist.sep.master.event;

import jp.co.elravex.sprist.sep.common.event.SepEvent;
import jp.co.elravex.sprist.sep.master.service.MOutputFormMaintenanceDeleteControllerObject;

/**
 *------------------------------------------------------------------------------
 * クラス概説 <BR>
 * <BR>
 *	帳票メンテナンス(E-02)の削除ボタンを実行するイベントを保持する
 * <BR>
 * @see jp.co.elravex.sprist.sep.master.service.controller.MOutputFormMaintenanceDeleteController
 * @see jp.co.elravex.sprist.sep.master.service.MOutputFormMaintenanceDeleteControllerObject
 */
public class MOutputFormMaintenanceDeleteEvent extends SepEvent {
	/** コントローラーオブジェクト */
	public MOutputFormMaintenanceDeleteControllerObject controllerObject = null;
}
