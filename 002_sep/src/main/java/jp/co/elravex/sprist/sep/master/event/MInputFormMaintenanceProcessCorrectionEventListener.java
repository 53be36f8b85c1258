/*
 * Dispatches the correction event. It casts the event, looks up the
 * "MInputFormMaintenanceProcessCorrection" DAO in the "sep_minputformmaintenance" group, then runs
 * a new Biz and returns its result.
 */
package jp.co.elravex.sprist.sep.master.event;

import jp.co.intra_mart.framework.base.event.Event;
import jp.co.intra_mart.framework.base.event.EventResult;
import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.sep.common.event.SepEvent;
import jp.co.elravex.sprist.sep.common.event.SepEventListener;
import jp.co.elravex.sprist.sep.master.dao.MInputFormMaintenanceProcessCorrectionDAOIF;

public class MInputFormMaintenanceProcessCorrectionEventListener extends SepEventListener {

	protected EventResult fire(Event event) throws SystemException, ApplicationException {

		MInputFormMaintenanceProcessCorrectionDAOIF daoIF = null;
		MInputFormMaintenanceProcessCorrectionEvent evt = null;
		MInputFormMaintenanceProcessCorrectionEventResult evtResp = null;

		evt = (MInputFormMaintenanceProcessCorrectionEvent)event;
	
		// The DAO is fetched with the event before the Biz exists, so a failed lookup stops the
		// call before any Biz work starts.
		daoIF = (MInputFormMaintenanceProcessCorrectionDAOIF)getSepDAO(
				"sep_minputformmaintenance",
				"MInputFormMaintenanceProcessCorrection",evt);
		
		MInputFormMaintenanceProcessCorrectionBiz biz =
			new MInputFormMaintenanceProcessCorrectionBiz((SepEvent)event);
		
		// The Biz returns its own result type.
		evtResp = biz.service(daoIF, evt);
		
		return evtResp;
	}
}
