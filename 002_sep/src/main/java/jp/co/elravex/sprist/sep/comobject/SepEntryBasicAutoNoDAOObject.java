/*
 * Carries one auto-numbering detail row of an entry, keyed by pattern number, history number and
 * detail number. It records when numbering happens, which target activity it belongs to, which
 * numbering code to use and the sheet and cell where the number is written.
 */
package jp.co.elravex.sprist.sep.comobject;

import java.math.BigDecimal;

import jp.co.elravex.sprist.sep.common.dao.SepDAOObject;

/**
 * 入力自動採番詳細テーブルのDAOオブジェクトクラス。<br>
 *
 */
public class SepEntryBasicAutoNoDAOObject extends SepDAOObject{
	public String 		strPTTN_NO;                         //PTTN_NO
	public BigDecimal	bdecHISTORY_NO;                     //HISTORY_NO
	public BigDecimal	bdecINPUT_FORM_AUTO_NO_DETAIL_NO;   //INPUT_FORM_AUTO_NO_DETAIL_NO
	public String		strAUTO_NO_TIMING_DIV;              //AUTO_NO_TIMING_DIV
	/**
	 * These four fields pick out the target activity by process definition, version, process and
	 * activity code; all four are needed to single out one activity.
	 */
	public String		strTARGET_PROCESS_DEF_CD;           //TARGET_PROCESS_DEF_CD
	public String		strTARGET_PROCESS_DEF_VERSION_CD;   //TARGET_PROCESS_DEF_VERSION_CD
	public String		strTARGET_PROCESS_CD;               //TARGET_PROCESS_CD
	public String		strTARGET_ACTIVITY_CD;              //TARGET_ACTIVITY_CD
	public String		strAUTO_NO_NO;                      //AUTO_NO_NO
	/**
	 * The sheet name and cell position together give the place where the number is written, so one
	 * of them is of no use without the other.
	 */
	public String		strAUTO_NO_OUTPUT_SHEET_NAME;       //AUTO_NO_OUTPUT_SHEET_NAME
	public String		strAUTO_NO_OUTPUT_CELL_POSITION;    //AUTO_NO_OUTPUT_CELL_POSITION
	public String		strLAST_UPDATE_USER_CD;             //LAST_UPDATE_USER_CD
	public String		strLAST_UPDATE_YMDHMS;              //LAST_UPDATE_YMDHMS
}
