/*
 * Handles the form data fetch event by casting it and obtaining the DAO keyed
 * "EntryDataSearchEntryDataSearch" in the "sep_entrydatasearch" application. It passes both to a
 * new EntryDataSearchEntryDataSearchBiz and returns that Biz's result.
 */
package jp.co.elravex.sprist.sep.entrydatasearch.event;

import jp.co.intra_mart.framework.base.event.Event;
import jp.co.intra_mart.framework.base.event.EventResult;
import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.sep.common.event.SepEventListener;
import jp.co.elravex.sprist.sep.entrydatasearch.dao.EntryDataSearchEntryDataSearchDAOIF;

/**
 * ζΚf[^ζΎCxgX i[
 */
public class EntryDataSearchEntryDataSearchEventListener extends SepEventListener {

	/**
	 * ActionMapperuΕwθ³κΔ¨θAeActionMappingΙσΊΔΔΤηkΑ·ι
	 *
	 * @param event ActionMapperuΕwθ³κξρ
	 * @return ActonMappingπ\·EventResult
	 * @throws SystemException VXeαξρ½
	 * @throws ApplicationException AvP[VαΚξρ½
	 */
	protected EventResult fire(Event event) throws SystemException, ApplicationException {
		// An event of another type fails the cast with ClassCastException before the DAO is
		// requested.
		EntryDataSearchEntryDataSearchEvent specificInputFormGetEvent = null;
		EntryDataSearchEntryDataSearchDAOIF specificInputFormGetDAO = null;
		EntryDataSearchEntryDataSearchEventResult eventResult = null;
		EntryDataSearchEntryDataSearchBiz specificInputFormGetBiz = null;

		//Event
		specificInputFormGetEvent = (EntryDataSearchEntryDataSearchEvent) event ;

		//DAO
		specificInputFormGetDAO =
			(EntryDataSearchEntryDataSearchDAOIF) getSepDAO("sep_entrydatasearch", "EntryDataSearchEntryDataSearch",
				specificInputFormGetEvent);

		//Biz
		specificInputFormGetBiz = new EntryDataSearchEntryDataSearchBiz(specificInputFormGetEvent);

		//sCxg
		eventResult = specificInputFormGetBiz.service(specificInputFormGetDAO, specificInputFormGetEvent);

		//result
		return eventResult;
	}
}
