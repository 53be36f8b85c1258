package jp.co.elravex.sprist.sep.master.view;

import jp.co.elravex.sprist.sep.common.view.SepViewObject;

/**
 * 入力フォーム編集カテゴリ情報登録画面
 *
 *
 */
public class MInputFormMaintenanceInputCategoryFormVM extends SepViewObject
{
	/**
     * [表示順]フィールド
     */
	public String txtINPUT_FORM_CATEGORY_SORT_NO;

	/**
     * [出力フォームカテゴリ名]フィールド
     */
	public String strINPUT_FORM_CATEGORY_NAME;

	/**
     * [出力フォームカテゴリコード]フィールド
     */
	public String hdnINPUT_FORM_CATEGORY_CD;

}
