/*
 * Plain data holder extending SepDAOObject for one stamp entry: string codes for session, process
 * definition, input form process, activity and group, BigDecimal detail number, horizontal and
 * vertical position and page number, plus last-update data.
 */
package jp.co.elravex.sprist.sep.comobject;

import java.math.BigDecimal;

import jp.co.elravex.sprist.sep.common.dao.SepDAOObject;

public class SepWInputFormStampDAOObject extends SepDAOObject {
	public String		strSESSION_ID					;
	public String		strPROCESS_DEF_CD				;
	public String		strINPUT_FORM_PROCESS_CD		;
	public String		strSTAMP_ACTIVITY_CD			;
	public BigDecimal	bdecINPUT_FORM_STAMP_DETAIL_NO	;
	public String		strSTAMP_GROUP_CD				;
	public BigDecimal	bdecSTAMP_POSITION_HORIZON		;
	public BigDecimal	bdecSTAMP_POSITION_VERTICAL		;
	public String		strSTAMP_PAGE_DIV				;
	public BigDecimal	bdecSTAMP_PAGE_NO				;
	public String		strLAST_UPDATE_USER_CD			;
	public String		strLAST_UPDATE_YMDHMS			;
}
