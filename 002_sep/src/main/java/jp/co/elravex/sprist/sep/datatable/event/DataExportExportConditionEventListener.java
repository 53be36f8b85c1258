/*
 * Handles the condition request. It casts the incoming event to DataExportExportConditionEvent and
 * fetches the DAO registered under "sep_datatable" and "DataExportExportCondition". It then hands
 * the DAO and the event to DataExportExportConditionBiz.service and returns that result.
 */
package jp.co.elravex.sprist.sep.datatable.event;

import jp.co.intra_mart.framework.base.event.Event;
import jp.co.intra_mart.framework.base.event.EventResult;
import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.sep.common.event.SepEventListener;
import jp.co.elravex.sprist.sep.datatable.dao.DataExportExportConditionDAOIF;

public class DataExportExportConditionEventListener extends SepEventListener {

    @Override
    protected EventResult fire(Event event)
            throws SystemException, ApplicationException {

        DataExportExportConditionDAOIF dao = null;
        DataExportExportConditionBiz    biz = null;
        DataExportExportConditionEvent targetEvent = null;
        EventResult result = null;

        // The cast throws ClassCastException if any other event type reaches this listener.
        targetEvent
            = (DataExportExportConditionEvent)event;
        dao = (DataExportExportConditionDAOIF)getSepDAO(
                "sep_datatable", 
                "DataExportExportCondition", 
                targetEvent);
        biz = new DataExportExportConditionBiz(
                targetEvent);
        // The Biz returns its own result type, which is widened here to the framework's
        // EventResult.
        result = (EventResult)
            biz.service(dao, targetEvent);

        return result;
    }

}
