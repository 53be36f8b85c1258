/*
 * Entry point for the correction request. fire casts the framework event to
 * MAutoNoMaintenanceCorrectionEvent, obtains the DAO registered under
 * "sep_mautonomaintenance"/"MAutoNoMaintenanceDelete", and hands both to a new
 * MAutoNoMaintenanceCorrectionBiz. The delete DAO interface serves the reads here as well. Any
 * other event type fails at the cast.
 */
package jp.co.elravex.sprist.sep.master.event;

import jp.co.intra_mart.framework.base.event.Event;
import jp.co.intra_mart.framework.base.event.EventResult;
import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.sep.common.event.SepEvent;
import jp.co.elravex.sprist.sep.common.event.SepEventListener;
import jp.co.elravex.sprist.sep.master.dao.MAutoNoMaintenanceDeleteDAOIF;

public class MAutoNoMaintenanceCorrectionEventListener extends SepEventListener {
	
	@Override
	protected EventResult fire(Event event) throws SystemException, ApplicationException {
		EventResult eventResult = null;
		MAutoNoMaintenanceDeleteDAOIF daoIf = null;
		MAutoNoMaintenanceCorrectionBiz biz = null;
		
		daoIf = (MAutoNoMaintenanceDeleteDAOIF)getSepDAO("sep_mautonomaintenance", "MAutoNoMaintenanceDelete", (MAutoNoMaintenanceCorrectionEvent)event);
		biz = new MAutoNoMaintenanceCorrectionBiz((SepEvent)event);
		eventResult = biz.service(daoIf, (MAutoNoMaintenanceCorrectionEvent)event);
		return eventResult;
	}
}
