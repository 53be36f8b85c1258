package jp.co.elravex.sprist.sep.startpack.ver7.comobject;

import java.math.BigDecimal;

import jp.co.elravex.sprist.sep.common.dao.SepDAOObject;

/**
 * 内包関係マスタDAO オブジェクトクラス
 *
 */
public class IspmDocumentFolderInclusionDAOObject extends SepDAOObject {
	/** 親フォルダ記号 */
	public String strPARENT_FOLDER_CD; 
	/** フォルダ記号 */
	public String strFOLDER_CD; 
	/** 階層 */
	public BigDecimal bdecDEPTH; 
	/** 記録ユーザ記号 */
	public String strRECORD_USER_CD; 
	/** 記録日時 */
	public String strRECORD_DATE; 
}
