/*
 * Handles the initial display event of the portal folder list. It casts the incoming event and
 * obtains the DAO registered under "sep_imart" and "PortalNotPttnListInitDisposal". It then hands
 * the DAO and the event to a new business object, whose service result becomes the event result.
 * The DAO is fetched first because service receives it as its data source.
 */
package jp.co.elravex.sprist.sep.imart.event;

import jp.co.intra_mart.framework.base.event.Event;
import jp.co.intra_mart.framework.base.event.EventResult;
import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.sep.common.event.SepEventListener;
import jp.co.elravex.sprist.sep.imart.dao.PortalNotPttnListInitDisposalDAOIF;

/**
 * ポータル 見積指示書抹消依頼フォルダ初期画面表示イベント
 * イベントリスナークラス
 */
public class PortalNotPttnListInitDisposalEventListener extends SepEventListener {

	/**
	 * イベントリスナーメソッド
	 * このメソッドはイベントを発行されたときに呼び出されます。
	 * @param l_event イベントオブジェクト
	 * @return イベントオブジェクトに対する結果オブジェクト（返り値を返す必要の無いイベントの場合はnull）
	 * @throws SystemException システム例外エラー
	 * @throws ApplicationException 業務例外エラー
	 */
	@Override
	protected EventResult fire(Event l_event) throws SystemException, ApplicationException {
		PortalNotPttnListInitDisposalEvent		l_EventObject;
		PortalNotPttnListInitDisposalBiz		l_Biz;
		PortalNotPttnListInitDisposalDAOIF		l_DAOObject;
		PortalNotPttnListInitDisposalEventResult	l_Result;

		l_EventObject = null;
		l_Biz = null;
		l_DAOObject = null;
		l_Result = null;

		// 検索対象・検索結果取得
		try {
			// If the framework sends an event of another type to this listener, this cast throws
			// ClassCastException, which nothing here catches.
			l_EventObject = (PortalNotPttnListInitDisposalEvent)l_event;

			l_DAOObject = (PortalNotPttnListInitDisposalDAOIF)getSepDAO("sep_imart", "PortalNotPttnListInitDisposal", l_EventObject);
			l_Biz = new PortalNotPttnListInitDisposalBiz(l_EventObject);
			l_Result = l_Biz.service(l_DAOObject, l_EventObject);
		} catch (ScmSystemException e) {
			throw e;
		} finally {
			// The finally block runs on both the success path and the exception path. l_Result is
			// not cleared, so it still carries the business result to the return.
			l_DAOObject = null;
			l_Biz = null;
			l_EventObject = null;
		}

		return l_Result;
	}

}
