package jp.co.elravex.sprist.sep.master.view;

import jp.co.elravex.sprist.sep.common.view.SepViewObject;

/**
 * 帳票メンテナンス入力画面VM
 */
public class MOutputFormMaintenanceInputCommonArticleFormVM extends SepViewObject {

	/** 共通項目区分 */
	public String hdnCOMMON_ARTICLE_DIV;

	/** 共通項目区分名称 */
	public String dspCOMMON_ARTICLE_DIV_NAME;

	/** 検索項目フラグ */
	public String hdnSEARCH_ARTICLE_FLG;

	/** 一覧表示項目フラグ */
	public String hdnLIST_INDICATE_FLG;
}
