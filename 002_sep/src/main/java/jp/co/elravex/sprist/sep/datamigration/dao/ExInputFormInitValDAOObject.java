package jp.co.elravex.sprist.sep.datamigration.dao;

import java.math.BigDecimal;

import jp.co.elravex.sprist.scm.common.dao.BaseDAOObject;

/**
 * 入力フォーム初期値(NewPlatform用)DaoObject
 */
public class ExInputFormInitValDAOObject extends BaseDAOObject {

	/**
	 * 入力フォームCD
	 */
	public String strINPUT_FORM_CD;


	/**
	 * 入力フォームバージョンCD
	 */
	public String strINPUT_FORM_VERSION_CD;

	/**
	 * 入力フォーム初期値明細番号
	 */
	public BigDecimal bdecINPUT_FORM_INIT_VAL_DETAIL_NO;


	/**
	 * 入力フォーム初期値ソート番号
	 */
	public BigDecimal bdecINPUT_FORM_INIT_VAL_SORT_NO;


	/**
	 * 初期値区分
	 */
	public String strINIT_VAL_DIV;


	/**
	 * 入力フォームシート名称
	 */
	public String strINPUT_FORM_SHEET_NAME;


	/**
	 * 入力フォームセル位置
	 */
	public String strINPUT_FORM_CELL_POSITION;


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
INPUT_FORM_INIT_VAL_DETAIL_NO                     NUMBER(20,0)
INPUT_FORM_INIT_VAL_SORT_NO                       NUMBER(20,0)
INIT_VAL_DIV                                      VARCHAR2(1)
INPUT_FORM_SHEET_NAME                             VARCHAR2(31)
INPUT_FORM_CELL_POSITION                          VARCHAR2(6)
LAST_UPDATE_USER_CD                               VARCHAR2(255)
LAST_UPDATE_YMDHMS                                DATE

*/

}
