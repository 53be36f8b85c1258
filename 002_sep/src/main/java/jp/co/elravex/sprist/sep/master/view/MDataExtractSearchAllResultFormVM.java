package jp.co.elravex.sprist.sep.master.view;

import jp.co.elravex.sprist.sep.common.view.SepViewObject;

/**
 * データ抽出全体一覧ビューモデル
 *
 *
 */
public class MDataExtractSearchAllResultFormVM extends SepViewObject
{
	/**
	 * [データ抽出コード]フィールド
	 */
	public String hdnDATA_EXTRACT_CD;

	/**
	 * [データ抽出カテゴリコード]フィールド
	 */
	public String hdnDATA_EXTRACT_CATEGORY_CD;

	/**
	 * [出力フォームカテゴリ名]フィールド
	 */
	public String txtDATA_EXTRACT_CATEGORY_NAME;

	/**
	 * [データ抽出名]フィールド
	 */
	public String txtDATA_EXTRACT_NAME;

	/**
	 * [データ抽出設定区分名]フィールド
	 */
	public String txtDATA_EXTRACT_SETUP_DIV_NAME;

	/**
	 * [最終更新者名]フィールド
	 */
	public String hdnLAST_UPDATE_USER_CD;

	/**
	 * [最終更新日時]フィールド
	 */
	public String hdnLAST_UPDATE_YMDHMS;

}
