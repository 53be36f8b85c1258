package jp.co.elravex.sprist.sep.master.event;

import jp.co.elravex.sprist.sep.common.event.SepEvent;

/**
 *------------------------------------------------------------------------------
 * クラス概説 <br>
 * <br>
 *	帳票メンテナンス(E-02)の帳票フォーマットファイルダウンロードボタンを実行するイベントを保持する
 * <br>
 * @see jp.co.elravex.sprist.sep.master.service.controller.MOutputFormMaintenanceDownloadFileController
 */
public class MOutputFormMaintenanceDownloadFileEvent extends SepEvent {
	/** 帳票コード */
	public String strOUTPUT_FORM_CD = null;
}
