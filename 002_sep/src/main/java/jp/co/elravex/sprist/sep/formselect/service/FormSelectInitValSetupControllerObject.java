/*
 * Holds the three hidden request values of the initial-value setup screen.
 * FormSelectInitValSetupControllerConverter fills it, and both service controllers read it.
 */
package jp.co.elravex.sprist.sep.formselect.service;

import jp.co.elravex.sprist.sep.common.service.SepControllerObject;

public class FormSelectInitValSetupControllerObject extends SepControllerObject {
	//入力情報
	//-------------------------------------------------------------------------------------------------
	//	hdnINPUT_FORM_CD
	public String strINPUT_FORM_CD;
	// hdnPRESENT_REQUEST_CD
	public String strPRESENT_REQUEST_CD;
	// hdnBACK_FLG
	public String strBACK_FLG;

}
