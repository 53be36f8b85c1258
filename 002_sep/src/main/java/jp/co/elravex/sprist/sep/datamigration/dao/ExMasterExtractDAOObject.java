package jp.co.elravex.sprist.sep.datamigration.dao;

import java.math.BigDecimal;

import jp.co.elravex.sprist.scm.common.dao.BaseDAOObject;

/**
 * マスタ外部抽出設定マスタオブジェクト
 */

@SuppressWarnings("serial")
public class ExMasterExtractDAOObject extends BaseDAOObject {

	/** マスタ外部抽出セットアップコード */
	public String strMASTER_EXTRACT_SETUP_CD;
	/** マスタ外部抽出詳細No */
	public BigDecimal bdecMASTER_EXTRACT_DETAIL_NO;
	/** AND/OR区分 */
	public String strAND_OR_DIV;
	/** 条件項目名 */
	public String strCONDITION_CLM_NAME;
	/** 条件区分 */
	public String strCONDITION_DIV;
	/** 条件値区分 */
	public String strCONDITION_VAL_DIV;
	/** 条件値 */
	public String strCONDITION_VAL;
	/** 条件値データタイプ区分 */
	public String strCONDITION_VAL_DATA_TYPE_DIV;
	/** 表示項目名 */
	public String strINDICATE_ARTICLE_NAME;
	/** 最終更新ユーザーコード */
	public String strLAST_UPDATE_USER_CD;
	/** 最終更新日時 */
	public String strLAST_UPDATE_YMDHMS;
}
