package jp.co.elravex.sprist.sep.startpack.ver7.comobject;

import java.math.BigDecimal;

import jp.co.elravex.sprist.sep.common.dao.SepDAOObject;

/**
 * 文書テーブルDAOオブジェクトクラス
 *
 */
public class IsptDocumentDAOObject extends SepDAOObject {
	/** フォルダ記号 */
	public String strFOLDER_CD;
	/** 文書記号 */
	public String strDOCUMENT_CD;
	/** 文書名 */
	public String strDOCUMENT_NAME;
	/** 備考 */
	public String strNOTES;
	/** ソートキー */
	public BigDecimal bdecSORT_KEY;
	/** 通知区分記号 */
	public String strNOTICE_CLS_CD;
	/** 通知期間開始日 */
	public String strNOTICE_START_DATE;
	/** 通知期間終了日 */
	public String strNOTICE_END_DATE;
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
