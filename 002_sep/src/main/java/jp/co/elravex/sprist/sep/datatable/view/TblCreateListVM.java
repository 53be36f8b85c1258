package jp.co.elravex.sprist.sep.datatable.view;

import jp.co.elravex.sprist.sep.common.view.SepViewObject;

/**
 * <p>
 * テーブル定義一覧(TblCreateList)のViewObject
 */

public class TblCreateListVM extends SepViewObject {

	/** テーブル定義情報 */
	public TblCreateListFormVM[] formDataTableList;

	/** テーブルカテゴリ */
	public String strTblTableCategoryName;

	/** テーブルカテゴリコード */
	public String strTblTableCategoryCd;
}
