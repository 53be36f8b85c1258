/*
 * Carries the values for a form download request. The converter fills the form code, present
 * request code, back flag and largest version code, and leaves the company, organization and entry
 * user null.
 */
package jp.co.elravex.sprist.sep.formselect.service;

import jp.co.elravex.sprist.sep.common.service.SepControllerObject;

public class FormSelectInputFormDownloadControllerObject extends SepControllerObject {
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
    // hdnPRESENT_REQUEST_CD
    public String strPRESENT_REQUEST_CD;
    //hdnBACK_FLG
    public String strBACK_FLG;

}
