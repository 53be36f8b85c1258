/*
 * Handles the category maintenance delete event. It looks up a DAO registered under the
 * "sep_mcategorymaintenance" application with the "MCategoryMaintenanceDelete" key, builds a
 * MCategoryMaintenanceDeleteBiz around the same event, and returns whatever that biz's service
 * call produces.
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
 * This class implements DeleteEventLister.
 */
public class MCategoryMaintenanceDeleteEventListener extends SepEventListener {

    /**
     * {@inheritDoc}
     * @see jp.co.intra_mart.framework.base.event.EventListener#fire(jp.co.intra_mart.framework.base.event.Event)
     */
    @Override
    protected EventResult fire(Event event)
        throws SystemException, ApplicationException {

        MCategoryMaintenanceDeleteDAOIF delDAO = null;
        MCategoryMaintenanceDeleteBiz laySearchBiz = null;
        MCategoryMaintenanceDeleteEventResult err = null;

        // The event is cast to MCategoryMaintenanceDeleteEvent both here and for the service call,
        // so wiring this listener to any other event type fails with a ClassCastException.
        delDAO = (MCategoryMaintenanceDeleteDAOIF) this.getSepDAO("sep_mcategorymaintenance",
                "MCategoryMaintenanceDelete",
                ((MCategoryMaintenanceDeleteEvent) event));

        laySearchBiz = new MCategoryMaintenanceDeleteBiz((SepEvent) event);

        // Exceptions thrown by service are not caught here; they propagate to the framework.
        err = laySearchBiz.service(delDAO, ((MCategoryMaintenanceDeleteEvent) event));
        return err;
    }

}
