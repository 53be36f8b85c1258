/*
 * Carries the entry screen's state as public fields with no behaviour of its own: hidden form,
 * target and user codes, a back flag, two counts and a list of SQL statements, on top of whatever
 * SepViewObject supplies.
 */
package jp.co.elravex.sprist.sep.formselect.view;

import java.util.ArrayList;

import jp.co.elravex.sprist.sep.common.view.SepViewObject;

/**
 * 申請登録画面の表示値クラス<br>
 *
 */
public class FormSelectEntryFormVM extends SepViewObject {

	public String hdnINPUT_FORM_CD;						//＜hidden＞入力フォームコード
	public String hdnINPUT_FORM_VERSION_CD;				//＜hidden＞入力フォームバージョンコード
	public String hdnINPUT_FORM_FILE_NAME;				//＜hidden＞入力フォームファイル名
	public long lngAttachFileCount;						//数値＞表示件数<BR>※[申請]タブの添付ファイルの表示件数と対応
	public String hdnTARGET_COMPANY_CD;					//＜hidden＞対象会社コード
	public String hdnTARGET_ORGN_CD;					//＜hidden＞対象組織コード
	public String hdnTARGET_POST_CD;					//＜hidden＞対象ポストコード
	public String hdnINPUT_FORM_ENTRY_USER_CD;			//＜hidden＞入力フォーム申請ユーザコード
	public String hdnBACK_FLG;							//＜hidden＞戻るflg（0:戻るボタン押下,1:何もしない ）
	public long lngInputFormDataExtractCount;			//＜数値＞データ抽出項目テーブルの件数（アップロード時のみ）
	public String hdnTempSaveFileExist;					//＜hidden＞一時保存ファイル存在チェック結果（ Y:ファイルが存在する N:ファイルが存在しない ）
	/**
	 * This is a raw ArrayList, so nothing checks the element type and any reader must cast each
	 * entry itself.
	 */
	public ArrayList aryEntrySQL;						//＜ArrayList＞実行するSQLのリスト
	public String hdnPRESENT_REQUEST_CD;				//＜hidden＞現執行リクエストコード
}
