package jp.co.elravex.sprist.sep.datamigration.dao;

import java.math.BigDecimal;

import jp.co.elravex.sprist.scm.common.dao.BaseDAOObject;

/**
 * 入力フォーム押印(NewPlatform用)DaoObject
 */
public class ExInputFormStampDAOObject extends BaseDAOObject {

	/**
	 * 入力フォームCD
	 */
	public String strINPUT_FORM_CD;

	/**
	 * 入力フォームバージョンCD
	 */
	public String strINPUT_FORM_VERSION_CD;

	/**
	 * 入力フォーム押印明細番号
	 */
	public BigDecimal bdecINPUT_FORM_STAMP_DETAIL_NO;

	/**
	 * アクティビティCD
	 */
	public String strACTIVITY_CD;


	/**
	 * 押印グループCD
	 */
	public String strSTAMP_GROUP_CD;


	/**
	 * 押印水平座標
	 */
	public BigDecimal bdecSTAMP_POSITION_HORIZON;


	/**
	 * 押印垂直座標
	 */
	public BigDecimal bdecSTAMP_POSITION_VERTICAL;


	/**
	 * 押印ページ区分
	 */
	public String strSTAMP_PAGE_DIV;


	/**
	 * 押印ページ番号
	 */
	public BigDecimal bdecSTAMP_PAGE_NO;


	/**
	 * 日付形式区分
	 */
	public String strDATE_STAMP_FORMAT_DIV;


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
INPUT_FORM_STAMP_DETAIL_NO                        NUMBER(20,0)
ACTIVITY_CD                                       VARCHAR2(255)
STAMP_GROUP_CD                                    VARCHAR2(100)
STAMP_POSITION_HORIZON                            NUMBER(20,10)
STAMP_POSITION_VERTICAL                           NUMBER(20,10)
STAMP_PAGE_DIV                                    VARCHAR2(1)
STAMP_PAGE_NO                                     NUMBER(5,0)
DATE_STAMP_FORMAT_DIV                             VARCHAR2(1)
LAST_UPDATE_USER_CD                               VARCHAR2(255)
LAST_UPDATE_YMDHMS                                DATE

*/

}
