package jp.co.elravex.sprist.sep.master.view;

import jp.co.elravex.sprist.sep.common.view.SepViewObject;

/**
 * 入力フォーム編集コモン抽出情報登録画面
 *
 *
 */
public class MInputFormMaintenanceInputCommonExtractFormVM extends SepViewObject
{
	/**
     * [データ抽出コモン項目区分]フィールド
     */
	public String hdnDATA_EXTRACT_COM_ARTICLE_DIV;

	/**
     * [データ抽出コモン項目区分名]フィールド
     */
	public String dspDATA_EXTRACT_COM_ARTICLE_DIV_NAME;

	/**
     * [抽出対象区分]フィールド
     */
	public String hdnDATA_EXTRACT_FLG;

}
