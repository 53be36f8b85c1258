/*
 * Links one document code to one file code, with the recording user and date kept as strings.
 */
package jp.co.elravex.sprist.sep.startpack.ver6.comobject;

import jp.co.elravex.sprist.sep.common.dao.SepDAOObject;

public class IsptDocumentFileReferenceDAOObject extends SepDAOObject {
	public String strDOCUMENT_CD;
	public String strFILE_CD;
	public String strRECORD_USER_CD;
	public String strRECORD_DATE;
}
