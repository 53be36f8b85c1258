/*
 * Holds the form code, version, target company, organization, entry user and back flag for a
 * data-extract download. It has the same fields as the download object except
 * strPRESENT_REQUEST_CD.
 */
package jp.co.elravex.sprist.sep.formselect.service;

import jp.co.elravex.sprist.sep.common.service.SepControllerObject;

public class FormSelectInputFormDownloadDataExtractControllerObject extends SepControllerObject {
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
    //hdnBACK_FLG
    public String strBACK_FLG;

}
