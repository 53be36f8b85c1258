package jp.co.elravex.sprist.sep.master.view;

import jp.co.elravex.sprist.sep.common.view.SepViewObject;

/**
 * データ抽出情報登録メンテナンス画面ビューモデル
 */
public class MDataExtractSearchFormVM extends SepViewObject
{
	/**
	 * [データ抽出名]フィールド
	 */
	public String txtDATA_EXTRACT_NAME;

	/**
	 * [データ抽出設定区分]フィールド
	 */
	public String selDATA_EXTRACT_SETUP_DIV;

	/**
	 * 検索結果件数
	 */
	public int hdnRESULT_COUNT;

	/**
	 * 戻るボタン用
	 */
	public String hdnRETURN_FLG;

	/**
	 * フォームカテゴリ情報リストビューオブジェクト
	 */
	public jp.co.elravex.sprist.sep.master.view.MDataExtractSearchResultFormVM[] lstResultFormVM;

}
