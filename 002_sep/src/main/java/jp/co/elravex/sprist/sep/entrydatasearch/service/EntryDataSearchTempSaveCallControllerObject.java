package jp.co.elravex.sprist.sep.entrydatasearch.service;

import jp.co.elravex.sprist.sep.common.service.SepControllerObject;

/**
 * 【一時保存データ呼出(遷移)】のコントローラオブジェクト（入力値をすべて保持）
 */
public class EntryDataSearchTempSaveCallControllerObject extends SepControllerObject
{

	//パターンNo
	public String strPTTN_NO;

	//入力フォーム コード
	public String strINPUT_FORM_CD;

	//入力フォーム バージョンコード
	public String strINPUT_FORM_VERSION_CD;

	//入力フォーム 入力者ID
	public String strINPUT_FORM_ENTRY_USER_CD;

	//会社コード
	public String strCOMPANY_CD;

	//組織コード
	public String strORGN_CD;

	//最終更新日時
	public String strLAST_UPDATE_YMDHMS;

	//申請/届CD
	public String strPRESENT_REQUEST_CD;

	//戻るフラグ
	public String strBACK_FLG;

	//一時保存データ呼び出し後、再利用時フラグ
	public String strTEMP_SAVE_CALL_RE_USE;

}
