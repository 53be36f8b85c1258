/*
 * Carries one row of data-output SQL as public fields, including the SQL text and the sheet name
 * and cell position it is tied to. It names Serializable directly, so its String fields travel
 * along when an instance is serialized.
 */
package jp.co.elravex.sprist.sep.comobject;

import java.io.Serializable;

import jp.co.elravex.sprist.sep.common.dao.SepDAOObject;

/**
 * データ出力SQLデータテーブルのDAOオブジェクトクラス。<br>
 *
 */
public class SepDataExtractSqlDAOObject extends SepDAOObject implements Serializable{
	public String    strPTTN_NO;                    		//PTTN_NO
	/**
	 * Unlike the detail numbers in the other rows, this one is a String, so it is compared as text
	 * and not as a number.
	 */
	public String    strDATA_EXTRACT_SETUP_DETAIL_NO;   //DATA_EXTRACT_SETUP_DETAIL_NO
	public String	 strDATA_EXTRACT_SQL;                   //DATA_EXTRACT_SQL
	public String    strSHEET_NAME;                   		//SHEET_NAME
	public String    strCELL_POSITION;                		//CELL_POSITION
	public String    strLAST_UPDATE_USER_CD;                //LAST_UPDATE_USER_CD
	public String    strLAST_UPDATE_YMDHMS;                 //LAST_UPDATE_YMDHMS
}
