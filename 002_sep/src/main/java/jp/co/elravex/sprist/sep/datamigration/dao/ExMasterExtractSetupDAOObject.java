package jp.co.elravex.sprist.sep.datamigration.dao;

import java.math.BigDecimal;

import jp.co.elravex.sprist.scm.common.dao.BaseDAOObject;

/**
 * マスタ外部抽出セットアップオブジェクト
 */

@SuppressWarnings("serial")
public class ExMasterExtractSetupDAOObject extends BaseDAOObject {

	/** マスタ外部抽出セットアップコード */
	public String strMASTER_EXTRACT_SETUP_CD;
	/** マスタ外部抽出セットアップ名 */
	public String strMASTER_EXTRACT_SETUP_NAME;
	/** マスタ外部抽出セットアップ並び順No */
	public BigDecimal bdecMASTER_EXTRACT_SETUP_SORT_NO;
	/** マスタ外部抽出セットアップ区分 */
	public String strMASTER_EXTRACT_SETUP_DIV;
	/** マスタ外部抽出用SQL */
	public String strMASTER_EXTRACT_SQL;
	/** マスタ外部抽出テーブル名 */
	public String strMASTER_EXTRACT_TBL_NAME;
	/** 最終更新ユーザーコード */
	public String strLAST_UPDATE_USER_CD;
	/** 最終更新日時 */
	public String strLAST_UPDATE_YMDHMS;
	/** 削除フラグ */
	public String strDELETE_FLG;
}
