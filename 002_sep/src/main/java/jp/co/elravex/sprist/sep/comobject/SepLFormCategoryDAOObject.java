package jp.co.elravex.sprist.sep.comobject;

import java.math.BigDecimal;

import jp.co.elravex.sprist.sep.common.dao.SepDAOObject;

/**
 * 【クラス名】SepLFormCategoryDAOObject<br>
 * 【クラス説明】帳票カテゴリ(L_FORM_CATEGORYテーブル)の入力項目をマッピングしたDAOを保持するクラス<br>
 */
public class SepLFormCategoryDAOObject extends SepDAOObject {
	/** 帳票カテゴリ区分 */
	public String strFORM_CATEGORY_DIV;
	/** 記事コード */
	public String strARTICLE_CD;
	/** ロケールID */
	public String strLOCALE_ID;
	/** 表示名 */
	public String strINDICATE_NAME;
	/** ロケール記事区分 */
	public String strLOCALE_ARTICLE_DIV;
	/** ソート番号 */
	public BigDecimal bdecSORT_NO;
	/** 帳票カテゴリコード */
	public String strFORM_CATEGORY_CD;
	/** 最終更新者コード */
	public String strLAST_UPDATE_USER_CD;
	/** 最終更新日時 */
	public String strLAST_UPDATE_YMDHMS;
}
