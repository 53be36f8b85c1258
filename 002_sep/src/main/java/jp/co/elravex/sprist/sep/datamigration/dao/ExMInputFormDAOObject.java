package jp.co.elravex.sprist.sep.datamigration.dao;

import java.math.BigDecimal;

import jp.co.elravex.sprist.scm.common.dao.BaseDAOObject;

/**
 * フォームマスタDAOObject
 */
public class ExMInputFormDAOObject extends BaseDAOObject {
	/**
	 * Public fields map one to one onto the columns listed in the memo below; keep the names
	 * aligned with those columns.
	 */
	public String		strINPUT_FORM_CD;

	/**
	 * The memo lists this column as VARCHAR2(3), so a version code longer than three characters
	 * will not fit.
	 */
	public String		strINPUT_FORM_VERSION_CD;

	public String		strINPUT_FORM_CATEGORY_CD;

	public String		strINPUT_FORM_DIV_NAME;

	public String		strINPUT_FORM_VERSION_NAME;

	public String		strDATA_EXTRACT_COM_ARTICLE_DIV;

	/**
	 * Numeric columns use BigDecimal so NUMBER(20,0) values keep every digit and can be null.
	 */
	public BigDecimal	bdecINPUT_FORM_SORT_NO;

	public String		strPROCESS_DEF_CD;

	public String		strWF_APPEND_DIV;

	public String		strXLS_SAVE_FLG;

	public String		strEXCEL_FILE_SAVE_ENABLE_FLG;

	public String		strEXCEL_FILE_PRINT_ENABLE_FLG;

	public String		strINPUT_FORM_PUBLIC_FLG;

	public String		strDATA_KEEP_TERM_DIV;

	/**
	 * NUMBER(8,0) per the memo, so the value is a whole number of at most eight digits.
	 */
	public BigDecimal	bdecDATA_KEEP_TERM;

	public String		strDATA_KEEP_TERM_UNIT_DIV;

	public String		strLAST_UPDATE_USER_CD;

	/**
	 * The column is a DATE, but the field is a String, so the date is carried as text.
	 */
	public String		strLAST_UPDATE_YMDHMS;

	public String		strDELETE_FLG;


	//-- ＭＥＭＯ --//
/*
 *
INPUT_FORM_CD                                     VARCHAR2(20)
INPUT_FORM_VERSION_CD                             VARCHAR2(3)
INPUT_FORM_CATEGORY_CD                            VARCHAR2(20)
INPUT_FORM_DIV_NAME                               VARCHAR2(18)
INPUT_FORM_VERSION_NAME                           VARCHAR2(24)
DATA_EXTRACT_COM_ARTICLE_DIV                      VARCHAR2(4)
INPUT_FORM_SORT_NO                                NUMBER(20,0)
PROCESS_DEF_CD                                    VARCHAR2(20)
WF_APPEND_DIV                                     VARCHAR2(1)
XLS_SAVE_FLG                                      VARCHAR2(1)
EXCEL_FILE_SAVE_ENABLE_FLG                        VARCHAR2(1)
EXCEL_FILE_PRINT_ENABLE_FLG                       VARCHAR2(1)
INPUT_FORM_PUBLIC_FLG                             VARCHAR2(1)
DATA_KEEP_TERM_DIV                                VARCHAR2(1)
DATA_KEEP_TERM                                    NUMBER(8,0)
DATA_KEEP_TERM_UNIT_DIV                           VARCHAR2(1)
LAST_UPDATE_USER_CD                               VARCHAR2(255)
LAST_UPDATE_YMDHMS                                DATE
DELETE_FLG                                        VARCHAR2(1)                 D

*/

}
