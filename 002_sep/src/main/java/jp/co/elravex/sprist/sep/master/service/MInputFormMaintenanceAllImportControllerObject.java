/*
 * Carries everything the combined input-form import needs from one request: the input form and
 * setup files, two flags from hidden fields, one holder per declared table file, and the session
 * id.
 */
package jp.co.elravex.sprist.sep.master.service;

import jp.co.elravex.sprist.scm.common.comservice.ScmFileObject;
import jp.co.elravex.sprist.sep.common.service.SepControllerObject;

public class MInputFormMaintenanceAllImportControllerObject extends SepControllerObject
{
	//整形ファイルオブジェクト
	public ScmFileObject objInputFormFile;

	//セットアップファイルオブジェクト
	public ScmFileObject objSetupFile;

	//入力フォーマット更新ボタン押下フラグ
	public String strEntryDivFlg;

	//入力フォーマットファイル登録有無フラグ
	public String strFileSelectDivFlg;

	//テーブル作成ファイルコントロールオブジェクト
	public MInputFormMaintenanceAllImportTblFileControllerObject[] controllerTblFile;

	// セッションID
	public String strSessionID;
}
