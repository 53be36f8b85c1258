package jp.co.elravex.sprist.sep.comobject;

import jp.co.elravex.sprist.sep.common.dao.SepDAOObject;

/**
 * 【クラス名】SepLFormCategorySelectDAOObject<br>
 * 【クラス説明】帳票カテゴリセレクト(L_FORM_CATEGORY_SELECTテーブル)の入力項目をマッピングしたDAOを保持するクラス<br>
 */
public class SepLFormCategorySelectDAOObject extends SepDAOObject {
	/** 帳票カテゴリ区分 */
	public String strFORM_CATEGORY_DIV;
	/** ロケールID */
	public String strLOCALE_ID;
	/** デフォルトロケールフラグ */
	public String strDEFAULT_LOCALE_FLG;
	/** 最終更新者コード */
	public String strLAST_UPDATE_USER_CD;
	/** 最終更新日時 */
	public String strLAST_UPDATE_YMDHMS;
}
