/*
 * Connects the suggestion event to its business logic. fire first gets the DAO registered under
 * "sep_common" and "GetEntryDataSuggest" for this event. It then builds GetEntryDataSuggestBiz and
 * passes it the DAO together with the event. The biz runs every query through the DAO it is given,
 * so the DAO must be fetched before service is called.
 */
package jp.co.elravex.sprist.sep.comservice.event;

import jp.co.intra_mart.framework.base.event.Event;
import jp.co.intra_mart.framework.base.event.EventResult;
import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.sep.common.event.SepEvent;
import jp.co.elravex.sprist.sep.common.event.SepEventListener;
import jp.co.elravex.sprist.sep.comservice.dao.GetEntryDataSuggestDAOIF;

public class GetEntryDataSuggestEventListener extends SepEventListener {

	@Override
	protected EventResult fire(Event event) throws SystemException,
			ApplicationException {
		GetEntryDataSuggestEventResult result = null;
		GetEntryDataSuggestBiz biz = null;
		GetEntryDataSuggestDAOIF dao = null;

		// 候補取得用DAOの取得
		dao = (GetEntryDataSuggestDAOIF) getSepDAO(
				"sep_common", "GetEntryDataSuggest",
				(GetEntryDataSuggestEvent) event);

		biz = new GetEntryDataSuggestBiz((SepEvent) event);
		result = biz.service(dao, (GetEntryDataSuggestEvent) event);

		return result;
	}
}
