package jp.co.elravex.sprist.sep.master.view;

import jp.co.elravex.sprist.sep.common.view.SepViewObject;

/**
 * データ抽出情報登録メンテナンス画面ビューモデル
 */
public class MDataExtractSrchListFormVM extends SepViewObject
{

	/**
	 * [データ抽出基本情報コード]フィールド
	 */
	public String txtDATA_EXTRACT_CD;

	/**
	 * [入力フォームバージョンコード]フィールド
	 */
	public String txtINPUT_FORM_VERSION_CD;

	/**
	 * フォームバージョン名[入力フォームバージョンコード]フィールド
	 */
	public String txtINPUT_FORM_VERSION_NAME;

	/**
	 * [登録日時]フィールド
	 */
	public String txtENTRY_YMDHMS;

	/**
	 * [データ抽出名]フィールド
	 */
	public String txtDATA_EXTRACT_NAME;

	/**
	 * [データ抽出設定区分]フィールド
	 */
	public String txtDATA_EXTRACT_SETUP_DIV_NAME;

	/**
	 * クイックリンク用
	 */
	public String txtRETURN_FLG = "";

	/**
	 * [最終更新者名]フィールド
	 */
	public String txtLAST_UPDATE_USER_CD;

	/**
	 * [最終更新日時]フィールド
	 */
	public String txtLAST_UPDATE_YMDHMS;
}
