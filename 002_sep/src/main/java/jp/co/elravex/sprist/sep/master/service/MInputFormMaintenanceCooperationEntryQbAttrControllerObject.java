/*
 * Holds one quick binder attribute detail row as posted by the registration form, with a sort key
 * derived from its item number.
 */
package jp.co.elravex.sprist.sep.master.service;

import java.math.BigDecimal;

import jp.co.elravex.sprist.scm.common.util.NumberUtil;
import jp.co.elravex.sprist.sep.common.service.SepControllerObject;

/**
 * <PRE>
 * コントローラクラス(登録画面)クイックバインダ属性明細
 *
 * </PRE>
 */
public class  MInputFormMaintenanceCooperationEntryQbAttrControllerObject extends SepControllerObject {

	/** クイックバインダ入力シート項目明細番号 */
	public String strINPUT_FORM_QB_ATTR_DETAIL_NO = null;
	/** シート名 */
	public String strINPUT_FORM_SHEET_NAME= null;
	/** セル位置*/
	public String strINPUT_FORM_CELL_POSITION = null;
	/** データ型区分*/
	public String strINPUT_FORM_DATA_TYPE_DIV = null;
	/** クイックバインダ属性*/
	public String strQB_ATTR = null;


	/**
	 * <PRE>
	 * クイックバインダ明細データソート用メソッド
	 *
	 * </PRE>
	 */
	public BigDecimal getSortKey() {
		// NumberUtil turns the item number string into a BigDecimal, so rows compare numerically:
		// "10" sorts after "9", where plain string order would put it first.
		return NumberUtil.toNumberTypeNull(this.strINPUT_FORM_QB_ATTR_DETAIL_NO);
	}
}
