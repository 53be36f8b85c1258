/*
 * Handles the correction event by casting it and running EntryDataSearchCorrectionBiz with it.
 * Unlike the cancel listener, it obtains no DAO, because the business class reads everything
 * through common service classes.
 */
package jp.co.elravex.sprist.sep.entrydatasearch.event;

import jp.co.intra_mart.framework.base.event.Event;
import jp.co.intra_mart.framework.base.event.EventResult;
import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.sep.common.event.SepEventListener;

/**
 * EntryDataSearchCorrectionEventListener クラス
 * 
 */
public class EntryDataSearchCorrectionEventListener extends SepEventListener {

	@Override
	protected EventResult fire(Event event) throws SystemException, ApplicationException {
		
		EntryDataSearchCorrectionBiz biz = null;
		EntryDataSearchCorrectionEvent evt = null;
		EntryDataSearchCorrectionEventResult r = null;
		
		// イベントを取得する。
		evt = (EntryDataSearchCorrectionEvent) event;
		
		// ビジネスロジックを実行する。
		biz = new EntryDataSearchCorrectionBiz(evt);
		// The result is returned exactly as built by the business class, and its exceptions
		// propagate out of fire.
		r = biz.service(evt);
		
		// サービスの実行結果を返す。
		return r;
	}
}
