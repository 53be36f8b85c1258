package jp.co.elravex.sprist.sep.comobject;

import java.math.BigDecimal;

import jp.co.elravex.sprist.sep.common.dao.SepDAOObject;

/**
 * Qbsが生成するツリーテーブルのDAOオブジェクトクラス。<br>
 *
 */
public class QbsXTreeDAOObject extends SepDAOObject{
	/**
	 * One tree node. The parent node is held as a String ID, and the vector and view type are
	 * numeric.
	 */
	public String		strTREEID;					//treeID
	public String		strTREENAME;				//treename
	public String		strSECURITYID;				//securityID
	public String		strMDATE;					//mdate
	/**
	 * pnode is expected to match another row's treeID; no check of that is made here.
	 */
	public String		strPNODE;					//pnode
	public String		strDBID;					//dbID
	public String		strLV;						//lv
	public String		strNCF;						//ncf
	public String		strTREECOMMENT;				//treecomment
	public String		strTREENOTE;				//treenote
	public BigDecimal	bdecTREEVEC;				//treevec
	public String		strORDERID;					//orderID
	public BigDecimal	bdecVIEWTYPE;				//viewtype
}
