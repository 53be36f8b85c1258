package jp.co.elravex.sprist.sep.entrydatasearch.service;

import jp.co.elravex.sprist.scm.common.comservice.ScmFileObject;
import jp.co.elravex.sprist.sep.common.service.SepControllerObject;

/**
 * コントローラデータ
 */
public class EntryDataSearchEntryControllerObject extends SepControllerObject
{
	/** 入力様式ファイル */
	public ScmFileObject inputFormFile;

	/** 添付ファイル */
	public ScmFileObject[] attachFile;

	/** 添付ファイル:添付ファイル削除（配列） */
	public String[]  strAttachFileDelete;

	/** 入力様式コード */
	public String  strINPUT_FORM_CD;

	/** 入力様式バージョンコード */
	public String  strINPUT_FORM_VERSION_CD;

	/** パターン番号 */
	public String  strPTTN_NO;

	/** 最終更新日時 */
	public String  strLAST_UPDATE_YMDHMS;

	/* プレゼント申し込み機能からの呼び出し用キー情報 */
	public String strPRESENT_REQUEST_CD;

}
