/*
 * Carries the controller object whose hdnINPUT_FORM_CD field selects which input form's rows the
 * version selection loads.
 */
package jp.co.elravex.sprist.sep.master.event;

import jp.co.elravex.sprist.sep.common.event.SepEvent;
import jp.co.elravex.sprist.sep.master.service.MInputFormMaintenanceCorrectionControllerObject;

public class MInputFormMaintenanceSelectVersionEvent extends SepEvent {
	/**
	 * データオブジェクト：MInputFormMaintenanceCorrectionControllerObject
	 */
	public MInputFormMaintenanceCorrectionControllerObject controllerObject;
}
