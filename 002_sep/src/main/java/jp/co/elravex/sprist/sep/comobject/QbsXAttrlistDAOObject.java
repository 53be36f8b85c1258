/*
 * Carries one attribute-list row on a SepDAOObject subclass with no methods of its own; the two
 * length fields are BigDecimal and all the rest are String.
 */
package jp.co.elravex.sprist.sep.comobject;

import java.math.BigDecimal;

import jp.co.elravex.sprist.sep.common.dao.SepDAOObject;

/**
 * Qbs種別定義テーブルのDAOオブジェクトクラス。<br>
 *
 */
public class QbsXAttrlistDAOObject extends SepDAOObject{
	public String  strDBID;					//dbID
	public String  strCOL;					//col
	public String  strCOLNAME;				//colname
	/**
	 * Both length values are BigDecimal, so callers compare them with compareTo rather than ==.
	 */
	public BigDecimal  bdecCOLLENGTH;		//collength
	public BigDecimal  bdecCOLLENGTH2;		//collength2
	public String  strCOLTYPE;				//coltype
	public String  strCOLSYS;				//colsys
}
