package jp.co.elravex.sprist.sep.master.event;

import jp.co.elravex.sprist.sep.common.event.SepEvent;
import jp.co.elravex.sprist.sep.master.service.MOutputFormMaintenanceCorrectionControllerObject;

/**
 *------------------------------------------------------------------------------
 * クラス概説 <BR>
 * <BR>
 *	帳票メンテナンス(E-01_02)のインポートボタンを実行するイベントを保持する
 * <BR>
 * @see jp.co.elravex.sprist.sep.master.service.controller.MOutputFormMaintenanceImportController
 * @see jp.co.elravex.sprist.sep.master.service.MOutputFormMaintenanceCorrectionControllerObject
 */
public class MOutputFormMaintenanceImportEvent extends SepEvent {
	/** 入力値の言語ID */
	public String strEntryLocaleId = "";
	/** コントローラーオブジェクト */
	public MOutputFormMaintenanceCorrectionControllerObject controllerObject = null;
}
