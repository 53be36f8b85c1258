package jp.co.elravex.sprist.sep.master.view;

import jp.co.elravex.sprist.sep.common.view.SepViewObject;

/**
 * フォームカテゴリ情報処理リストビューモデル
 *
 */
public class MCategoryMaintenanceInitDiposalListFormVM extends SepViewObject
{
	/** 1レコード使用可能なロケールID数 */
	public long lngLocaleSelectCount_;

	/**
     * [フォームカテゴリ区分]フィールド
     */
	public String hdnFORM_CATEGORY_DIV;

	/**
     * [フォームカテゴリ名]フィールド
     */
	public String dspFORM_CATEGORY_DIV_NAME;
}
