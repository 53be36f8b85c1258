package jp.co.elravex.sprist.sep.master.event;

import jp.co.elravex.sprist.sep.common.event.SepEvent;

/**
 *------------------------------------------------------------------------------
 * クラス概説 <BR>
 * <BR>
 *	帳票メンテナンス(E-01_02)のエクスポートボタンを実行するイベントを保持する
 * <BR>
 * @see jp.co.elravex.sprist.sep.master.service.controller.MOutputFormMaintenanceExportController
 */
public class MOutputFormMaintenanceExportEvent extends SepEvent {
	/** 帳票コード */
	public String strOUTPUT_FORM_CD = null;
}
