/*
 * Handles the process and activity correction event for input-form maintenance. The parent
 * listener supplies a DAO for the given application and key, and a new business object built from
 * the event runs the service step with that DAO. Whatever the service step returns becomes the
 * event result.
 */
package jp.co.elravex.sprist.sep.master.event;

import jp.co.intra_mart.framework.base.event.Event;
import jp.co.intra_mart.framework.base.event.EventResult;
import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.sep.common.event.SepEvent;
import jp.co.elravex.sprist.sep.common.event.SepEventListener;
import jp.co.elravex.sprist.sep.master.dao.MInputFormMaintenanceProcessActivityCorrectionDAOIF;

/**
 * イベントベースデザイン
 *
 * イベントリスナクラス
 *
 */
public class MInputFormMaintenanceProcessActivityCorrectionEventListener extends SepEventListener {

	@Override
	protected EventResult fire(final Event e) throws SystemException, ApplicationException {
		EventResult ret = null;
		SepEvent event = null;
		MInputFormMaintenanceProcessActivityCorrectionEvent eventEx = null;
		MInputFormMaintenanceProcessActivityCorrectionBiz biz = null;
		MInputFormMaintenanceProcessActivityCorrectionDAOIF sepDAO = null;

		// The event is cast to the correction event type before the DAO lookup runs, so an event
		// of any other type throws ClassCastException before a business object is created.
		sepDAO = (MInputFormMaintenanceProcessActivityCorrectionDAOIF) super.getSepDAO("sep_minputformmaintenance",
			"MInputFormMaintenanceProcessActivityCorrection", (MInputFormMaintenanceProcessActivityCorrectionEvent) e);

		event = (SepEvent) e;
		biz = new MInputFormMaintenanceProcessActivityCorrectionBiz(event);
		eventEx = (MInputFormMaintenanceProcessActivityCorrectionEvent) e;
		// The same event object goes in twice: once to the constructor as a SepEvent, and once
		// here with its specific type.
		ret = biz.service(sepDAO, eventEx);

		return ret;
	}
}
