package jp.co.elravex.sprist.sep.datatable.view;

import jp.co.elravex.sprist.sep.common.view.SepViewObject;

/**
 * <p>
 * テーブル定義(TblCreateParticular)のViewObject
 */

public class TblCreateParticularVM extends SepViewObject {

	/** テーブル名 */
	public String strTableName;

	/** テーブル説明 */
	public String strTableComment;

	/** テーブル分類コード */
	public String strTableCategoryCd;

	/** テーブルカテゴリ名 */
	public String strTableCategoryName;

	/** テーブル定義情報 */
	public TblCreateParticularColumnVM[] formDataTableColumn;

	/** テーブルカテゴリSort_No */
	public String strTblCategorySortNo;

	/** 戻り区分 */
	public String hdnRETURN_FLAG;

	/** テーブル名 */
	public String hdnTABLE_NAME;

	/** テーブル分類コード */
	public String hdnTBL_CATEGORY_CD;
}
