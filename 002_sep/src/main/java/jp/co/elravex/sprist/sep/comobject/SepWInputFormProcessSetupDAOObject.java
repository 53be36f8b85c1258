/*
 * Plain data holder extending SepDAOObject with public string fields for a session id, process
 * definition code, a division, a sheet name, a cell position and last-update data.
 */
package jp.co.elravex.sprist.sep.comobject;

import jp.co.elravex.sprist.sep.common.dao.SepDAOObject;

public class SepWInputFormProcessSetupDAOObject extends SepDAOObject {
	public String	strSESSION_ID				;
	public String	strPROCESS_DEF_CD			;
	public String	strINPUT_FORM_PROCESS_DIV	;
	public String	strINPUT_FORM_SHEET_NAME	;
	public String	strINPUT_FORM_CELL_POSITION	;
	public String	strLAST_UPDATE_USER_CD		;
	public String	strLAST_UPDATE_YMDHMS		;
}
