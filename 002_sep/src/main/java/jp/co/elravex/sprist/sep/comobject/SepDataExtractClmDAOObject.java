/*
 * Carries one data-extract column row as public fields, keyed by the extract code plus a
 * BigDecimal detail number, with its own BigDecimal sort number.
 */
package jp.co.elravex.sprist.sep.comobject;

import java.math.BigDecimal;

import jp.co.elravex.sprist.sep.common.dao.SepDAOObject;

/**
 * データ抽出列テーブルのDAOオブジェクトクラス。<br>
 *
 */
public class SepDataExtractClmDAOObject extends SepDAOObject{
	public String 		strDATA_EXTRACT_CD;         // DATA_EXTRACT_CD
	public BigDecimal 	bdecDATA_EXTRACT_CLM_DETAIL_NO;         // DATA_EXTRACT_CLM_DETAIL_NO
	public String    	strDATA_EXTRACT_CLM_NAME;         // DATA_EXTRACT_CLM_NAME
	/**
	 * This sort number is kept apart from the detail number above, so the order of columns does
	 * not have to follow the order of their detail numbers.
	 */
	public BigDecimal 	bdecDATA_EXTRACT_SORT_NO;         // DATA_EXTRACT_SORT_NO
	public String    	strLAST_UPDATE_USER_CD;         // LAST_UPDATE_USER_CD
	public String    	strLAST_UPDATE_YMDHMS;         // LAST_UPDATE_YMDHMS
}
