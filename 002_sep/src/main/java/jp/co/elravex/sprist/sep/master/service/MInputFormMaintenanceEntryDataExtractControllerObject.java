/*
 * Holds one data-extract row of the form settings: the detail No, the extract setting code, the
 * same-article search division and the output sheet and cell, with the detail No as a numeric sort
 * key.
 */
package jp.co.elravex.sprist.sep.master.service;

import java.math.BigDecimal;

import jp.co.elravex.sprist.scm.common.util.NumberUtil;
import jp.co.elravex.sprist.sep.common.service.SepControllerObject;

//******************************************************************************
// コントローラーオブジェクトクラス - データ抽出項目設定
//******************************************************************************
public class MInputFormMaintenanceEntryDataExtractControllerObject extends SepControllerObject
{
	//　画面項目：データ抽出項目設定　帳票データ抽出詳細NO
	public String strINPUT_FORM_EXTRACT_DETAIL_NO;
	//　画面項目：データ抽出項目設定　データ抽出共通設定CD
	public String strDATA_EXTRACT_CD; 
	//　画面項目：データ抽出項目設定　同一記事検索有無区分
	public String strEXTRACT_ARTICLE; 
	//　画面項目：データ抽出項目設定　出力シート名
	public String strINPUT_FORM_SHEET_NAME;
	//　画面項目：データ抽出項目設定　出力セル位置
	public String strINPUT_FORM_CELL_POSITION;

	public BigDecimal getSortKey()
	{
		// As a BigDecimal, the No "10" compares above "9", unlike string order.
		return NumberUtil.toNumberTypeNull(this.strINPUT_FORM_EXTRACT_DETAIL_NO);
	}
}
