package jp.co.elravex.sprist.sep.datatable.view;

import jp.co.elravex.sprist.sep.common.view.SepViewObject;

/**
 * <p>
 * データエクスポート項目ファイル設定[読込]画面（DataExportSetupFileImportForm）のViewObjectクラス
 */
public class DataExportSetupFileImportFormVM extends SepViewObject {

	/** 出力設定CD */
	public String hdnDATA_EXPORT_SETUP_CD;

	/** 区分 */
	public String hdnEntryDivFlg;

}
