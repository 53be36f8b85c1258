package jp.co.elravex.sprist.sep.datamigration.dao;

import java.math.BigDecimal;

import jp.co.elravex.sprist.scm.common.dao.BaseDAOObject;

/**
 * データエクスポートマスタ(NewPlatform用)DaoObject
 */
public class ExMDataExportSetupDAOObject extends BaseDAOObject {

	/**
	 * データエクスポート設定CD
	 */
	public String strDATA_EXPORT_SETUP_CD;


	/**
	 * データエクスポート設定名
	 */
	public String strDATA_EXPORT_SETUP_NAME;


	/**
	 * データエクスポート設定ソート番号
	 */
	public BigDecimal bdecDATA_EXPORT_SETUP_SORT_NO;


	/**
	 * 見出し出力区分
	 */
	public String strHEAD_OUTPUT_DIV;


	/**
	 * 区切文字区分
	 */
	public String strSEPARATE_CHAR_DIV;


	/**
	 * 区切文字
	 */
	public String strSEPARATE_CHAR;


	/**
	 * 囲い文字区分
	 */
	public String strENCLOSED_CHAR_DIV;


	/**
	 * 囲い文字
	 */
	public String strENCLOSED_CHAR;


	/**
	 * 最終更新ユーザCD
	 */
	public String strLAST_UPDATE_USER_CD;

	/**
	 * 最終更新年月日時分秒
	 */
	public String strLAST_UPDATE_YMDHMS;


	/**
	 * データ削除フラグ
	 */
	public String strDELETE_FLG;




//-- ＭＥＭＯ --//
/*
 *
DATA_EXPORT_SETUP_CD                              VARCHAR2(100)
DATA_EXPORT_SETUP_NAME                            VARCHAR2(50)
DATA_EXPORT_SETUP_SORT_NO                         NUMBER(20,0)
HEAD_OUTPUT_DIV                                   VARCHAR2(1)
SEPARATE_CHAR_DIV                                 VARCHAR2(1)
SEPARATE_CHAR                                     VARCHAR2(1)
ENCLOSED_CHAR_DIV                                 VARCHAR2(1)
ENCLOSED_CHAR                                     VARCHAR2(1)
LAST_UPDATE_USER_CD                               VARCHAR2(255)
LAST_UPDATE_YMDHMS                                DATE
DELETE_FLG                                        VARCHAR2(1)                 D

*/

}
