/*
 * Handles a process-entry event: it obtains the work-table DAO from getSepDAO with application key
 * sep_minputformmaintenance and name MInputFormMaintenanceWorkTable, builds a
 * MInputFormMaintenanceProcessEntryBiz for the event and returns the result of its service method.
 * The incoming event must be a MInputFormMaintenanceProcessEntryEvent, or the casts throw
 * ClassCastException.
 */
package jp.co.elravex.sprist.sep.master.event;

import jp.co.intra_mart.framework.base.event.Event;
import jp.co.intra_mart.framework.base.event.EventResult;
import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.sep.common.event.SepEvent;
import jp.co.elravex.sprist.sep.common.event.SepEventListener;
import jp.co.elravex.sprist.sep.master.dao.MInputFormMaintenanceWorkTableDAOIF;

public class MInputFormMaintenanceProcessEntryEventListener extends SepEventListener {

	@Override
	protected EventResult fire(Event event) throws SystemException,
			ApplicationException {
		EventResult result = null;
		MInputFormMaintenanceWorkTableDAOIF sepDAO = null;	//インプット・帳票_メンテ_ワークテーブル情報取得 用DAOオブジェクト
		MInputFormMaintenanceProcessEntryBiz biz= null;		//執行業務

		//DAO取得
		sepDAO = (MInputFormMaintenanceWorkTableDAOIF) getSepDAO("sep_minputformmaintenance",
				"MInputFormMaintenanceWorkTable",(MInputFormMaintenanceProcessEntryEvent)event);

		//執行業務取得
		biz = new MInputFormMaintenanceProcessEntryBiz((SepEvent)event);

		//執行
		result = biz.service(
				sepDAO,
				(MInputFormMaintenanceProcessEntryEvent)event);

		sepDAO = null;
		biz = null;

		// Exceptions from service are not caught here and propagate to the caller.
		return result;
	}
}
