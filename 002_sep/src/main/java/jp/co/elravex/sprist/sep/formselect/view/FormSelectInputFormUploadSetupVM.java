/*
 * Holds the upload location setup screen as public fields: hidden form, version, user and
 * authority codes, the selected company and organization, a user name, a date and a back flag.
 */
package jp.co.elravex.sprist.sep.formselect.view;

import jp.co.elravex.sprist.sep.common.view.SepViewObject;

/**
 * 入力フォームアップロード場所設定画面の表示値クラス<br>
 *
 */
public class FormSelectInputFormUploadSetupVM extends SepViewObject {

	public String hdnINPUT_FORM_CD;								//＜hidden＞入力フォームコード
	public String hdnINPUT_FORM_VERSION_CD;						//＜hidden＞入力フォームバージョンコード
	public String selTARGET_COMPANY_CD;							//＜select＞操作対象会社コード
	public String selTARGET_ORGN_CD;							//＜select＞操作対象組織コード
	public String hdnINPUT_FORM_ENTRY_USER_CD;					//＜hidden＞ユーザコード
	public String txtINPUT_FORM_ENTRY_USER_NAME;				//＜表示＞申請者氏名
	public String txtDATE;										//＜表示＞日付
	public String hdnINPUT_FORM_AUTH_DIV;						//＜表示＞入力フォーム権限区分
	public String hdnBACK_FLG;									//＜hidden＞戻るflg（0:戻るボタン押下,1:何もしない ）
	/**
	 * As a boolean field it is false until something sets it.
	 */
	public boolean blnDataExtractOptionAppointFlg;
}
