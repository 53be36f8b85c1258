package jp.co.elravex.sprist.sep.datatable.view;

import jp.co.elravex.sprist.sep.common.view.SepViewObject;

/**
 * <p>
 * テーブル定義一覧明細（TblCreateListForm）のViewObject
 */

public class TblCreateListFormVM extends SepViewObject {

	/** テーブル名 */
	public String strTableName;

	/** テーブル説明 */
	public String strTableComment;

	/** テーブルカテゴリ名 */
	public String strTableCategoryName;

	/** テーブルカテゴリコード */
	public String strTableCategoryCd;

}
