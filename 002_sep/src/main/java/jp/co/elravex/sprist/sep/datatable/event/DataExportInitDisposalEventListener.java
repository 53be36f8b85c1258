/*
 * Handles the initial list request. It casts the event to DataExportInitDisposalEvent and fetches
 * the DAO registered under "sep_datatable" and "DataExportInitDisposal". It builds a
 * DataExportInitDisposalBiz from the event and returns the result of its service call.
 */
package jp.co.elravex.sprist.sep.datatable.event;

import jp.co.intra_mart.framework.base.event.Event;
import jp.co.intra_mart.framework.base.event.EventResult;
import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.sep.common.event.SepEventListener;
import jp.co.elravex.sprist.sep.datatable.dao.DataExportInitDisposalDAOIF;

public class DataExportInitDisposalEventListener extends SepEventListener {

    @Override
    protected EventResult fire(Event event)
            throws SystemException, ApplicationException {

        DataExportInitDisposalDAOIF dao = null;
        DataExportInitDisposalBiz    biz = null;
        DataExportInitDisposalEvent targetEvent = null;
        DataExportInitDisposalEventResult result = null;

        targetEvent
            = (DataExportInitDisposalEvent)event;
        dao = (DataExportInitDisposalDAOIF)getSepDAO(
                "sep_datatable", 
                "DataExportInitDisposal", 
                targetEvent);
        biz = new DataExportInitDisposalBiz(
                targetEvent);
        // Only the DAO is passed, because the event already reached the Biz through its
        // constructor.
        result =
            biz.service(dao);

        return result;
    }

}
