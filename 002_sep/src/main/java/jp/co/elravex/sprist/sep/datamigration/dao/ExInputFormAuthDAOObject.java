package jp.co.elravex.sprist.sep.datamigration.dao;

import java.math.BigDecimal;

import jp.co.elravex.sprist.scm.common.dao.BaseDAOObject;

/**
 * 入力フォーム権限(NewPlatform用)DaoObject
 */
public class ExInputFormAuthDAOObject extends BaseDAOObject {

	/**
	 * 入力フォームCD
	 */
	public String strINPUT_FORM_CD;

	/**
	 * 入力フォーム権限区分
	 */
	public String strINPUT_FORM_AUTH_DIV;

	/**
	 * 入力フォーム権明細番号
	 */
	public BigDecimal bdecINPUT_FORM_AUTH_DETAIL_NO;

	/**
	 * 権限区分
	 */
	public String strAUTH_DIV;


	/**
	 * 権限CD1
	 */
	public String strAUTH_CD1;

	/**
	 * 権限CD2
	 */
	public String strAUTH_CD2;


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
INPUT_FORM_AUTH_DIV                               VARCHAR2(4)
INPUT_FORM_AUTH_DETAIL_NO                         NUMBER(20,0)
AUTH_DIV                                          VARCHAR2(4)
AUTH_CD1                                          VARCHAR2(50)
AUTH_CD2                                          VARCHAR2(50)
LAST_UPDATE_USER_CD                               VARCHAR2(255)
LAST_UPDATE_YMDHMS                                DATE

*/

}
