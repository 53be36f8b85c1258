/*
 * Handles the export request. It casts the event to DataExportExportEvent and fetches the DAO
 * registered under "sep_datatable" and "DataExportExport". It passes both to
 * DataExportExportBiz.service.
 */
package jp.co.elravex.sprist.sep.datatable.event;

import jp.co.intra_mart.framework.base.event.Event;
import jp.co.intra_mart.framework.base.event.EventResult;
import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.sep.common.event.SepEventListener;
import jp.co.elravex.sprist.sep.datatable.dao.DataExportExportDAOIF;

public class DataExportExportEventListener extends SepEventListener {

    @Override
    protected EventResult fire(Event event)
            throws SystemException, ApplicationException {

        DataExportExportDAOIF dao = null;
        DataExportExportBiz    biz = null;
        DataExportExportEvent targetEvent = null;
        DataExportExportEventResult result = null;

        targetEvent
            = (DataExportExportEvent)event;
        dao = (DataExportExportDAOIF)getSepDAO(
                "sep_datatable", 
                "DataExportExport", 
                targetEvent);
        biz = new DataExportExportBiz(
                targetEvent);
        // No cast is needed here, because service returns a type assignable to
        // DataExportExportEventResult.
        result =
            biz.service(dao, targetEvent);

        return result;
    }

}
