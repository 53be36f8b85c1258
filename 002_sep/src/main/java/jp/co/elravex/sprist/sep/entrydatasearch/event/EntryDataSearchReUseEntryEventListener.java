/*
 * Narrows the framework event to EntryDataSearchReUseEntryEvent, runs a new
 * EntryDataSearchReUseEntryBiz on it, and returns the result. No DAO is looked up, because this
 * business class takes only the event. A different event type fails the cast with
 * ClassCastException.
 */
package jp.co.elravex.sprist.sep.entrydatasearch.event;

import jp.co.intra_mart.framework.base.event.Event;
import jp.co.intra_mart.framework.base.event.EventResult;
import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.sep.common.event.SepEventListener;

/**
 * 入力アシストワークフロー_内容参照イベント受付
 */
public class EntryDataSearchReUseEntryEventListener extends SepEventListener{
	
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

		EntryDataSearchReUseEntryEventResult		event_result;				// 戻り値用イベント結果
		EntryDataSearchReUseEntryEvent			event;						// イベント
		
		event_result = null;
		event = (EntryDataSearchReUseEntryEvent)in_event;
		//ビジネス処理実行
		event_result = new EntryDataSearchReUseEntryBiz(event).service(event);
		return event_result;
	}
}
