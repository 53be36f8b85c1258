package jp.co.elravex.sprist.sep.master.view;

import jp.co.elravex.sprist.sep.common.view.SepViewObject;

/**
 * 帳票メンテナンス一覧画面VM
 */
public class MOutputFormMaintenanceInitDisposalFormVM extends SepViewObject {

	/** 帳票分類コード */
	public String hdnFORM_CATEGORY_CD;

	/** 帳票分類名 */
	public String txtFORM_CATEGORY_NAME;

	/** 帳票メンテナンス一覧ビューオブジェクト */
	public MOutputFormMaintenanceSrchListFormVM[] srchFormVM;

}
