/*
 * Plain data holder extending SepDAOObject with public fields for a session id, process definition
 * and input form process codes, a BigDecimal inclusion number, parent references, and last-update
 * user and timestamp.
 */
package jp.co.elravex.sprist.sep.comobject;

import java.math.BigDecimal;

import jp.co.elravex.sprist.sep.common.dao.SepDAOObject;

public class SepWInputFormProcessIncDAOObject extends SepDAOObject {
	public String		strSESSION_ID				;
	public String		strPROCESS_DEF_CD			;
	public String		strINPUT_FORM_PROCESS_CD	;
	public BigDecimal	bdecINCLUSION_NO			;
	public String		strPARENT_PROCESS_DEF_CD	;
	public String		strPARENT_PROCESS_DEF_VERSION_CD;
	public String		strPARENT_ACTIVITY_CD		;
	public String		strLAST_UPDATE_USER_CD		;
	public String		strLAST_UPDATE_YMDHMS		;
}
