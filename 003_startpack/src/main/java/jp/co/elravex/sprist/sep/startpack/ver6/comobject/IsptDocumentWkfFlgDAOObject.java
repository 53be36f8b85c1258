/*
 * Holds one flag value for a document, keyed by operate type and parameter code, with the
 * recording user and date.
 */
package jp.co.elravex.sprist.sep.startpack.ver6.comobject;

import jp.co.elravex.sprist.sep.common.dao.SepDAOObject;

public class IsptDocumentWkfFlgDAOObject extends SepDAOObject {
	public String strDOCUMENT_CD;
	public String strOPERATE_TYPE;
	public String strPARAMETER_CD;
	public String strFLAG;
	public String strRECORD_USER_CD;
	public String strRECORD_DATE;
}
