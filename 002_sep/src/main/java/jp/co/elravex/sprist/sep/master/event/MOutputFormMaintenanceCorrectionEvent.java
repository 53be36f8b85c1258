/*
 * Holds the output form code and optional locale id for the correction request.
 */
package jp.co.elravex.sprist.sep.master.event;

import jp.co.elravex.sprist.sep.common.event.SepEvent;

public class MOutputFormMaintenanceCorrectionEvent extends SepEvent {
 	public String strEntryLocaleId = ""; //地域ID
	// アウトプットフォームコード
	public String strOUTPUT_FORM_CD;
}
