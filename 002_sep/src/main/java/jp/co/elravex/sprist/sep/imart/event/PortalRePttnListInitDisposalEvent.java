package jp.co.elravex.sprist.sep.imart.event;

import jp.co.elravex.sprist.scm.common.comservice.PageCom;
import jp.co.elravex.sprist.sep.common.event.SepEvent;
import jp.co.elravex.sprist.sep.imart.service.PortalRePttnListInitDisposalControllerObject;

/**
 * ポータル 見積指示書抹消フォルダ初期画面表示イベント
 * イベントオブジェクト
 */
public class PortalRePttnListInitDisposalEvent extends SepEvent {

	/**
	 * コントローラークラスオブジェクト
	 */
	public PortalRePttnListInitDisposalControllerObject controllerObject;

	/**
	 * ページングコンポーネントオブジェクト
	 */
	public PageCom pageCom;

	/**
	 * 戻り処理を行うかどうかのフラグ
	 */
	public boolean blnReturnFlg;

}
