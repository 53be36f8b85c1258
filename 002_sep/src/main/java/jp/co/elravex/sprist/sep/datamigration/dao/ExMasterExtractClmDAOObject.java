package jp.co.elravex.sprist.sep.datamigration.dao;

import java.math.BigDecimal;

import jp.co.elravex.sprist.scm.common.dao.BaseDAOObject;

/**
 * マスタ外部抽出項目マスタオブジェクト
 */

@SuppressWarnings("serial")
public class ExMasterExtractClmDAOObject extends BaseDAOObject {

	/** マスタ外部抽出セットアップコード */
	public String strMASTER_EXTRACT_SETUP_CD;
	/** マスタ外部抽出項目詳細No */
	public BigDecimal bdecMASTER_EXTRACT_CLM_DETAIL_NO;
	/** 抽出項目名 */
	public String strEXTRACT_CLM_NAME;
	/** 抽出順番No */
	public BigDecimal bdecEXTRACT_SORT_NO;
	/** 最終更新ユーザーコード */
	public String strLAST_UPDATE_USER_CD;
	/** 最終更新日時 */
	public String strLAST_UPDATE_YMDHMS;
}
