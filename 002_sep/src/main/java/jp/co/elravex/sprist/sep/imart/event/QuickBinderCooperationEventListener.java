/*
 * Receives the QuickBinder cooperation event and casts it to QuickBinderCooperationEvent, so an
 * event of any other type fails with ClassCastException. It obtains the DAO for the sep_imart
 * QuickBinderCooperation definition bound to that event, then runs
 * QuickBinderCooperationBiz.service with both and returns its result unchanged.
 */
package jp.co.elravex.sprist.sep.imart.event;

import jp.co.intra_mart.framework.base.event.Event;
import jp.co.intra_mart.framework.base.event.EventResult;
import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.sep.common.event.SepEventListener;
import jp.co.elravex.sprist.sep.imart.dao.QuickBinderCooperationDAOIF;

/**
 * QuickBinderCooperationEventListenerクラス。
 * <p>
 * QuickBinder連携用ListenerClass。<br>
 * <br>
 */
public class QuickBinderCooperationEventListener extends SepEventListener{

	/**
	 * イベントメソッド。
	 * <p>
	 * Eventを受け取り、QuickBinder連携処理を行う。<br>
	 *
	 * @param event イベント
	 * @return EventResult イベント結果
	 * @throws SystemException システム例外
	 * @throws ApplicationException アプリケーション例外
	 */
	protected EventResult fire( Event event ) throws SystemException, ApplicationException {
		QuickBinderCooperationEvent quickBinderEvent = null;
		QuickBinderCooperationBiz quickBinderBiz		= null;
		QuickBinderCooperationEventResult eventResult = null;
		QuickBinderCooperationDAOIF quickBinderDAO		= null;
		// イベントを取得する。
		quickBinderEvent = (QuickBinderCooperationEvent)event;
		// DAOインスタンスを生成する
		quickBinderDAO = (QuickBinderCooperationDAOIF)getSepBpwDAO("sep_imart", "QuickBinderCooperation", quickBinderEvent);
		// ビジネスロジックを実行
		quickBinderBiz = new QuickBinderCooperationBiz(quickBinderEvent);
		// Exceptions thrown by service propagate unchanged to the caller of fire.
		eventResult = quickBinderBiz.service(quickBinderDAO, quickBinderEvent);
		quickBinderDAO = null;
		return eventResult;
	}
}
