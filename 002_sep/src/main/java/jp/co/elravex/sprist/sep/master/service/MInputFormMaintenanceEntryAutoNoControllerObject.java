/*
 * Carries one auto-numbering row of the form settings: its detail No, the common article code, and
 * the sheet and cell that receive the number, with the detail No exposed as a numeric sort key.
 */
package jp.co.elravex.sprist.sep.master.service;

import java.math.BigDecimal;

import jp.co.elravex.sprist.scm.common.util.NumberUtil;
import jp.co.elravex.sprist.sep.common.service.SepControllerObject;

//******************************************************************************
// コントローラーオブジェクトクラス - 自動採番項目情報設定
//******************************************************************************
public class MInputFormMaintenanceEntryAutoNoControllerObject extends SepControllerObject
{
	// 自動採番設定詳細NO
	public String strINPUT_FORM_AUTO_NO_DETAIL_NO;
	// 自動採番用共通記事CD
	public String strAUTO_NO_CD; 
	// 自動採番出力シート名
	public String strAUTO_NO_OUTPUT_SHEET_NAME; 
	// 自動採番出力セル位置
	public String strAUTO_NO_OUTPUT_CELL_POSITION; 
	
	public BigDecimal getSortKey()
	{
		// Converted through NumberUtil, so a detail No of "12" ranks after "3" rather than before
		// it as text would.
		return NumberUtil.toNumberTypeNull(this.strINPUT_FORM_AUTO_NO_DETAIL_NO);
	}
}
