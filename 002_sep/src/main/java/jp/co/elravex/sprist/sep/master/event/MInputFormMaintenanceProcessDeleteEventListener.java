/*
 * Dispatches the delete event. It casts the event, looks up the "MInputFormMaintenanceWorkTable"
 * DAO in the "sep_minputformmaintenance" group, and returns what a new delete Biz produces.
 */
package jp.co.elravex.sprist.sep.master.event;

import jp.co.intra_mart.framework.base.event.Event;
import jp.co.intra_mart.framework.base.event.EventResult;
import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.sep.common.event.SepEvent;
import jp.co.elravex.sprist.sep.common.event.SepEventListener;
import jp.co.elravex.sprist.sep.master.dao.MInputFormMaintenanceWorkTableDAOIF;

public class MInputFormMaintenanceProcessDeleteEventListener extends SepEventListener {

	protected EventResult fire(Event event) throws SystemException, ApplicationException {

		MInputFormMaintenanceWorkTableDAOIF daoIF = null;
		MInputFormMaintenanceProcessDeleteEvent evt = null;
		MInputFormMaintenanceProcessDeleteEventResult evtResp = null;

		evt = (MInputFormMaintenanceProcessDeleteEvent)event;
	
		// The DAO name differs from the event name: deletion goes through the work-table DAO
		// rather than one named after the delete event.
		daoIF = (MInputFormMaintenanceWorkTableDAOIF)getSepDAO(
				"sep_minputformmaintenance",
				"MInputFormMaintenanceWorkTable",evt);
		
		MInputFormMaintenanceProcessDeleteBiz biz =
			new MInputFormMaintenanceProcessDeleteBiz((SepEvent)event);
		
		evtResp = biz.service(
				daoIF, evt);
		
		// Clearing the locals does not affect the returned result, which the Biz has already
		// built.
		daoIF = null;
		evt = null;
		
		return evtResp;
	}
}
