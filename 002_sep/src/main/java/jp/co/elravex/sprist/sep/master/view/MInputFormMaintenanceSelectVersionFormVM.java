package jp.co.elravex.sprist.sep.master.view;

import jp.co.elravex.sprist.sep.common.view.SepViewObject;

/**
 * 入力フォームメンテナンス バージョン選択画面VM
 */
public class MInputFormMaintenanceSelectVersionFormVM extends SepViewObject {

	/** 入力フォームコード */
	public String txtINPUT_FORM_CD;

	/** リターンフラグ */
	public String strRETURN_FLG;

	/** 入力フォームバージョン一覧ビューオブジェクト */
	public MInputFormMaintenanceSrchListFormVM[] srchFormVM;

}
