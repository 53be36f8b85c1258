/*
 * Carries one basic entry data row as public fields. Pattern number and history number identify
 * it, and the process definition, process and BigDecimal process count tie it to a workflow run.
 * The input form code, version and file name say which form was used, and status, approval,
 * ownership and deletion flags follow. Callers read and set the fields directly, since the class
 * adds nothing to SepDAOObject.
 */
package jp.co.elravex.sprist.sep.comobject;

import java.math.BigDecimal;

import jp.co.elravex.sprist.sep.common.dao.SepDAOObject;

/**
 * 基本_登録_データテーブルのDAOオブジェクトクラス。<br>
 *
 */
public class SepEntryBasicDataDAOObject extends SepDAOObject{
	public String 		strPTTN_NO;                      //PTTN_NO
	public BigDecimal  	bdecHISTORY_NO;                  //HISTORY_NO
	public String		strPROCESS_DEF_CD;               //PROCESS_DEF_CD
	public String		strPROCESS_CD;                   //PROCESS_CD
	/**
	 * Only the history number and this count are BigDecimal, so arithmetic on the count uses
	 * BigDecimal methods, not int operators.
	 */
	public BigDecimal	bdecPROCESS_COUNT;               //PROCESS_COUNT
	public String		strINPUT_FORM_CD;                //INPUT_FORM_CD
	public String		strINPUT_FORM_VERSION_CD;        //INPUT_FORM_VERSION_CD
	public String		strINPUT_FORM_FILE_NAME;         //INPUT_FORM_FILE_NAME
	public String		strDATA_ENTRY_DIV;               //DATA_ENTRY_DIV
	/**
	 * The workflow status, workflow use division, approval status and the various flags are all
	 * Strings, so each check against them is a string comparison.
	 */
	public String		strWF_STATUS;                    //WF_STATUS
	public String		strWF_USE_DIV;                   //WF_USE_DIV
	public String		strINPUT_FORM_ENTRY_USER_CD;     //INPUT_FORM_ENTRY_USER_CD
	public String		strCOMPANY_CD;                   //COMPANY_CD
	public String		strORGN_CD;                      //ORGN_CD
	public String    	strAPPROVAL_STATUS;              //APPROVAL_STATUS
	public String    	strAPPROVAL_USER_CD;             //APPROVAL_USER_CD
	public String		strPTTN_SITUATION_FLG;           //PTTN_SITUATION_FLG
	public String		strENTRY_USER_CD;                //ENTRY_USER_CD
	public String		strENTRY_DATE;                   //ENTRY_DATE
	public String		strLAST_UPDATE_USER_CD;          //LAST_UPDATE_USER_CD
	public String		strLAST_UPDATE_YMDHMS;           //LAST_UPDATE_YMDHMS
	public String		strDELETE_FLG;                   //DELETE_FLG
	public String		strCANCEL_PTTN_FLG;              //CANCEL_PTTN_FLG
	public String		strSYS_PARAMETER_VALUE;          //SYS_PARAMETER_VALUE

}
