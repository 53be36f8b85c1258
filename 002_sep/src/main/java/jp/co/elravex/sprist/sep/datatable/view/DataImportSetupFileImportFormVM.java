package jp.co.elravex.sprist.sep.datatable.view;

import jp.co.elravex.sprist.sep.common.view.SepViewObject;

/**
 * <p>
 * データインポート項目ファイル設定[読込]画面（DataImportSetupFileImportForm）のViewObjectクラス
 */
public class DataImportSetupFileImportFormVM extends SepViewObject {

	/** インポート設定CD */
	public String hdnDATA_IMPORT_SETUP_CD;

	/** 区分 */
	public String hdnEntryDivFlg;

}
