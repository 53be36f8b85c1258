package jp.co.elravex.sprist.sep.comobject;

import jp.co.elravex.sprist.sep.common.dao.SepDAOObject;

/**
 * 【クラス名】SepLPresentRequestDefSelectDAOObject<br>
 * 【クラス説明】L提出依頼定義セレクト(L_PRESENT_REQUEST_DEF_SELECTテーブル)の入力項目をマッピングしたDAOを保持するクラス<br>
 */
public class SepLPresentRequestDefSelectDAOObject extends SepDAOObject {
	/** 提出依頼定義コード */
	public String strPRESENT_REQUEST_DEF_CD;
	/** ロケールID */
	public String strLOCALE_ID;
	/** デフォルトロケールフラグ */
	public String strDEFAULT_LOCALE_FLG;
	/** 最終更新者コード */
	public String strLAST_UPDATE_USER_CD;
	/** 最終更新日時 */
	public String strLAST_UPDATE_YMDHMS;
}
