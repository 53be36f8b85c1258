/*
 * Holds one document row as public fields that callers set and read directly: the folder and
 * document codes, name and notes, a BigDecimal sort key, the notice class with start and end dates
 * kept as strings, and the insert and record audit data.
 */
package jp.co.elravex.sprist.sep.startpack.ver6.comobject;

import java.math.BigDecimal;

import jp.co.elravex.sprist.sep.common.dao.SepDAOObject;

public class IsptDocumentDAOObject extends SepDAOObject {
	 public String strFOLDER_CD;
	 public String strDOCUMENT_CD;
	 public String strDOCUMENT_NAME;
	 public String strNOTES;
	 public BigDecimal bdecSORT_KEY;
	 public String strNOTICE_CLS_CD;
	 public String strNOTICE_START_DATE;
	 public String strNOTICE_END_DATE;
	 public String strINSERT_USER_CD;
	 public String strINSERT_USER_NAME;
	 public String strINSERT_DATE;
	 public String strRECORD_USER_CD;
	 public String strRECORD_USER_NAME;
	 public String strRECORD_DATE;
}
