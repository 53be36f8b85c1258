/*
 * Receives the framework event for the single-case view, narrows it to
 * EntryDataSearchParticularIndicateEvent, and looks up the DAO registered under
 * "sep_entrydatasearch" and "EntryDataSearchParticularIndicate". It then passes both to a new
 * EntryDataSearchParticularIndicateBiz and returns its result. A different Event type fails the
 * cast with ClassCastException before any business work starts.
 */
package jp.co.elravex.sprist.sep.entrydatasearch.event;

import jp.co.intra_mart.framework.base.event.Event;
import jp.co.intra_mart.framework.base.event.EventResult;
import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.sep.common.event.SepEventListener;
import jp.co.elravex.sprist.sep.entrydatasearch.dao.EntryDataSearchParticularIndicateDAOIF;

/**
 * 入力アシストワークフロー_個別照会画面イベント受付
 */
public class EntryDataSearchParticularIndicateEventListener extends SepEventListener{
	
	/**
	 * イベントの制御を行います。
	 * 
	 * @param in_event イベント情報
	 * @return イベント結果
	 * @throws SystemException システム例外が発生した場合
	 * @throws ApplicationException アプリケーション例外が発生した場合
	 */
	@Override
	protected  EventResult fire(Event in_event) throws SystemException,ApplicationException{

		EntryDataSearchParticularIndicateEventResult		event_result;				// 戻り値用イベント結果
		EntryDataSearchParticularIndicateDAOIF			sepDao;						// DAO
		EntryDataSearchParticularIndicateEvent			event;						// イベント
		
		event_result = null;
		sepDao = null;
		event = (EntryDataSearchParticularIndicateEvent)in_event;
		// The DAO is resolved per call with the event passed in; service receives it, though its
		// shown body does not call it.
		sepDao = (EntryDataSearchParticularIndicateDAOIF)this.getSepDAO("sep_entrydatasearch","EntryDataSearchParticularIndicate",event);
		//ビジネス処理実行
		event_result = new EntryDataSearchParticularIndicateBiz(event).service(sepDao, event);
		return event_result;
	}
}
