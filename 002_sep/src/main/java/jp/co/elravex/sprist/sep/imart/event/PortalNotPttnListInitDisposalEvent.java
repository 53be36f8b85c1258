package jp.co.elravex.sprist.sep.imart.event;

import jp.co.elravex.sprist.scm.common.comservice.PageCom;
import jp.co.elravex.sprist.sep.common.event.SepEvent;
import jp.co.elravex.sprist.sep.imart.service.PortalNotPttnListInitDisposalControllerObject;

/**
 * ポータル 見積指示書抹消依頼フォルダ初期画面表示イベント
 * イベントオブジェクト
 */
public class PortalNotPttnListInitDisposalEvent extends SepEvent {

	/**
	 * コントローラークラスオブジェクト
	 */
	public PortalNotPttnListInitDisposalControllerObject controllerObject;

	/**
	 * ページングコンポーネントオブジェクト
	 */
	public PageCom pageCom;


	/**
	 * モーダルでの呼出フラグ
	 */
	public boolean blnReturnFlg;

}
