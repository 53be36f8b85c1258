/*
 * Holds the fields of the form category entry screen as public String fields with no behavior, and
 * every field starts as null. Besides the category code, parent, sort order, division and name, it
 * carries the last-update values and two flags whose documented values choose between registering,
 * going back, and the screen an error returns to.
 */
package jp.co.elravex.sprist.sep.master.view;

import jp.co.elravex.sprist.sep.common.view.SepViewObject;

/**
 * フォームカテゴリ情報登録入力画面ビューモデル
 *
 *
 */
public class MCategoryMaintenanceInputFormVM extends SepViewObject
{
	/**
     * [登録ロケールコード]フィールド
     */
	public String hdnENTRY_LOCAL_ID;
	/**
	 * Second value for the entry locale, declared beside hdnENTRY_LOCAL_ID; the two are
	 * independent fields and nothing here keeps them equal.
	 */
	public String dapENTRY_LOCAL_ID;

	/**
     * [フォームカテゴリコード]フィールド
     */
	public String txtFORM_CATEGORY_CD;

	/**
     * [親カテゴリコード]フィールド
     */
	public String hdnPARENT_FORM_CATEGORY_CD;

	/**
     * [親カテゴリ名]フィールド
     */
	public String txtPARENT_FORM_CATEGORY_NAME;

	/**
     * [表示順]フィールド
     */
	public String txtFORM_CATEGORY_SORT_NO;

	/**
     * [フォームカテゴリ区分]フィールド
     */
	public String hdnFORM_CATEGORY_DIV;

	/**
     * [フォームカテゴリ名]フィールド
     */
	public String txtFORM_CATEGORY_NAME;

	/**
     * [最終更新者コード]フィールド
     */
	public String hdnLAST_UPDATE_USER_CD;

	/**
     * [最終更新日時]フィールド
     */
	public String hdnLAST_UPDATE_YMDHMS;

	/**
	 * 処理切り替えフラグ：ブランク or 0：登録、1：戻るボタン押下
	 */
	public String hdnEntryFlg;

	/**
	* エラー発生時の処理切り替えフラグ：0：フォームカテゴリ選択画面へ戻る、1：フォームカテゴリメンテナンス画面へ戻る
	*/
	public String hdnErrorBackFlg;

}
