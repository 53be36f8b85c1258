/*
 * Carries one data-import setup detail row: which CSV column number feeds which table and column,
 * and with what data type. Both the detail number and the CSV column number are BigDecimal; the
 * other fields are Strings.
 */
package jp.co.elravex.sprist.sep.comobject;

import java.math.BigDecimal;

import jp.co.elravex.sprist.sep.common.dao.SepDAOObject;

/**
 * データ取込設定詳細テーブルのDAOオブジェクトクラス。<br>
 *
 */
public class SepDataImportSetupDAOObject extends SepDAOObject{
	public String		strDATA_IMPORT_SETUP_CD;                  //DATA_IMPORT_SETUP_CD
	public BigDecimal	bdecDATA_IMPORT_SETUP_DETAIL_NO;          //DATA_IMPORT_SETUP_DETAIL_NO
	/**
	 * The CSV column number is BigDecimal, so code that uses it to index a row of parsed values
	 * must turn it into an int first.
	 */
	public BigDecimal	bdecDATA_IMPORT_CSV_CLM_NO;               //DATA_IMPORT_CSV_CLM_NO
	public String		strDATA_IMPORT_TBL_NAME;                  //DATA_IMPORT_TBL_NAME
	public String		strDATA_IMPORT_CLM_NAME;                  //DATA_IMPORT_CLM_NAME
	public String		strDATA_IMPORT_DATA_TYPE_DIV;             //DATA_IMPORT_DATA_TYPE_DIV
	public String		strDATA_IMPORT_SETUP_ARTICLE_DIV;         //DATA_IMPORT_SETUP_ARTICLE_DIV
	public String		strLAST_UPDATE_USER_CD;                   //LAST_UPDATE_USER_CD
	public String		strLAST_UPDATE_YMDHMS;                    //LAST_UPDATE_YMDHMS

}
