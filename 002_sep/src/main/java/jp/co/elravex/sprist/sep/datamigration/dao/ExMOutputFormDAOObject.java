/*
 * Holds one output form master row for migration, with one public field for each column in the
 * trailing memo. Numeric columns map to BigDecimal, and the DATE column maps to a String.
 */
package jp.co.elravex.sprist.sep.datamigration.dao;

import java.math.BigDecimal;

import jp.co.elravex.sprist.scm.common.dao.BaseDAOObject;

/**
フォームマスタDAOObject
 */
public class ExMOutputFormDAOObject extends BaseDAOObject {
	public String		strOUTPUT_FORM_CD;

	public String		strOUTPUT_FORM_CATEGORY_CD;


	public String		strOUTPUT_FORM_DIV_NAME;


	public String		strFORMAT_FILE_NAME;


	/**
	 * NUMBER(20,0) can reach 10^20-1, which is larger than Long.MAX_VALUE (about 9.22×10^18), so
	 * BigDecimal holds every value.
	 */
	public BigDecimal	bdecOUTPUT_FORM_SORT_NO;


	public String		strREPORT_FORM_DIV;


	public String		strDETAIL_OUTPUT_DIV;


	public String		strOUTPUT_DIRECTION;


	public String		strEXCEL_FILE_SAVE_ENABLE_FLG;


	public String		strEXCEL_FILE_PRINT_ENABLE_FLG;


	public String		strLAST_UPDATE_USER_CD;


	/**
	 * The column is DATE, but the field is a String, so its text format is set by whatever code
	 * fills it.
	 */
	public String		strLAST_UPDATE_YMDHMS;


	/**
	 * Maps to a one-character VARCHAR2(1) column.
	 */
	public String		strDELETE_FLG;

	/*

	OUTPUT_FORM_CD                                    VARCHAR2(20)
	OUTPUT_FORM_CATEGORY_CD                           VARCHAR2(20)
	OUTPUT_FORM_DIV_NAME                              VARCHAR2(18)
	FORMAT_FILE_NAME                                  VARCHAR2(256)
	OUTPUT_FORM_SORT_NO                               NUMBER(20,0)
	REPORT_FORM_DIV                                   VARCHAR2(1)
	DETAIL_OUTPUT_DIV                                 VARCHAR2(1)
	OUTPUT_DIRECTION                                  VARCHAR2(1)
	EXCEL_FILE_SAVE_ENABLE_FLG                        VARCHAR2(1)
	EXCEL_FILE_PRINT_ENABLE_FLG                       VARCHAR2(1)
	LAST_UPDATE_USER_CD                               VARCHAR2(255)
	LAST_UPDATE_YMDHMS                                DATE
	DELETE_FLG                                        VARCHAR2(1)


	 */


}
