package jp.co.elravex.sprist.sep.master.view;

import jp.co.elravex.sprist.sep.common.view.SepViewObject;

/**
 * 帳票メンテナンス一覧画面VM
 */
public class MOutputFormMaintenanceSrchListFormVM extends SepViewObject {

	/** 帳票コード */
	public String hdnOUTPUT_FORM_CD;

	/** 帳票名称 */
	public String txtOUTPUT_FORM_DIV_NAME;

	/** 帳票分類名 */
	public String txtOUTPUT_FORM_CATEGORY_NAME;

	/** 帳票分類コード */
	public String hdnOUTPUT_FORM_CATEGORY_CD;

}
