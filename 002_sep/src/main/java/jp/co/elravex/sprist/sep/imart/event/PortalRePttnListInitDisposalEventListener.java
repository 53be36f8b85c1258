/*
 * Handles the initial display event of the portal folder list. It casts the event and obtains the
 * DAO registered under "sep_imart" and "PortalRePttnListInitDisposal". It passes the DAO and the
 * event to a new PortalRePttnListInitDisposalBiz, and that object's result is returned as the
 * event result.
 */
package jp.co.elravex.sprist.sep.imart.event;

import jp.co.intra_mart.framework.base.event.Event;
import jp.co.intra_mart.framework.base.event.EventResult;
import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.sep.common.event.SepEventListener;
import jp.co.elravex.sprist.sep.imart.dao.PortalRePttnListInitDisposalDAOIF;

/**
 * ポータル 見積指示書抹消フォルダ初期画面表示イベント
 * イベントリスナークラス
 */
public class PortalRePttnListInitDisposalEventListener extends SepEventListener {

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
		PortalRePttnListInitDisposalEvent		l_EventObject;
		PortalRePttnListInitDisposalBiz		l_Biz;
		PortalRePttnListInitDisposalDAOIF	l_DAOObject;
		PortalRePttnListInitDisposalEventResult	l_Result;

		l_EventObject = null;
		l_Biz = null;
		l_DAOObject = null;
		l_Result = null;

		// 検索対象・検索結果取得
		try {
			l_EventObject = (PortalRePttnListInitDisposalEvent)l_event;

			l_DAOObject = (PortalRePttnListInitDisposalDAOIF)getSepDAO("sep_imart", "PortalRePttnListInitDisposal", l_EventObject);
			l_Biz = new PortalRePttnListInitDisposalBiz(l_EventObject);
			// The DAO must be looked up before this call, because service uses it for both the
			// count query and the row query.
			l_Result = l_Biz.service(l_DAOObject, l_EventObject);
		} catch (ScmSystemException e) {
			throw e;
		} finally {
			// Only the working locals are cleared here. l_Result is kept so it can be returned
			// after the finally block.
			l_DAOObject = null;
			l_Biz = null;
			l_EventObject = null;
		}

		return l_Result;
	}

}
