/*
 * Handles the correction helper-bean event. It looks up the correction DAO under
 * sep_moutputformmaintenance and builds a MOutputFormMaintenanceCorrectionHelperBeanBiz for the
 * event. It then returns that biz's service result unchanged.
 */
package jp.co.elravex.sprist.sep.master.event;

import jp.co.intra_mart.framework.base.event.Event;
import jp.co.intra_mart.framework.base.event.EventResult;
import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.sep.common.event.SepEvent;
import jp.co.elravex.sprist.sep.common.event.SepEventListener;
import jp.co.elravex.sprist.sep.master.dao.MOutputFormMaintenanceCorrectionDAOIF;

public class MOutputFormMaintenanceCorrectionHelperBeanEventListener extends SepEventListener {
	/**
	 * 実行
	 * Parameter[イベント]
	 * Return[イベント結果]
	 * SystemException - システム例外
	 * ApplicationException - アプリケーション例外
	 */
	protected EventResult fire(Event event) throws SystemException, ApplicationException {
		MOutputFormMaintenanceCorrectionDAOIF correctionDAO = null;
		MOutputFormMaintenanceCorrectionHelperBeanBiz correctionHelperBeanBiz = null;
		MOutputFormMaintenanceCorrectionHelperBeanEventResult correctionHelperBeanEventResult = null;

		correctionDAO = (MOutputFormMaintenanceCorrectionDAOIF)this.getSepDAO("sep_moutputformmaintenance", "MOutputFormMaintenanceCorrection", (SepEvent)event);
		correctionHelperBeanBiz = new MOutputFormMaintenanceCorrectionHelperBeanBiz((SepEvent)event);
		// The event is cast to the helper-bean type only here, after the DAO lookup and biz
		// construction, so a wrong event type throws ClassCastException at this call.
		correctionHelperBeanEventResult = correctionHelperBeanBiz.service(correctionDAO, (MOutputFormMaintenanceCorrectionHelperBeanEvent)event);

		return correctionHelperBeanEventResult;
	}
}
