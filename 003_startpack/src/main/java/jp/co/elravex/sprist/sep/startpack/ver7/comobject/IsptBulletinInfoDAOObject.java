package jp.co.elravex.sprist.sep.startpack.ver7.comobject;

import jp.co.elravex.sprist.sep.common.dao.SepDAOObject;

/**
 * 掲示情報テーブルDAOオブジェクトクラス
 *
 */
public class IsptBulletinInfoDAOObject extends SepDAOObject {
	/** 掲示情報記号 */
	public String strBULLETIN_INFO_CD;
	/** 掲示区分記号 */
	public String strBULLETIN_CLS_CD;
	/** スレッド記号 */
	public String strTHREAD_CD;
	/** 記事記号 */
	public String strARTICLE_CD;
	/** 親記事記号 */
	public String strPARENT_CD;
	/** 題名 */
	public String strTITLE;
	/** 内容 */
	public String strCONTENTS;
	/** 登録ユーザ記号 */
	public String strINSERT_USER_CD;
	/** 登録ユーザ名称 */
	public String strINSERT_USER_NAME;
	/** 登録日時 */
	public String strINSERT_DATE;
	/** 記録ユーザ記号 */
	public String strRECORD_USER_CD;
	/** 記録ユーザ名称 */
	public String strRECORD_USER_NAME;
	/** 記録日時 */
	public String strRECORD_DATE;
}
