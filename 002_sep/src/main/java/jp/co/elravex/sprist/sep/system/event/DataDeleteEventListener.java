/*
 * Handles a disposal event by casting it to DataDeleteEvent, fetching the DataDelete DAO of
 * sep_system with it, and running a fresh DataDeleteBiz. Because each call gets its own Biz, log
 * lists and counts are never shared between runs.
 */
package jp.co.elravex.sprist.sep.system.event;

import jp.co.intra_mart.framework.base.event.Event;
import jp.co.intra_mart.framework.base.event.EventResult;
import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.sep.common.event.SepEvent;
import jp.co.elravex.sprist.sep.common.event.SepEventListener;
import jp.co.elravex.sprist.sep.system.dao.DataDeleteDAOIF;

public class DataDeleteEventListener extends SepEventListener{
	@Override
	protected EventResult fire(Event event) throws SystemException, ApplicationException{
		DataDeleteDAOIF dao = null;

		// DAOオブジェクトの取得
		dao = (DataDeleteDAOIF)this.getSepDAO("sep_system", "DataDelete", (DataDeleteEvent)event);

		return new DataDeleteBiz((SepEvent)event).service(dao, (DataDeleteEvent)event);
	}
}
