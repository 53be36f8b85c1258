package jp.co.elravex.sprist.sep.master.view;

import jp.co.elravex.sprist.sep.common.view.SepViewObject;

/**
 * データ抽出一覧ビューモデル
 *
 *
 */
public class MDataExtractSearchResultFormVM extends SepViewObject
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
	 * [データ抽出名]フィールド
	 */
	public String txtDATA_EXTRACT_NAME;

	/**
	 * [データ抽出設定区分]フィールド
	 */
	public String txtDATA_EXTRACT_SETUP_DIV;

	/**
	 * [データ抽出設定区分名]フィールド
	 */
	public String txtDATA_EXTRACT_SETUP_DIV_NAME;

	/**
	 * [データベースID]フィールド
	 */
	public String txtDATA_EXTRACT_DB_ID;

	/**
	 * [最終更新者名]フィールド
	 */
	public String hdnLAST_UPDATE_USER_CD;

	/**
	 * [最終更新日時]フィールド
	 */
	public String hdnLAST_UPDATE_YMDHMS;


}
