package jp.co.elravex.sprist.sep.master.view;

import jp.co.elravex.sprist.sep.common.view.SepViewObject;

/**
 * データ抽出基本情報登録リストビューモデル
 *
 */
public class MDataExtractInputBasicListFormVM extends SepViewObject
{
	/**
     * [表示順]フィールド
     */
	public String txtDATA_EXTRACT_CATEGORY_SORT_NO;

	/**
     * [出力フォームカテゴリ名]フィールド
     */
	public String strOUTPUT_FORM_CATEGORY_NAME;

	/**
     * [出力フォームカテゴリコード]フィールド
     */
	public String hdnDATA_EXTRACT_CATEGORY_CD;

}
