package jp.co.elravex.sprist.sep.datatable.view;

import jp.co.elravex.sprist.sep.common.view.SepViewObject;

/**
 * <p>
 * データインポート項目ファイル設定画面ListForm（DataImportSetupInputListForm）のViewObjectクラス
 */
public class DataImportSetupInputListFormVM extends SepViewObject {

	/** 並び順 */
	public String txtSortNo;

	/** csv列位置 */
	public String txtCsvColumnNo;

	/** テーブル名称 */
	public String selTableName;

	/** 列名称 */
	public String selColumnName;

	/** データ種別区分 */
	public String selDataTypeDiv;

	/** コード区分 */
	public String hdnINDICATE_ARTICLE_NAME_CD;

}
