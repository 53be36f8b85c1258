/*
 * Handles the cancel event. It casts the incoming event and obtains the cancel DAO through
 * getSepDAO under application id sep_entrydatasearch and key EntryDataSearchCancel. It then passes
 * both to a new EntryDataSearchCancelBiz and returns its result unchanged.
 */
package jp.co.elravex.sprist.sep.entrydatasearch.event;

import jp.co.intra_mart.framework.base.event.Event;
import jp.co.intra_mart.framework.base.event.EventResult;
import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.sep.common.event.SepEventListener;
import jp.co.elravex.sprist.sep.entrydatasearch.dao.EntryDataSearchCancelDAOIF;

/**
 * EntryDataSearchCancelEventListener クラス
 * 
 * 
 */
public class EntryDataSearchCancelEventListener extends SepEventListener {

	@Override
	protected EventResult fire(Event event) throws SystemException, ApplicationException {
		
		EntryDataSearchCancelDAOIF daoif = null;
		EntryDataSearchCancelBiz biz = null;
		EntryDataSearchCancelEvent evt = null;
		EntryDataSearchCancelEventResult r = null;
		
		// イベントを取得する。
		evt = (EntryDataSearchCancelEvent) event;
		
		// DAOインスタンス生成
		daoif = (EntryDataSearchCancelDAOIF) getSepDAO(
					"sep_entrydatasearch",
					"EntryDataSearchCancel",
					evt);
		
		// ビジネスロジックを実行する。
		biz = new EntryDataSearchCancelBiz(evt);
		// The cast above raises ClassCastException for any other event type, and exceptions from
		// the business class propagate out of fire.
		r = biz.service(daoif, evt);
		
		// サービスの実行結果を返す。
		return r;
	}
}
