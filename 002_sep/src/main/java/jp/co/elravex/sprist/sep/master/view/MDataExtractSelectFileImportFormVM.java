package jp.co.elravex.sprist.sep.master.view;

import jp.co.elravex.sprist.sep.common.view.SepViewObject;

/**
 * エクセルファイルから取込ビューモデル
 */
public class MDataExtractSelectFileImportFormVM extends SepViewObject
{
	/**
	 * [データ抽出カテゴリコード]フィールド
	 */
	public String hdnDATA_EXTRACT_CATEGORY_CD;


	//=====================クイックリンク用====================start
	/**
	 * 戻るボタン用
	 */
	public String hdnRETURN_FLG;
	//=====================クイックリンク用====================end
}
