package jp.co.elravex.sprist.sep.formselect.service;

import jp.co.elravex.sprist.sep.common.service.SepControllerObject;

/**
 * Values carried when a temporary save is called. The converter fills every field from the request
 * except strTARGET_POST_CD.
 */
public class FormSelectTempSaveCallControllerObject
		extends SepControllerObject
{
	/** hdnINPUT_FORM_CD 入力フォーム種類コード */
	public String strINPUT_FORM_CD = null;
	/** hdnINPUT_FORM_VERSION_CD 入力フォームバージョンコード */
	public String strINPUT_FORM_VERSION_CD = null;
	/** hdnTARGET_COMPANY_CD 対象会社コード */
	public String strTARGET_COMPANY_CD = null;
	/** hdnTARGET_ORGN_CD 対象組織コード */
	public String strTARGET_ORGN_CD = null;
	/** hdnTARGET_POST_CD 対象職位コード */
	public String strTARGET_POST_CD = null;
	/** hdnINPUT_FORM_ENTRY_USER_CD 入力フォーム登録ユーザーコード */
	public String strINPUT_FORM_ENTRY_USER_CD = null;
	/** hdnPRESENT_REQUEST_CD 現在のリクエストコード */
	public String strPRESENT_REQUEST_CD = null;
	/** hdnBACK_FLG 戻りフラグ */
	public String strBACK_FLG = null;
	
}
