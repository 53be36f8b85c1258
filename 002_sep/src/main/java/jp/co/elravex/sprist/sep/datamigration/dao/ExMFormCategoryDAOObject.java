package jp.co.elravex.sprist.sep.datamigration.dao;

import java.math.BigDecimal;

import jp.co.elravex.sprist.scm.common.dao.BaseDAOObject;

/**
 * フォーム種別マスタDAOObject
 */
public class ExMFormCategoryDAOObject extends BaseDAOObject {

	/**
	 * フォーム種別CD
	 */
	public String strFORM_CATEGORY_CD;

	/**
	 * 親フォーム種別CD
	 */
	public String strPARENT_FORM_CATEGORY_CD;


	/**
	 * フォーム種別ソート番号
	 */
	public BigDecimal bdecFORM_CATEGORY_SORT_NO;


	/**
	 * フォーム種別区分
	 */
	public String strFORM_CATEGORY_DIV;


	/**
	 * フォーム種別名称
	 */
	public String strFORM_CATEGORY_NAME;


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

FORM_CATEGORY_CD                                  VARCHAR2(20)
PARENT_FORM_CATEGORY_CD                           VARCHAR2(20)
FORM_CATEGORY_SORT_NO                             NUMBER(5,0)
FORM_CATEGORY_DIV                                 VARCHAR2(1)
FORM_CATEGORY_NAME                                VARCHAR2(50)
LAST_UPDATE_USER_CD                               VARCHAR2(255)
LAST_UPDATE_YMDHMS                                DATE
DELETE_FLG                                        VARCHAR2(1)                 D


*/

}
