/*
 * Carries one major-category assignment of a form: its category code and its display order, with
 * the order exposed as a numeric sort key.
 */
package jp.co.elravex.sprist.sep.master.service;

import java.math.BigDecimal;

import jp.co.elravex.sprist.scm.common.util.NumberUtil;
import jp.co.elravex.sprist.sep.common.service.SepControllerObject;

//******************************************************************************
// コントローラーオブジェクトクラス - カテゴリ設定
//******************************************************************************
public class MInputFormMaintenanceEntryCategoryControllerObject extends SepControllerObject
{
	// 大カテゴリCD
	public String strINPUT_FORM_CATEGORY_CD;
	//	 画面項目：基本情報設定　大カテゴリの表示順
	public String strINPUT_FORM_CATEGORY_SORT_NO;

	public BigDecimal getSortKey()
	{
		// The display order becomes a BigDecimal, so "20" compares above "5", unlike string
		// comparison.
		return NumberUtil.toNumberTypeNull(this.strINPUT_FORM_CATEGORY_SORT_NO);
	}
}
