package jp.co.elravex.sprist.sep.datatable.service;

import jp.co.elravex.sprist.sep.common.service.SepControllerObject;

/**
 * インポート設定情報追加画面 コントローラオブジェクト
 * 
 */
public class DataImportNewImportSetupControllerObject extends SepControllerObject {
	/** データ取込設定コード */
	public String hdnDATA_IMPORT_SETUP_CD;
	/** データ取込設定区分 */
	public String hdnDATA_IMPORT_SETUP_ENTRY_DIV;
	/** 入力フォームコード */
	public String strInputFormCd;
	/** WFステータス */
	public String strWfStatus;
}
