/*
 * Carries the controller object whose strOUTPUT_FORM_CD selects the output form, plus an optional
 * locale id that starts empty.
 */
package jp.co.elravex.sprist.sep.master.event;

import jp.co.elravex.sprist.sep.common.event.SepEvent;
import jp.co.elravex.sprist.sep.master.service.MOutputFormMaintenanceCorrectionControllerObject;

public class MOutputFormMaintenanceCorrectionHelperBeanEvent extends SepEvent {

	/**
	 * データオブジェクト：MOutputFormMaintenanceCorrectionControllerObject
	 */
	public MOutputFormMaintenanceCorrectionControllerObject controllerObject;

	public String strEntryLocaleId = ""; //地域ID
}
