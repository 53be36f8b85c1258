/*
 * Carries one data-extract category row as public fields; only the category sort number is
 * BigDecimal.
 */
package jp.co.elravex.sprist.sep.comobject;

import java.math.BigDecimal;

import jp.co.elravex.sprist.sep.common.dao.SepDAOObject;

/**
 * データ抽出カテゴリテーブルのDAOオブジェクトクラス。<br>
 *
 */
public class SepDataExtractCategoryDAOObject extends SepDAOObject{
	public String 		strDATA_EXTRACT_CD;         // DATA_EXTRACT_CD
	public String 		strDATA_EXTRACT_CATEGORY_CD;         // DATA_EXTRACT_CATEGORY_CD
	/**
	 * A BigDecimal sort number means ordering by this field goes through compareTo rather than by
	 * string order.
	 */
	public BigDecimal 	bdecDATA_EXTRACT_CATEGORY_SORT_NO;         // DATA_EXTRACT_CATEGORY_SORT_NO
	public String    	strLAST_UPDATE_USER_CD;         // LAST_UPDATE_USER_CD
	public String    	strLAST_UPDATE_YMDHMS;         // LAST_UPDATE_YMDHMS
}
