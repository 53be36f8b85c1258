package jp.co.elravex.sprist.sep.datamigration.dao;

import java.math.BigDecimal;

import jp.co.elravex.sprist.scm.common.dao.BaseDAOObject;

/**
 * SCM-自動採番NO管理マスタDAOObject
 */
public class ExMAutoNoDAOObject extends BaseDAOObject {

	/**
	 * 採番CD
	 */
	public String strAUTO_NO_CD;

	/**
	 * 採番区分名称
	 */
	public String strAUTO_NO_DIV_NAME;

	/**
	 * 連携用データ番号
	 */
	public BigDecimal bdecAUTO_NO_NO;

	/**
	 * 採番増加値
	 */
	public BigDecimal bdecAUTO_NO_ADD_VAL;


	/**
	 * 採番桁数
	 */
	public BigDecimal bdecAUTO_NO_DIGIT_COUNT;

	/**
	 * 番号接頭辞
	 */
	public String strNO_PREFIX;


	/**
	 * 番号接尾辞
	 */
	public String strNO_SURFIX;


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
AUTO_NO_CD                                        VARCHAR2(20)
AUTO_NO_DIV_NAME                                  VARCHAR2(255)
AUTO_NO_NO                                        NUMBER(7,0)
AUTO_NO_ADD_VAL                                   NUMBER(3,0)
AUTO_NO_DIGIT_COUNT                               NUMBER(2,0)
NO_PREFIX                                         VARCHAR2(5)
NO_SURFIX                                         VARCHAR2(10)
LAST_UPDATE_USER_CD                               VARCHAR2(255)
LAST_UPDATE_YMDHMS                                DATE
DELETE_FLG                                        VARCHAR2(1)                 D

 */

}
