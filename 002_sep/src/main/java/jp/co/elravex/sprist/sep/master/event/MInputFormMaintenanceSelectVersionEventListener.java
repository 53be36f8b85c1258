/*
 * Entry point for the input form version-selection event. It looks up the selection DAO and the
 * work table DAO under the sep_minputformmaintenance key. It then hands both, with the typed
 * event, to a new MInputFormMaintenanceSelectVersionBiz and returns that result unchanged.
 */
package jp.co.elravex.sprist.sep.master.event;

import jp.co.intra_mart.framework.base.event.Event;
import jp.co.intra_mart.framework.base.event.EventResult;
import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.sep.common.event.SepEvent;
import jp.co.elravex.sprist.sep.common.event.SepEventListener;
import jp.co.elravex.sprist.sep.master.dao.MInputFormMaintenanceSelectVersionDAOIF;
import jp.co.elravex.sprist.sep.master.dao.MInputFormMaintenanceWorkTableDAOIF;

public class MInputFormMaintenanceSelectVersionEventListener extends SepEventListener {
	/**
	 * 実行
	 * Parameter[イベント]
	 * Return[イベント結果]
	 * SystemException - システム例外
	 * ApplicationException - アプリケーション例外
	 */
	protected EventResult fire(Event event) throws SystemException, ApplicationException {
		SepEvent sepEvent = null;
		MInputFormMaintenanceSelectVersionEvent repEvent = null;
		MInputFormMaintenanceSelectVersionDAOIF selectVersionDAO = null;
		MInputFormMaintenanceWorkTableDAOIF workTableDAO = null;
		MInputFormMaintenanceSelectVersionBiz biz = null;
		MInputFormMaintenanceSelectVersionEventResult eventResult = null;
		sepEvent = (SepEvent)event;
		// Both DAOs are fetched with the same SepEvent. The second argument picks which DAO is
		// returned, and the cast throws ClassCastException if that object does not implement the
		// interface.
		selectVersionDAO = (MInputFormMaintenanceSelectVersionDAOIF)getSepDAO("sep_minputformmaintenance", "MInputFormMaintenanceSelectVersion", sepEvent);
		workTableDAO = (MInputFormMaintenanceWorkTableDAOIF)getSepDAO("sep_minputformmaintenance", "MInputFormMaintenanceWorkTable", sepEvent);
		biz = new MInputFormMaintenanceSelectVersionBiz(sepEvent);
		// The framework must deliver a MInputFormMaintenanceSelectVersionEvent. Any other Event
		// subtype throws ClassCastException here, after both DAOs have been fetched.
		repEvent = (MInputFormMaintenanceSelectVersionEvent)event;
		eventResult = biz.service(selectVersionDAO, workTableDAO, repEvent);
		return eventResult;
	}
}
