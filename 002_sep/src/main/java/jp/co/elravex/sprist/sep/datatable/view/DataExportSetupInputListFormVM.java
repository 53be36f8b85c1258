package jp.co.elravex.sprist.sep.datatable.view;

import jp.co.elravex.sprist.sep.common.view.SepViewObject;

/**
 * <p>
 * データエクスポート項目ファイル設定画面ListForm（DataExportSetupInputListForm）のViewObjectクラス
 */
public class DataExportSetupInputListFormVM extends SepViewObject {

	/** 並び順 */
	public String txtSortNo;

	/** 出力項目順 */
	public String txtEXPORT_SORT_NO;

	/** 出力対象テーブル */
	public String selDATA_EXPORT_TBL_NAME;

	/** 出力対象列 */
	public String selDATA_EXPORT_CLM_NAME;

	/** データ種別区分 */
	public String selDATA_EXPORT_DATA_TYPE_DIV;

	/** 出力カラム名 */
	public String txtINDICATE_ARTICLE_NAME;

	/** 検索項目フラグ */
	public String chkSEARCH_ARTICLE_FLG;

	/** コード区分 */
	public String hdnINDICATE_ARTICLE_NAME_CD;
}
