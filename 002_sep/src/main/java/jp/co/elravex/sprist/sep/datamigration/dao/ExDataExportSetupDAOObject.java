package jp.co.elravex.sprist.sep.datamigration.dao;

import java.math.BigDecimal;

import jp.co.elravex.sprist.scm.common.dao.BaseDAOObject;

/**
 * データエクスポート設定(NewPlatform用)DaoObject
 */
public class ExDataExportSetupDAOObject extends BaseDAOObject {

	/**
	 * データエクスポート設定CD
	 */
	public String strDATA_EXPORT_SETUP_CD;

	/**
	 * データエクスポート設定明細番号
	 */
	public BigDecimal bdecDATA_EXPORT_SETUP_DETAIL_NO;

	/**
	 * データエクスポートテーブル名
	 */
	public String strDATA_EXPORT_TBL_NAME;

	/**
	 * データエクスポート項目名
	 */
	public String strDATA_EXPORT_CLM_NAME;

	/**
	 * データエクスポート項目日付区分
	 */
	public String strDATA_EXPORT_DATA_TYPE_DIV;


	/**
	 * 検索対象項目フラグ
	 */
	public String strSEARCH_ARTICLE_FLG;


	/**
	 * データエクスポート表示項目名
	 */
	public String strINDICATE_ARTICLE_NAME;


	/**
	 * データエクスポート出力順番
	 */
	public BigDecimal bdecEXPORT_SORT_NO;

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
DATA_EXPORT_SETUP_CD                              VARCHAR2(100)
DATA_EXPORT_SETUP_DETAIL_NO                       NUMBER(20,0)
DATA_EXPORT_TBL_NAME                              VARCHAR2(30)
DATA_EXPORT_CLM_NAME                              VARCHAR2(30)
DATA_EXPORT_DATA_TYPE_DIV                         VARCHAR2(1)
SEARCH_ARTICLE_FLG                                VARCHAR2(1)
INDICATE_ARTICLE_NAME                             VARCHAR2(100)
EXPORT_SORT_NO                                    NUMBER(20,0)
LAST_UPDATE_USER_CD                               VARCHAR2(255)
LAST_UPDATE_YMDHMS                                DATE

*/

}
