/*
 * Carries one approval-record row of a basic entry, keyed by pattern number, history number and
 * approval detail number. It names the target process definition, version, process and activity,
 * and records who approved, in which company and organization, the approval type and comment, and
 * a BigDecimal process count.
 */
package jp.co.elravex.sprist.sep.comobject;

import java.math.BigDecimal;

import jp.co.elravex.sprist.sep.common.dao.SepDAOObject;

/**
 * 基本_登録_申請記録テーブルのDAOオブジェクトクラス。<br>
 *
 */
public class SepEntryBasicApprovalDAOObject extends SepDAOObject{
	public String       strPTTN_NO;                         //PTTN_NO
	public BigDecimal   bdecHISTORY_NO;                     //HISTORY_NO
	public BigDecimal   bdecINPUT_FORM_APPROVAL_DETAIL_NO;  //INPUT_FORM_APPROVAL_DETAIL_NO
	public String       strPROCESS_DEF_CD;                  //PROCESS_DEF_CD
	/**
	 * The four TARGET_ fields together identify the activity the approval applies to, in the same
	 * order as the process definition, version, process and activity codes on the activity record.
	 */
	public String       strTARGET_PROCESS_DEF_CD;           //TARGET_PROCESS_DEF_CD
	public String       strTARGET_PROCESS_DEF_VERSION_CD;   //TARGET_PROCESS_DEF_VERSION_CD
	public String       strTARGET_PROCESS_CD;               //TARGET_PROCESS_CD
	public String       strTARGET_ACTIVITY_CD;              //TARGET_ACTIVITY_CD
	public String       strDISPOSAL_YMD;                    //DISPOSAL_YMD
	public String       strCOMPANY_CD;                      //COMPANY_CD
	public String       strORGN_CD;                         //ORGN_CD
	public String       strDISPOSAL_USER_CD;                //DISPOSAL_USER_CD
	public String       strAPPROVAL_TYPE_DIV;               //APPROVAL_TYPE_DIV
	public String       strAPPROVAL_COMMENT;                //APPROVAL_COMMENT
	public String       strLAST_UPDATE_USER_CD;             //LAST_UPDATE_USER_CD
	public String       strLAST_UPDATE_YMDHMS;              //LAST_UPDATE_YMDHMS
	/**
	 * The process count is the only BigDecimal besides the two key numbers, so it can be compared
	 * numerically with the matching count on the basic data row.
	 */
	public BigDecimal   bdecPROCESS_COUNT;                  //PROCESS_COUNT

}
