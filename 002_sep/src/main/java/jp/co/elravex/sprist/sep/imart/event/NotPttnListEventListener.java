/*
 * Casts the event, obtains the DAO registered for the search, and returns the result of
 * NotPttnListBiz.service unchanged.
 */
package jp.co.elravex.sprist.sep.imart.event;

import jp.co.intra_mart.framework.base.event.Event;
import jp.co.intra_mart.framework.base.event.EventResult;
import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.sep.common.event.SepEventListener;
import jp.co.elravex.sprist.sep.imart.dao.NotPttnListDAOIF;

/**
 * SPRIST一部処理パターン未作成データの検索イベントリスナクラス
 */
public class NotPttnListEventListener extends SepEventListener {

	@Override
	protected EventResult fire(Event event)
		throws SystemException, ApplicationException {

		NotPttnListDAOIF sepDAO = null;
		NotPttnListEventResult eventResult = null;
		
		// A ClassCastException is thrown here if any other event type arrives.
		NotPttnListEvent moduleEvent = (NotPttnListEvent)event;
		
		// The DAO is looked up by application id "sep_imart" and key "NotPttnList". The cast
		// requires that entry to implement NotPttnListDAOIF.
		sepDAO = (NotPttnListDAOIF)getSepDAO("sep_imart", "NotPttnList", moduleEvent);
		eventResult = new NotPttnListBiz(moduleEvent).service(sepDAO, moduleEvent);
		
		return eventResult;
	}
}
