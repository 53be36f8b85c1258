/*
 * Holds one initial-value row of the form's detail section: its detail No, the initial value
 * division, and the output sheet and cell, with the detail No as a numeric sort key.
 */
package jp.co.elravex.sprist.sep.master.service;

import java.math.BigDecimal;

import jp.co.elravex.sprist.scm.common.util.NumberUtil;
import jp.co.elravex.sprist.sep.common.service.SepControllerObject;

//******************************************************************************
// コントローラーオブジェクトクラス - 明細部初期値設定
//******************************************************************************
public class MInputFormMaintenanceEntryInitValueControllerObject extends SepControllerObject
{

	// 画面項目：明細部初期値設定　帳票明細設定詳細NO
	public String strINPUT_FORM_INIT_VAL_DETAIL_NO;
	//　画面項目：明細部初期値設定　データ初期値設定区分
	public String strINIT_VAL_DIV;
	//　画面項目：明細部初期値設定　明細上出力シート名
	public String strINPUT_FORM_SHEET_NAME;
	//　画面項目：明細部初期値設定　明細上出力セル位置
	public String strINPUT_FORM_CELL_POSITION;

	public BigDecimal getSortKey()
	{
		// A detail No of "11" becomes 11 and ranks after "2", which text order would reverse.
		return NumberUtil.toNumberTypeNull(this.strINPUT_FORM_INIT_VAL_DETAIL_NO);
	}

}
