/*
 * Handles the category maintenance entry event. It looks up the DAO registered under the
 * "MCategoryMaintenanceDelete" key in the "sep_mcategorymaintenance" application, typed as
 * MCategoryMaintenanceDeleteDAOIF, passes it with the event to
 * MCategoryMaintenanceEntryBiz.service, and returns that result.
 */
package jp.co.elravex.sprist.sep.master.event;

import jp.co.intra_mart.framework.base.event.Event;
import jp.co.intra_mart.framework.base.event.EventResult;
import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.sep.common.event.SepEvent;
import jp.co.elravex.sprist.sep.common.event.SepEventListener;
import jp.co.elravex.sprist.sep.master.dao.MCategoryMaintenanceDeleteDAOIF;

/**
 * This class implements EntryEventLister.
 */
public class MCategoryMaintenanceEntryEventListener extends SepEventListener {

    /**
     * {@inheritDoc}
     * @see jp.co.intra_mart.framework.base.event.EventListener#fire(jp.co.intra_mart.framework.base.event.Event)
     */
    @Override
    protected EventResult fire(Event event)
        throws SystemException, ApplicationException {

        MCategoryMaintenanceDeleteDAOIF laySearchDAO = null;
        MCategoryMaintenanceEntryBiz laySearchBiz = null;
        MCategoryMaintenanceEntryEventResult err = null;

        // The same DAO key as the delete listener: MCategoryMaintenanceEntryBiz calls its insert,
        // update, lock and translation methods through this interface.
        laySearchDAO = (MCategoryMaintenanceDeleteDAOIF) this.getSepDAO("sep_mcategorymaintenance",
                "MCategoryMaintenanceDelete",
                ((MCategoryMaintenanceEntryEvent) event));

        laySearchBiz = new MCategoryMaintenanceEntryBiz((SepEvent) event);

        // The event must be a MCategoryMaintenanceEntryEvent, whose controllerObject service
        // reads. Business errors thrown from service reach the framework unchanged.
        err = laySearchBiz.service(laySearchDAO, ((MCategoryMaintenanceEntryEvent) event));
        return err;
    }

}
