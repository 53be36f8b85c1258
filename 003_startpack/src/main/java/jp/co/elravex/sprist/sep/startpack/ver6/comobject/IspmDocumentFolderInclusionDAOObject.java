/*
 * Holds one parent-to-folder inclusion row as public fields, with the depth as a BigDecimal and
 * the record user and date as strings.
 */
package jp.co.elravex.sprist.sep.startpack.ver6.comobject;

import java.math.BigDecimal;

import jp.co.elravex.sprist.sep.common.dao.SepDAOObject;

public class IspmDocumentFolderInclusionDAOObject extends SepDAOObject {
	 public String strPARENT_FOLDER_CD;
	 public String strFOLDER_CD;
	 public BigDecimal bdecDEPTH;
	 public String strRECORD_USER_CD;
     public String strRECORD_DATE;
}
