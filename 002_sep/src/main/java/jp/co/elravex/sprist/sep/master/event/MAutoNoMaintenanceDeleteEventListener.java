/*
 * Entry point for deletion. fire casts the framework event to MAutoNoMaintenanceDeleteEvent, gets
 * the shared "MAutoNoMaintenanceDelete" DAO of "sep_mautonomaintenance" through getSepDAO, and
 * runs a new MAutoNoMaintenanceDeleteBiz with it. The Biz controls the transaction; this listener
 * only wires the pieces, and a mismatched event type fails at the cast.
 */
package jp.co.elravex.sprist.sep.master.event;

import jp.co.intra_mart.framework.base.event.Event;
import jp.co.intra_mart.framework.base.event.EventResult;
import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.sep.common.event.SepEvent;
import jp.co.elravex.sprist.sep.common.event.SepEventListener;
import jp.co.elravex.sprist.sep.master.dao.MAutoNoMaintenanceDeleteDAOIF;

public class MAutoNoMaintenanceDeleteEventListener extends SepEventListener {
	
	@Override
	protected EventResult fire(Event event) throws SystemException, ApplicationException {
		EventResult eventResult = null;
		MAutoNoMaintenanceDeleteDAOIF daoIf = null;
		MAutoNoMaintenanceDeleteBiz biz = null;
		
		daoIf = (MAutoNoMaintenanceDeleteDAOIF)getSepDAO("sep_mautonomaintenance", "MAutoNoMaintenanceDelete", (MAutoNoMaintenanceDeleteEvent)event);
		biz = new MAutoNoMaintenanceDeleteBiz((SepEvent)event);
		eventResult = biz.service(daoIf, (MAutoNoMaintenanceDeleteEvent)event);
		return eventResult;
	}
}
