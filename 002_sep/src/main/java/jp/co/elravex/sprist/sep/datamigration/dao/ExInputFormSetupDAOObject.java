package jp.co.elravex.sprist.sep.datamigration.dao;

import java.math.BigDecimal;

import jp.co.elravex.sprist.scm.common.dao.BaseDAOObject;

/**
 * 入力フォーム設定項目(NewPlatform用)DaoObject
 */
public class ExInputFormSetupDAOObject extends BaseDAOObject {

	/**
	 * 入力フォームCD
	 */
	public String strINPUT_FORM_CD;

	/**
	 * 入力フォームバージョンCD
	 */
	public String strINPUT_FORM_VERSION_CD;

	/**
	 *入力フォーム設定項目明細番号
	 */
	public BigDecimal bdecINPUT_FORM_SETUP_DETAIL_NO;

	/**
	 * ヘッダ明細区分
	 */
	public String strHEAD_DETAIL_DIV;

	/**
	 * 入力フォームシート名称
	 */
	public String strINPUT_FORM_SHEET_NAME;


	/**
	 * 入力フォームセル位置
	 */
	public String strINPUT_FORM_CELL_POSITION;



	/**
	 * 入力フォームテーブル名
	 */
	public String strINPUT_TBL_NAME;


	/**
	 * 入力フォーム項目名
	 */
	public String strINPUT_CLM_NAME;


	/**
	 * 入力フォーム項目数式含むフラグ
	 */
	public String strINPUT_CLM_FORMULA_FLG;


	/**
	 * 入力フォーム項目日付区分
	 */
	public String strINPUT_FORM_DATA_TYPE_DIV;


	/**
	 * 検索対象項目フラグ
	 */
	public String strSEARCH_ARTICLE_FLG;


	/**
	 * リスト表示項目フラグ
	 */
	public String strLIST_INDICATE_FLG;


	/**
	 * 表示項目名
	 */
	public String strINDICATE_ARTICLE_NAME;


	/**
	 * 繰り返し最終項目フラグ
	 */
	public String strREPEAT_END_ARTICLE_FLG;

	/**
	 * 繰り返し区切りマーク
	 */
	public String strREPEAT_END_MARK;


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
INPUT_FORM_CD                                     VARCHAR2(100)
INPUT_FORM_VERSION_CD                             VARCHAR2(100)
INPUT_FORM_SETUP_DETAIL_NO                        NUMBER(20,0)
HEAD_DETAIL_DIV                                   VARCHAR2(1)
INPUT_FORM_SHEET_NAME                             VARCHAR2(31)
INPUT_FORM_CELL_POSITION                          VARCHAR2(8)
INPUT_TBL_NAME                                    VARCHAR2(30)
INPUT_CLM_NAME                                    VARCHAR2(50)
INPUT_CLM_FORMULA_FLG                             VARCHAR2(1)
INPUT_FORM_DATA_TYPE_DIV                          VARCHAR2(1)
SEARCH_ARTICLE_FLG                                VARCHAR2(1)
LIST_INDICATE_FLG                                 VARCHAR2(1)
INDICATE_ARTICLE_NAME                             VARCHAR2(50)
REPEAT_END_ARTICLE_FLG                            VARCHAR2(1)
REPEAT_END_MARK                                   VARCHAR2(60)
LAST_UPDATE_USER_CD                               VARCHAR2(255)
LAST_UPDATE_YMDHMS                                DATE

*/

}
