/*
 * Handles the delete event by casting it to the delete event type and fetching two DAOs from the
 * "sep_entrydatasearch" application by key. It then builds the delete Biz and the add-on Biz over
 * that same event object and returns whatever the delete Biz's service produces. Because both Bizs
 * share one event, the basic-data values the delete Biz copies onto the event are the ones the
 * add-on Biz reads.
 */
package jp.co.elravex.sprist.sep.entrydatasearch.event;

import jp.co.intra_mart.framework.base.event.Event;
import jp.co.intra_mart.framework.base.event.EventResult;
import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.sep.common.event.SepEventListener;
import jp.co.elravex.sprist.sep.entrydatasearch.dao.AddOnInputFormDeleteDAOIF;
import jp.co.elravex.sprist.sep.entrydatasearch.dao.EntryDataSearchEntryDataSearchDeleteDAOIF;

/**
 * FLOCxgX i[
 */
public class EntryDataSearchEntryDataSearchDeleteEventListener extends SepEventListener {

	/**
	 * ActionMapperuΕwθ³κΔ¨θAeActionMappingΙσΊΔΔΤηkΑ·ι
	 *
	 * @param event ActionMapperuΕwθ³κξρ
	 * @return ActonMappingπ\·EventResult
	 * @throws SystemException VXeαξρ½
	 * @throws ApplicationException AvP[VαΚξρ½
	 */
	protected EventResult fire(Event event) throws SystemException, ApplicationException {
		// An event of another type fails the cast with ClassCastException before any DAO is
		// requested.
		EntryDataSearchEntryDataSearchDeleteEvent specificInputFormDeleteEvent = null;
		EntryDataSearchEntryDataSearchDeleteDAOIF specificInputFormDeleteDAO = null;
		AddOnInputFormDeleteDAOIF EntryDataSearchAddOnInputFormDeleteDAO = null;
		EntryDataSearchEntryDataSearchDeleteEventResult eventResult = null;
		EntryDataSearchEntryDataSearchDeleteBiz specificInputFormDeleteBiz = null;
		AfterDisposalAddOnInputFormDeleteBiz entryDepartmentAfterDisposalAddOnInputFormDeleteBiz = null;

		//Event
		specificInputFormDeleteEvent = (EntryDataSearchEntryDataSearchDeleteEvent) event ;

		//DAO
		specificInputFormDeleteDAO =
			(EntryDataSearchEntryDataSearchDeleteDAOIF) getSepDAO(
				"sep_entrydatasearch",
				"EntryDataSearchEntryDataSearchDelete",
				specificInputFormDeleteEvent);
		// The second DAO, keyed "AddOnInputFormDelete", is not used by the delete Biz itself; it
		// is passed through to the add-on Biz's service.
		EntryDataSearchAddOnInputFormDeleteDAO =
			(AddOnInputFormDeleteDAOIF) getSepDAO(
				"sep_entrydatasearch",
				"AddOnInputFormDelete",
				specificInputFormDeleteEvent);

		//Biz
		specificInputFormDeleteBiz = new EntryDataSearchEntryDataSearchDeleteBiz(specificInputFormDeleteEvent);
		//ζERXgμ¬Biz
		entryDepartmentAfterDisposalAddOnInputFormDeleteBiz =
			new AfterDisposalAddOnInputFormDeleteBiz (specificInputFormDeleteEvent);

		//sCxg
		eventResult =
			specificInputFormDeleteBiz.service(
				specificInputFormDeleteDAO,
				EntryDataSearchAddOnInputFormDeleteDAO,
				entryDepartmentAfterDisposalAddOnInputFormDeleteBiz);

		//result
		return eventResult;
	}
}
