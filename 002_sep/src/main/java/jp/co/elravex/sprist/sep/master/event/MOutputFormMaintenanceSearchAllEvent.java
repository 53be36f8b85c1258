package jp.co.elravex.sprist.sep.master.event;

import jp.co.elravex.sprist.scm.common.comservice.PageCom;
import jp.co.elravex.sprist.sep.common.event.SepEvent;

/**
 *------------------------------------------------------------------------------
 * クラス概説 <BR>
 * <BR>
 *	すべて表示ボタンを押したときに実行するイベントを保持する<BR>
 * <BR>
 * @see jp.co.elravex.sprist.sep.master.service.controller.MOutputFormMaintenanceSearchAllController
 */
public class MOutputFormMaintenanceSearchAllEvent extends SepEvent {
	/** ページコントロールオブジェクト */
	public PageCom pageCom = null;

	/** 戻りフラグ */
	public boolean blnReturnFlg = false;
}
