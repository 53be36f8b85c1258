/*
 * Holds one PDF stamp row of the form settings: its detail No, horizontal and vertical position,
 * page division and page number, with the detail No as a numeric sort key.
 */
package jp.co.elravex.sprist.sep.master.service;

import java.math.BigDecimal;

import jp.co.elravex.sprist.scm.common.util.NumberUtil;
import jp.co.elravex.sprist.sep.common.service.SepControllerObject;

//******************************************************************************
// コントローラーオブジェクトクラス - PDFスタンプ設定
//******************************************************************************
public class MInputFormMaintenanceEntryPdfStampControllerObject extends SepControllerObject
{
	// 画面項目：PDFスタンプ設定　PDFスタンプ設定詳細NO（表示順をあらわす）
	public String strINPUT_FORM_STAMP_DETAIL_NO;
	//　画面項目：PDFスタンプ設定　PDFスタンプ水平位置
	public String strSTAMP_POSITION_HORIZON;
	//　画面項目：PDFスタンプ設定　PDFスタンプ垂直位置
	public String strSTAMP_POSITION_VERTICAL;
	//　画面項目：PDFスタンプ設定　PDFスタンプページ区分
	public String strSTAMP_PAGE_DIV;
	//　画面項目：PDFスタンプ設定　PDFスタンプページ指定
	public String strSTAMP_PAGE_NO;

	public BigDecimal getSortKey()
	{
		// Converting through NumberUtil makes stamp No "10" compare above "9" instead of below it
		// as strings.
		return NumberUtil.toNumberTypeNull(this.strINPUT_FORM_STAMP_DETAIL_NO);
	}
}
