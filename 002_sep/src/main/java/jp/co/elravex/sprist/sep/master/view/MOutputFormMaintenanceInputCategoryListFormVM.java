package jp.co.elravex.sprist.sep.master.view;

import jp.co.elravex.sprist.sep.common.view.SepViewObject;

/**
 * 帳票メンテナンス入力画面 カテゴリリストVM
 */
public class MOutputFormMaintenanceInputCategoryListFormVM extends SepViewObject {

	/** 帳票分類コード */
	public String hdnOUTPUT_FORM_CATEGORY_CD;

	/** 帳票分類名 */
	public String txtOUTPUT_FORM_CATEGORY_NAME;

	/** 帳票分類ソート順 */
	public String txtOUTPUT_FORM_CATEGORY_SORT_NO;

}
