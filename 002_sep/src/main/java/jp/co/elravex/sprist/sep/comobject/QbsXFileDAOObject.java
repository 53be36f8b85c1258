/*
 * Carries one attached-file row as public fields, tied to a data row by its data ID; the version,
 * thumbnail settings and file size are BigDecimal and the rest are String.
 */
package jp.co.elravex.sprist.sep.comobject;

import java.math.BigDecimal;

import jp.co.elravex.sprist.sep.common.dao.SepDAOObject;

/**
 * Qbsが生成する添付ファイルテーブルのDAOオブジェクトクラス。<br>
 *
 */
public class QbsXFileDAOObject extends SepDAOObject{
	public String      strDATAID;						//dataID
	public String      strFILENAME;						//filename
	public BigDecimal  bdecVERSION;						//version
	public String      strFILEID;						//fileID
	public BigDecimal  bdecMAKETHUMBNAIL;				//makethumbnail
	public BigDecimal  bdecMAKETHUMBNAILTYPE;			//makethumbnailtype
	public String      strMDATE;						//mdate
	public BigDecimal  bdecFILESIZE;					//filesize
	public String      strFILECOMMENT;					//filecomment
}
