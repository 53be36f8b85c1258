package jp.co.elravex.sprist.sep.formselect.view;

import jp.co.elravex.sprist.sep.common.view.SepViewObject;

/**
 * 入力フォーム申請初期値設定画面の表示値クラス<br>
 *
 */
public class FormSelectInitValVM extends SepViewObject {

	public String hdnINPUT_FORM_CD;					//＜hidden＞入力フォームコード
	public String hdnINPUT_FORM_VERSION_CD;			//＜hidden＞入力フォームバージョンコード
	public String hdnPRESENT_REQUEST_CD;			//＜hidden＞直近過去リクエストコード
	public String selTARGET_COMPANY_CD;				//＜セレクト＞対象会社コード
	public String selTARGET_ORGN_CD;				//＜セレクト＞対象組織コード
	public String hdnINPUT_FORM_ENTRY_USER_CD;		//＜hidden＞ユーザコード
	public String txtINPUT_FORM_ENTRY_USER_NAME;	//＜表示＞申請者氏名
	public String txtDATE;							//＜プルダウン＞日付
	/**
	 * The division is kept as the digit text listed here and should be compared as a string.
	 */
	public String hdnINPUT_FORM_AUTH_DIV;			//＜表示＞入力フォーム区分 1:申請用 2:掲示用 3:レポート用 4:帳票作成用 5:アップロード用
	/**
	 * The field comment ties true to upload input forms, which is division 5 above.
	 */
	public boolean blnDataExtractOptionAppointFlg;	//真偽値＞データ抽出項目Option指定フラグ<br>アップロード入力フォームでtrue
	public String hdnBACK_FLG;					    //＜hidden＞戻るflg（0:戻るボタン押下,1:何もしない ）
}
