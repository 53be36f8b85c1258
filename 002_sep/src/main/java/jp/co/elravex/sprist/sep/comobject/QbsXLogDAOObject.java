/*
 * Carries one generated log-table row as public fields; the log ID and log type are BigDecimal,
 * and every other field is a String.
 */
package jp.co.elravex.sprist.sep.comobject;

import java.math.BigDecimal;

import jp.co.elravex.sprist.sep.common.dao.SepDAOObject;

/**
 * Qbsが生成するログテーブルのDAOオブジェクトクラス。<br>
 *
 */
public class QbsXLogDAOObject extends SepDAOObject{
	public BigDecimal  bdecLOGID;					//logID
	public String      strLOGDATE;					//logDATE
	public BigDecimal  bdecLOGTYPE;					//logtype
	public String      strDBNAME;					//dbname
	public String      strUSERNAME;					//username
	public String      strTREENAME;					//treename
	public String      strDATANAME;					//dataname
	public String      strLOGCOMMENT;				//logcomment
	/**
	 * The ID fields from here on sit beside the name fields above (database, user, tree, data), so
	 * one entry holds both a name and an ID for each.
	 */
	public String      strDBID;						//dbID
	public String      strTREEID;					//treeID
	public String      strUSERID;					//userID
	public String      strDATAID;					//dataID
	public String      strFILEID;					//fileID
}
