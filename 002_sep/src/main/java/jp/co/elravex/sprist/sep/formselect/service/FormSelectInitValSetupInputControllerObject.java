/*
 * Carries the seven values entered on the initial-value setup input screen from one request to the
 * next through the session. The back service passes every field except strPRESENT_REQUEST_CD to
 * the view converter, so the redrawn screen shows the earlier choices.
 */
package jp.co.elravex.sprist.sep.formselect.service;

import jp.co.elravex.sprist.sep.common.service.SepControllerObject;

public class FormSelectInitValSetupInputControllerObject extends SepControllerObject {
	//入力情報
	//-------------------------------------------------------------------------------------------------
	//	hdnINPUT_FORM_CD
	public String strINPUT_FORM_CD;
	//  hdnINPUT_FORM_VERSION_CD
    public String strINPUT_FORM_VERSION_CD;
	//  selTARGET_COMPANY_CD
	public String strTARGET_COMPANY_CD;
	//  selTARGET_ORGN_CD
	public String strTARGET_ORGN_CD;
	//  hdnINPUT_FORM_ENTRY_USER_CD
    public String strINPUT_FORM_ENTRY_USER_CD;
    //処理日
    public String strDATE;
    // hdnPRESENT_REQUEST_CD
    public String strPRESENT_REQUEST_CD;

}
