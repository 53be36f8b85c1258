package jp.co.elravex.sprist.sep.datatable.service;

import jp.co.elravex.sprist.sep.common.service.SepControllerObject;

/**
 * データ取込設定ファイル出力画面 ビューコントローラオブジェクト。
 * 
 */
public class DataImportSetupFileExportControllerObject extends SepControllerObject {
	/** データ取込設定コード */
	public String strDATA_IMPORT_SETUP_CD;
}
