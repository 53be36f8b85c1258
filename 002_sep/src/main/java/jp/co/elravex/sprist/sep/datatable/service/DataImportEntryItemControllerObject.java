/*
 * Holds the string values of one import item row, a CSV column number mapped to a table column
 * with a data type division, and exposes its detail sort number as a BigDecimal sort key.
 */
package jp.co.elravex.sprist.sep.datatable.service;

import java.math.BigDecimal;

import jp.co.elravex.sprist.scm.common.util.NumberUtil;
import jp.co.elravex.sprist.sep.common.service.SepControllerObject;

/**
 * コントローラオブジェクト
 *
 */
public class DataImportEntryItemControllerObject extends SepControllerObject {
	/** 詳細ソート番号 */
	public String strDETAIL_SORT_NO;
	/** CSVの列番号 */
	public String strCSV_COLUMN_NO;
	/** テーブル名 */
	public String strTABLE_NAME;
	/** カラム名 */
	public String strCOLUMN_NAME;
	/** データ型区分 */
	public String strDATA_TYPE_DIV;

	// 詳細ソート番号

	/**
	 * @return 詳細ソート番号
	 */
	public BigDecimal getSortKey() {
		// Parses on every call through NumberUtil, so no parsed value is cached and a change to
		// strDETAIL_SORT_NO shows at once.
		return NumberUtil.toNumberTypeNull(strDETAIL_SORT_NO);
	}



}
// end of class
