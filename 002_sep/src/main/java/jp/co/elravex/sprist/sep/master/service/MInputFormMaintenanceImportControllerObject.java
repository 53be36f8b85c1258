package jp.co.elravex.sprist.sep.master.service;

import jp.co.elravex.sprist.scm.common.comservice.ScmFileObject;
import jp.co.elravex.sprist.sep.common.service.SepControllerObject;

/**
 * 入力フォームメンテナンス ファイル取込用コントローラオブジェクトクラス.
 *
 */
public class MInputFormMaintenanceImportControllerObject extends SepControllerObject{

	
	// ------------------------------------------------------------
	// インスタンス変数
	// ------------------------------------------------------------
	
	/**
	 * 入力フォームファイル
	 */
	public ScmFileObject objInputFormFile;
	
	/**
	 * セットアップファイル
	 */
	public ScmFileObject objSetupFile;
	
	/**
	 * 登録区分フラグ.<br>
	 */
	public String strEntryDivFlg;
	
	/**
	 * ファイル選択フラグ.<br>
	 */
	public String strFileSelectDivFlg;
	
	/**
	 * セッションID.
	 */
	public String strSessionID;
	
	/**
	 * 戻りフラグ(入力フォーム取込画面からの遷移時)
	 */
	public String strReturnFlg;
	
}
