package jp.co.elravex.sprist.sep.master.view;

import jp.co.elravex.sprist.sep.common.view.SepViewObject;

/**
 * 入力フォーム編集コモン項目情報登録画面
 *
 *
 */
public class MInputFormMaintenanceInputCommonArticleFormVM extends SepViewObject
{
	/**
     * [コモン項目区分]フィールド
     */
	public String hdnCOMMON_ARTICLE_DIV;

	/**
     * [コモン項目区分名]フィールド
     */
	public String dspCOMMON_ARTICLE_DIV_NAME;

	/**
     * [検索項目フラグ]フィールド
     */
	public String hdnSEARCH_ARTICLE_FLG;

	/**
     * [列非表示区分]フィールド
     */
	public String hdnLIST_INDICATE_FLG;

}
