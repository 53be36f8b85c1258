/*
 * Holds the input form maintenance list screen's selected category, three setup strings and an
 * array of MInputFormMaintenanceSrchListFormVM rows; the setup strings start empty, the rest null.
 */
package jp.co.elravex.sprist.sep.master.view;

import jp.co.elravex.sprist.sep.common.view.SepViewObject;

/**
 * 入力フォームメンテナンス一覧画面
 *
 *
 */
public class MInputFormMaintenanceInitDisposalFormVM extends SepViewObject
{
	/**
     * [フォームカテゴリコード]フィールド
     */
	public String hdnFORM_CATEGORY_CD;
	/**
	 * Name for the category whose code is in hdnFORM_CATEGORY_CD.
	 */
	public String txtFORM_CATEGORY_NAME;

	/**
     * [スタートパック情報]フィールド
     */
	public String hdnSTART_PACK_SETUP = "";

	/**
     * [クイックバインダー情報]フィールド
     */
	public String hdnQUICK_BINDER_SETUP = "";

	/**
     * [ＰＤＦ情報]フィールド
     */
	public String hdnPDF_SETUP = "";


	/**
	 * 入力フォームメンテナンス一覧ビューオブジェクト
	 */
	public jp.co.elravex.sprist.sep.master.view.MInputFormMaintenanceSrchListFormVM[] srchFormVM;
}
