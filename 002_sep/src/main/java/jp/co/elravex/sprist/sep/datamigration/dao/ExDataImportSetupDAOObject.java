package jp.co.elravex.sprist.sep.datamigration.dao;

import java.math.BigDecimal;

import jp.co.elravex.sprist.scm.common.dao.BaseDAOObject;

/**
 * データインポート設定(NewPlatform用)DaoObject
 */
public class ExDataImportSetupDAOObject extends BaseDAOObject {

	/**
	 * データインポート設定CD
	 */
	public String strDATA_IMPORT_SETUP_CD;

	/**
	 * データインポート設定明細番号
	 */
	public BigDecimal bdecDATA_IMPORT_SETUP_DETAIL_NO;

	/**
	 * データインポートCSV項目番号
	 */
	public BigDecimal bdecDATA_IMPORT_CSV_CLM_NO;

	/**
	 * データインポートテーブル名
	 */
	public String strDATA_IMPORT_TBL_NAME;

	/**
	 * データインポート項目名
	 */
	public String strDATA_IMPORT_CLM_NAME;

	/**
	 * データインポート項目日付区分
	 */
	public String strDATA_IMPORT_DATA_TYPE_DIV;


	/**
	 * データインポート設定項目区分
	 */
	public String strDATA_IMPORT_SETUP_ARTICLE_DIV;



	/**
	 * 最終更新ユーザCD
	 */
	public String strLAST_UPDATE_USER_CD;

	/**
	 * 最終更新年月日時分秒
	 */
	public String strLAST_UPDATE_YMDHMS;




//-- ＭＥＭＯ --//
/*
 *
DATA_IMPORT_SETUP_CD                              VARCHAR2(100)
DATA_IMPORT_SETUP_DETAIL_NO                       NUMBER(20,0)
DATA_IMPORT_CSV_CLM_NO                            NUMBER(6,0)
DATA_IMPORT_TBL_NAME                              VARCHAR2(30)
DATA_IMPORT_CLM_NAME                              VARCHAR2(50)
DATA_IMPORT_DATA_TYPE_DIV                         VARCHAR2(1)
DATA_IMPORT_SETUP_ARTICLE_DIV                     VARCHAR2(1)
LAST_UPDATE_USER_CD                               VARCHAR2(255)
LAST_UPDATE_YMDHMS                                DATE

*/

}
