package jp.co.elravex.sprist.sep.datamigration.dao;

import java.math.BigDecimal;

import jp.co.elravex.sprist.scm.common.dao.BaseDAOObject;

/**
 * マスタ外部抽出項目マスタオブジェクト
 */

@SuppressWarnings("serial")
public class ExMasterExtractArticleDAOObject extends BaseDAOObject {

	/** マスタ外部抽出セットアップコード */
	public String strMASTER_EXTRACT_SETUP_CD;
	/** 条件項目No */
	public BigDecimal bdecCONDITION_ARTICLE_NO;
	/** 表示項目名 */
	public String strINDICATE_ARTICLE_NAME;
	/** 条件値データタイプ区分 */
	public String strCONDITION_VAL_DATA_TYPE_DIV;
	/** 最終更新ユーザーコード */
	public String strLAST_UPDATE_USER_CD;
	/** 最終更新日時 */
	public String strLAST_UPDATE_YMDHMS;
}
