/*
 * Plain data holder extending SepDAOObject with public string fields for a session id, process
 * definition code, two division values and last-update user and timestamp.
 */
package jp.co.elravex.sprist.sep.comobject;

import jp.co.elravex.sprist.sep.common.dao.SepDAOObject;

public class SepWInputFormProcessDAOObject extends SepDAOObject {
	public String	strSESSION_ID				;
	public String	strPROCESS_DEF_CD			;
	public String	strPDF_STAMP_DIV			;
	public String	strSTAMP_DATE_FORMAT_DIV	;
	public String	strLAST_UPDATE_USER_CD		;
	public String	strLAST_UPDATE_YMDHMS		;
}
