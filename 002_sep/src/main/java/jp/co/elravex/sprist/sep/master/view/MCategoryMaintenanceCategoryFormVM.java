package jp.co.elravex.sprist.sep.master.view;

import jp.co.elravex.sprist.sep.common.view.SepViewObject;

/**
 * フォームカテゴリ情報選択画面
 *
 *
 */
public class MCategoryMaintenanceCategoryFormVM extends SepViewObject
{
	/**
	 * フォームカテゴリ区分
	 */
	public String hdnFORM_CATEGORY_DIV;

	/**
	 * 登録先ロケールID[システム共通]
	 */
	public String strEntryLocaleId;

}
