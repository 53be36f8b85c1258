/*
 * Plain data holder extending SepDAOObject whose public string fields carry a session id, process
 * definition code, input form process code, target and parent definition, version and activity
 * codes, and last-update user and timestamp.
 */
package jp.co.elravex.sprist.sep.comobject;

import jp.co.elravex.sprist.sep.common.dao.SepDAOObject;

public class SepWInputFormProcessCdDAOObject extends SepDAOObject {
	public String	strSESSION_ID					;
	public String	strPROCESS_DEF_CD				;
	public String	strINPUT_FORM_PROCESS_CD		;
	public String	strTARGET_PROCESS_DEF_CD		;
	public String	strTARGET_PROCESS_DEF_VERSION_CD;
	public String	strPARENT_INPUT_FORM_PROCESS_CD	;
	public String	strPARENT_PROCESS_DEF_CD		;
	public String	strPARENT_PROCESS_DEF_VERSION_CD;
	public String	strPARENT_ACTIVITY_CD			;
	public String	strLAST_UPDATE_USER_CD			;
	public String	strLAST_UPDATE_YMDHMS			;
}
