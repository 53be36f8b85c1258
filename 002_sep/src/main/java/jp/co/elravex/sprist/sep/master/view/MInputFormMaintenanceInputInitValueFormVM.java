package jp.co.elravex.sprist.sep.master.view;

import jp.co.elravex.sprist.sep.common.view.SepViewObject;

/**
 * 入力フォームメンテナンス入力画面 初期値情報VM
 */
public class MInputFormMaintenanceInputInitValueFormVM extends SepViewObject {

	/** 入力フォーム初期値セットアップ明細No */
	public String txtINPUT_FORM_INIT_VAL_DETAIL_NO;

	/** 初期値 */
	public String selINIT_VAL_DIV;

	/** 入力シート名 */
	public String txtINPUT_FORM_SHEET_NAME;

	/** 入力セル位置 */
	public String txtINPUT_FORM_CELL_POSITION;

}
