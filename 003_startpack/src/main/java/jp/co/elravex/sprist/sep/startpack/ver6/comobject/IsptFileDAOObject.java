/*
 * Holds one file row as public strings: the file and article codes, the physical and logical file
 * names, notes, and the insert and record user codes, names and dates.
 */
package jp.co.elravex.sprist.sep.startpack.ver6.comobject;

import jp.co.elravex.sprist.sep.common.dao.SepDAOObject;

public class IsptFileDAOObject extends SepDAOObject {
	public String strFILE_CD;
	public String strARTICLE_CD;
	public String strPHYSICAL_FILE_NAME;
	public String strLOGICAL_FILE_NAME;
	public String strINSERT_USER_CD;
	public String strINSERT_USER_NAME;
	public String strINSERT_DATE;
	public String strNOTES;
	public String strRECORD_USER_CD;
	public String strRECORD_USER_NAME;
	public String strRECORD_DATE;
}
