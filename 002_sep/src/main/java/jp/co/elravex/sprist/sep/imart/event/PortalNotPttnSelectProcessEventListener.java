/*
 * Dispatches the row-selection event to a new business object on each call and returns its result
 * unchanged. No DAO is looked up, because the business object reads its data through its own
 * components.
 */
package jp.co.elravex.sprist.sep.imart.event;

import jp.co.intra_mart.framework.base.event.Event;
import jp.co.intra_mart.framework.base.event.EventResult;
import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.sep.common.event.SepEventListener;

/**
 * ポータル 見積指示書抹消依頼選択時処理イベント
 * イベントリスナークラス
 */
public class PortalNotPttnSelectProcessEventListener extends SepEventListener {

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
		PortalNotPttnSelectProcessEvent		l_EventObject;
		PortalNotPttnSelectProcessBiz			l_Biz;
		PortalNotPttnSelectProcessEventResult	l_Result;

		l_EventObject = null;
		l_Biz = null;
		l_Result = null;

		// 検索対象・検索結果取得
		try {
			// An event of another type fails this cast with ClassCastException before any business
			// object is created.
			l_EventObject = (PortalNotPttnSelectProcessEvent)l_event;

			l_Biz = new PortalNotPttnSelectProcessBiz(l_EventObject);
			l_Result = l_Biz.service(l_EventObject);
		} finally {
			l_Biz = null;
			l_EventObject = null;
		}

		return l_Result;
	}

}
