/*
 * Carries one generated data-table row as public fields: the identifying and checkout columns
 * first, then a fixed run of numbered data columns. SepDAOObject supplies any behaviour; this
 * class adds none.
 */
package jp.co.elravex.sprist.sep.comobject;

import java.math.BigDecimal;

import jp.co.elravex.sprist.sep.common.dao.SepDAOObject;

/**
 * Qbsが生成するデータテーブルのDAOオブジェクトクラス。<br>
 *
 */
public class QbsXDataDAOObject extends SepDAOObject{
	public String       strDATAID;					//dataID
	public String       strDBID;					//dbID
	public String       strTREEID;					//treeID
	public String       strSECURITYID;				//securityID
	public String       strCHECKOUT;				//checkout
	public String       strCHECKOUTDATE;			//checkoutDATE
	public String       strVER;						//ver
	public String       strREV;						//rev
	/**
	 * In the numbered columns only 1003 and 1006 are BigDecimal; the others are String, so code
	 * that copies them one by one must keep each column's type.
	 */
	public String       strCOL1001;					//col1001
	public String       strCOL1002;					//col1002
	public BigDecimal   bdecCOL1003;				//col1003
	public String       strCOL1004;					//col1004
	public String       strCOL1005;					//col1005
	public BigDecimal   bdecCOL1006;				//col1006
	public String       strCOL1007;					//col1007
	public String       strCOL1008;					//col1008
}
