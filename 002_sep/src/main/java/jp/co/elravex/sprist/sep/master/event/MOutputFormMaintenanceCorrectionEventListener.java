/*
 * Handles the output form correction event. It fetches the correction DAO registered under
 * sep_moutputformmaintenance, then hands the DAO and the event to a new
 * MOutputFormMaintenanceCorrectionBiz and returns its result unchanged.
 */
package jp.co.elravex.sprist.sep.master.event;

import jp.co.intra_mart.framework.base.event.Event;
import jp.co.intra_mart.framework.base.event.EventResult;
import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.sep.common.event.SepEvent;
import jp.co.elravex.sprist.sep.common.event.SepEventListener;
import jp.co.elravex.sprist.sep.master.dao.MOutputFormMaintenanceCorrectionDAOIF;

public class MOutputFormMaintenanceCorrectionEventListener extends SepEventListener {
	
	protected EventResult fire(Event event) throws SystemException, ApplicationException {
		MOutputFormMaintenanceCorrectionDAOIF correctionDAO = null;
		MOutputFormMaintenanceCorrectionBiz correctionBiz = null;
		MOutputFormMaintenanceCorrectionEvent correctionEvent = null;
		MOutputFormMaintenanceCorrectionEventResult correctionEventResult = null;

		// The cast comes first, so an event of the wrong type fails here before any DAO is looked
		// up.
		correctionEvent = (MOutputFormMaintenanceCorrectionEvent)event;

		correctionDAO = (MOutputFormMaintenanceCorrectionDAOIF)this.getSepDAO("sep_moutputformmaintenance", "MOutputFormMaintenanceCorrection", (SepEvent)correctionEvent);

		correctionBiz = new MOutputFormMaintenanceCorrectionBiz((SepEvent)correctionEvent);
		
		correctionEventResult = correctionBiz.service(correctionDAO, correctionEvent);

		return correctionEventResult;
	}
}
