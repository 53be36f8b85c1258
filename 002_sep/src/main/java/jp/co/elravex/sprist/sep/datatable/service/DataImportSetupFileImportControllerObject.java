package jp.co.elravex.sprist.sep.datatable.service;

import jp.co.elravex.sprist.sep.common.service.SepControllerObject;

/**
 * データ取込設定ファイル取込画面 コントローラオブジェクト
 * 
 */
public class DataImportSetupFileImportControllerObject extends SepControllerObject{
	/** データ取込設定コード */
	public String hdnDATA_IMPORT_SETUP_CD;
	/** 登録区分フラグ */
	public String hdnENTRY_DIV_FLG;
}
