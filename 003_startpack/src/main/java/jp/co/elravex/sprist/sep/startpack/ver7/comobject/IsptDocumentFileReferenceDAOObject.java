package jp.co.elravex.sprist.sep.startpack.ver7.comobject;

import jp.co.elravex.sprist.sep.common.dao.SepDAOObject;

/**
 * 文書ファイル参照テーブルDAOオブジェクトクラス
 *
 */
public class IsptDocumentFileReferenceDAOObject extends SepDAOObject {
	/** 文書記号 */
	public String strDOCUMENT_CD;
	/** ファイル記号 */
	public String strFILE_CD;
	/** 記録ユーザ記号 */
	public String strRECORD_USER_CD;
	/** 記録日時 */
	public String strRECORD_DATE;
}
