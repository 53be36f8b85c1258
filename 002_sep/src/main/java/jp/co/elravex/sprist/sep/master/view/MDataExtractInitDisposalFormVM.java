/*
 * Holds the data extract maintenance screen's selected category, three setup strings, a return
 * flag and an array of MDataExtractSrchListFormVM rows; the four flag strings start empty, the
 * rest null.
 */
package jp.co.elravex.sprist.sep.master.view;

import jp.co.elravex.sprist.sep.common.view.SepViewObject;

/**
 * データ抽出情報登録メンテナンス画面ビューモデル
 *
 */
public class MDataExtractInitDisposalFormVM extends SepViewObject
{
	/**
	 * データ抽出カテゴリ情報
	 */
	public String hdnDATA_EXTRACT_CATEGORY_CD;
	/**
	 * Name for the category whose code is in hdnDATA_EXTRACT_CATEGORY_CD.
	 */
	public String txtDATA_EXTRACT_CATEGORY_NAME;

	/**
	 * スタートパック情報
	 */
	public String hdnSTART_PACK_SETUP = "";

	/**
	 * クイックバインダー情報
	 */
	public String hdnQUICK_BINDER_SETUP = "";

	/**
	 * PDF情報
	 */
	public String hdnPDF_SETUP = "";


	/**
	 * 戻るボタン用
	 */
	public String hdnRETURN_FLG = "";

	/**
	 * データ抽出カテゴリ情報処理リストビューオブジェクト
	 */
	public jp.co.elravex.sprist.sep.master.view.MDataExtractSrchListFormVM[] srchFormVM;

}
