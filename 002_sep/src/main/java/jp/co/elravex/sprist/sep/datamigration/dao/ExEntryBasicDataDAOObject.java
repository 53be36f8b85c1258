package jp.co.elravex.sprist.sep.datamigration.dao;

import java.math.BigDecimal;

import jp.co.elravex.sprist.scm.common.dao.BaseDAOObject;

/**
 * エントリー基本データDAOObject
 */
public class ExEntryBasicDataDAOObject extends BaseDAOObject {

	/**
	 * パターン番号
	 */
	public String strPTTN_NO;

	/**
	 * 履歴番号
	 */
	public BigDecimal bdecHISTORY_NO;

	/**
	 * 連携用データ番号
	 */
	public String strAUTO_NO_NO;

	/**
	 * プロセスCD
	 */
	public String strPROCESS_CD;

	/**
	 * 入力フォームCD
	 */
	public String strINPUT_FORM_CD;


	/**
	 * 入力フォームバージョンCD
	 */
	public String strINPUT_FORM_VERSION_CD;

	/**
	 * WFステータス
	 */
	public String strWF_STATUS;

	/**
	 * WF利用区分
	 */
	public String strWF_USE_DIV;

	/**
	 * 初期入力担当ユーザーCD
	 */
	public String strINPUT_FORM_ENTRY_USER_CD;


	/**
	 * 組織CD
	 */
	public String strORGN_CD;

	/**
	 * 承認ステータス
	 */
	public String strAPPROVAL_STATUS;

	/**
	 * 承認待ちユーザーCD
	 */
	public String strAPPROVAL_USER_CD;

	/**
	 * パターン状況フラグ
	 */
	public String strPTTN_SITUATION_FLG;


	/**
	 * 登録ユーザCD
	 */
	public String strENTRY_USER_CD;


	/**
	 * 登録年月日
	 */
	public String strENTRY_DATE;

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
PTTN_NO                                           VARCHAR2(10,0)
HISTORY_NO                                        NUMBER(10,0)
AUTO_NO_NO                                        VARCHAR2(50)
PROCESS_CD                                        VARCHAR2(255)
INPUT_FORM_CD                                     VARCHAR2(255)
INPUT_FORM_VERSION_CD                             VARCHAR2(255)
WF_STATUS                                         VARCHAR2(4)
WF_USE_DIV                                        VARCHAR2(1)
INPUT_FORM_ENTRY_USER_CD                          VARCHAR2(255)
ORGN_CD                                           VARCHAR2(255)
APPROVAL_STATUS                                   VARCHAR2(4)
APPROVAL_USER_CD                                  VARCHAR2(255)
PTTN_SITUATION_FLG                                VARCHAR2(1)
ENTRY_USER_CD                                     VARCHAR2(255)
ENTRY_DATE                                        DATE
LAST_UPDATE_USER_CD                               VARCHAR2(255)
LAST_UPDATE_YMDHMS                                DATE
DELETE_FLG                                        VARCHAR2(1)                 D

*/


}
