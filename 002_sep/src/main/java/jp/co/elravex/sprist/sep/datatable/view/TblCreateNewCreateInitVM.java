package jp.co.elravex.sprist.sep.datatable.view;

import jp.co.elravex.sprist.sep.common.view.SepViewObject;

/**
 * <p>
 * テーブル定義名入力画面(TblCreateNewCreateInit)のViewObject
 */
public class TblCreateNewCreateInitVM extends SepViewObject {

	/** テーブルカテゴリ名 */
	public String strTableCategoryName;

	/** 戻り区分 **/
	public String strReturnFlag;

}
