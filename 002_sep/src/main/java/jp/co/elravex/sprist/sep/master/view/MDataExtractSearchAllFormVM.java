package jp.co.elravex.sprist.sep.master.view;

import jp.co.elravex.sprist.sep.common.view.SepViewObject;

/**
 * データ抽出全体一覧画面ビューモデル
 */
public class MDataExtractSearchAllFormVM extends SepViewObject
{
	/**
	 * 戻るボタン用
	 */
	public String hdnRETURN_FLG;

	/**
	 * フォームカテゴリ情報リストビューオブジェクト
	 */
	public MDataExtractSearchAllResultFormVM[] lstResultFormVM;
}
