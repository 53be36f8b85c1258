package jp.co.elravex.sprist.sep.datatable.view;

import jp.co.elravex.sprist.sep.common.view.SepViewObject;

/**
 * <p>
 * データインポート新規取込テーブル選択[読込]画面（DataImportNewImportSetupForm）のViewObjectクラス
 */
public class DataImportNewImportSetupFormVM extends SepViewObject {

	/** インポート設定CD */
	public String hdnDATA_IMPORT_SETUP_CD;

	/** データ登録元 */
	public String hdnDATA_IMPORT_SETUP_ENTRY_DIV;

	/** 入力フォーム */
	public String selINPUT_FORM_CD;

	/** 申請ステータス */
	public String selWF_STATUS;

}
