/*
 * Handles a new-entry event by casting it to FormSelectNewEntryEvent, getting the DAO looked up
 * with "sep_formselect" and "FormSelectNewEntry", and running FormSelectNewEntryBiz.service with
 * both. The biz result is returned unchanged as the event result, and exceptions from service
 * propagate.
 */
package jp.co.elravex.sprist.sep.formselect.event;

import jp.co.intra_mart.framework.base.event.Event;
import jp.co.intra_mart.framework.base.event.EventResult;
import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.sep.common.event.SepEventListener;
import jp.co.elravex.sprist.sep.formselect.dao.FormSelectNewEntryDAOIF;

public class FormSelectNewEntryEventListener extends SepEventListener {

    @Override
    protected EventResult fire(Event paramEvent) throws SystemException, ApplicationException {
        FormSelectNewEntryEventResult result = null;
        FormSelectNewEntryDAOIF dao = null;
        // Any other event type fails here with a ClassCastException before the DAO is fetched.
        FormSelectNewEntryEvent formSelectNewEntryEvent = (FormSelectNewEntryEvent) paramEvent;
        dao = (FormSelectNewEntryDAOIF) getSepDAO(
                "sep_formselect",
                "FormSelectNewEntry",
                formSelectNewEntryEvent);
        FormSelectNewEntryBiz biz = new FormSelectNewEntryBiz(formSelectNewEntryEvent);
        result = biz.service(dao, formSelectNewEntryEvent);
        return result;
    }
}
