package jp.co.elravex.sprist.sep.comobject;

import jp.co.elravex.sprist.sep.common.dao.SepDAOObject;

/**
 * 【クラス名】SepLPresentRequestSelectDAOObject<br>
 * 【クラス説明】L提出依頼セレクト(L_PRESENT_REQUEST_SELECTテーブル)の入力項目をマッピングしたDAOを保持するクラス<br>
 */
public class SepLPresentRequestSelectDAOObject extends SepDAOObject {
	/** 提出依頼コード */
	public String strPRESENT_REQUEST_CD;
	/** ロケールID */
	public String strLOCALE_ID;
	/** デフォルトロケールフラグ */
	public String strDEFAULT_LOCALE_FLG;
	/** 最終更新者コード */
	public String strLAST_UPDATE_USER_CD;
	/** 最終更新日時 */
	public String strLAST_UPDATE_YMDHMS;
}
