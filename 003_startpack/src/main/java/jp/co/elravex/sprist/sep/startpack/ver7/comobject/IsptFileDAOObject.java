package jp.co.elravex.sprist.sep.startpack.ver7.comobject;

import jp.co.elravex.sprist.sep.common.dao.SepDAOObject;

/**
 * ファイルテーブルDAOオブジェクトクラス
 *
 */
public class IsptFileDAOObject extends SepDAOObject {
	/** ファイル記号 */
	public String strFILE_CD;
	/** 記事記号 */
	public String strARTICLE_CD;
	/** 物理ファイル名 */
	public String strPHYSICAL_FILE_NAME;
	/** 論理ファイル名 */
	public String strLOGICAL_FILE_NAME;
	/** 登録ユーザ記号 */
	public String strINSERT_USER_CD;
	/** 登録ユーザ名称 */
	public String strINSERT_USER_NAME;
	/** 登録日時 */
	public String strINSERT_DATE;
	/** 備考 */
	public String strNOTES;
	/** 記録ユーザ記号 */
	public String strRECORD_USER_CD;
	/** 記録ユーザ名称 */
	public String strRECORD_USER_NAME;
	/** 記録日時 */
	public String strRECORD_DATE;
}
