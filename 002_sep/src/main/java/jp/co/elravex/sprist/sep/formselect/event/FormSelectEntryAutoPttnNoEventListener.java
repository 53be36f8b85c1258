/*
 * Entry point for issuing a pattern number. It casts the incoming event, gets the FormSelectEntry
 * DAO of sep_formselect, and passes both to FormSelectEntryAutoPttnNoBiz, returning its result.
 */
package jp.co.elravex.sprist.sep.formselect.event;

import jp.co.intra_mart.framework.base.event.Event;
import jp.co.intra_mart.framework.base.event.EventResult;
import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.sep.common.event.SepEventListener;
import jp.co.elravex.sprist.sep.formselect.dao.FormSelectEntryDAOIF;

/**
 * パターンNo自動採番EventListener
 */
public class FormSelectEntryAutoPttnNoEventListener extends SepEventListener {

	/**
	 * fire
	 * @param evt evt
	 * @return EventResult result
	 * @throws SystemException SystemException
	 * @throws ApplicationException ApplicationException
	 */
	@Override
	protected EventResult fire(Event evt) throws SystemException,
			ApplicationException {

		EventResult result = null;
		FormSelectEntryDAOIF dao = null;
		FormSelectEntryAutoPttnNoBiz biz = null;

		// The cast needs a FormSelectEntryAutoPttnNoEvent; any other event type raises
		// ClassCastException before the DAO lookup.
		FormSelectEntryAutoPttnNoEvent event =(FormSelectEntryAutoPttnNoEvent)evt;
		dao = (FormSelectEntryDAOIF) getSepDAO("sep_formselect", "FormSelectEntry", event);
		biz = new FormSelectEntryAutoPttnNoBiz(event);

		// Only the service call is inside the try block, so a failure in the DAO lookup or the
		// constructor propagates directly; both catches raise their exception again unchanged.
		try {

			// パターンNo自動採番
			result = biz.service(dao, event);

		} catch (ApplicationException e) {
			// アプリケーションエラー例外
			throw e;
		} catch (SystemException e) {
			// システムエラー例外
			throw e;

		}

		return result;
	}
}
