/*
 * Holds one bulletin entry as public string fields: its class, thread, article and parent codes,
 * its title and contents, and the insert and record user codes, names and dates.
 */
package jp.co.elravex.sprist.sep.startpack.ver6.comobject;

import jp.co.elravex.sprist.sep.common.dao.SepDAOObject;

public class IsptBulletinInfoDAOObject extends SepDAOObject {
	 public String strBULLETIN_INFO_CD;
	 public String strBULLETIN_CLS_CD;
	 public String strTHREAD_CD;
	 public String strARTICLE_CD;
	 public String strPARENT_CD;
	 public String strTITLE;
	 public String strCONTENTS;
	 public String strINSERT_USER_CD;
	 public String strINSERT_USER_NAME;
	 public String strINSERT_DATE;
	 public String strRECORD_USER_CD;
	 public String strRECORD_USER_NAME;
	 public String strRECORD_DATE;
}
