package jp.co.elravex.sprist.sep.datamigration.dao;

import java.math.BigDecimal;

import jp.co.elravex.sprist.scm.common.dao.BaseDAOObject;

/**
 * 入力フォームロック(NewPlatform用)DaoObject
 */
public class ExInputFormLockDAOObject extends BaseDAOObject {

	/**
	 * 入力フォームCD
	 */
	public String strINPUT_FORM_CD;

	/**
	 * 入力フォームバージョンCD
	 */
	public String strINPUT_FORM_VERSION_CD;

	/**
	 *入力フォームロック明細番号
	 */
	public BigDecimal bdecINPUT_FORM_LOCK_DETAIL_NO;

	/**
	 * 添付/ロックアクティビティCD
	 */
	public String strAPPEND_LOCK_ACTIVITY_CD;


	/**
	 * 添付/ロックファイル名
	 */
	public String strAPPEND_LOCK_FILE_NAME;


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
INPUT_FORM_LOCK_DETAIL_NO                         NUMBER(20,0)
APPEND_LOCK_ACTIVITY_CD                           VARCHAR2(255)
APPEND_LOCK_FILE_NAME                             VARCHAR2(255)
LAST_UPDATE_USER_CD                               VARCHAR2(255)
LAST_UPDATE_YMDHMS                                DATE

*/

}
