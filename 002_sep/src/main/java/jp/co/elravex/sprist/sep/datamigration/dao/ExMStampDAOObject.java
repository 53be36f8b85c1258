package jp.co.elravex.sprist.sep.datamigration.dao;

import java.math.BigDecimal;

import jp.co.elravex.sprist.scm.common.dao.BaseDAOObject;

/**
 * 押印マスタDAOObject
 */
public class ExMStampDAOObject extends BaseDAOObject {

	/**
	 * 押印グループ
	 */
	public String strSTAMP_GROUP_CD;

	/**
	 * 押印CD
	 */
	public String strSTAMP_CD;

	/**
	 * 押印名称
	 */
	public String strSTAMP_NAME;

	/**
	 * 押印ファイル名
	 */
	public String strSTAMP_FILE_NAME;

	/**
	 * 文字列1項目名称
	 */
	public String strSTRING1_ARTICLE_NAME;

	/**
	 * 文字列1書式桁数
	 */
	public BigDecimal bdecSTRING1_COUNT;

	/**
	 * 文字列2項目名称
	 */
	public String strSTRING2_ARTICLE_NAME;

	/**
	 * 文字列2書式桁数
	 */
	public BigDecimal bdecSTRING2_COUNT;

	/**
	 * 文字列3項目名称
	 */
	public String strSTRING3_ARTICLE_NAME;

	/**
	 * 文字列3書式桁数
	 */
	public BigDecimal bdecSTRING3_COUNT;

	/**
	 *日付項目名称
	 */
	public String strDATE_ARTICLE_NAME;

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

 *  STAMP_GROUP_CD                                    VARCHAR2(20)              R
    STAMP_CD                                          VARCHAR2(20)              R
    STAMP_NAME                                        VARCHAR2(50)              R
    STAMP_FILE_NAME                                   VARCHAR2(256)             R
    STRING1_ARTICLE_NAME                              VARCHAR2(50)              R
    STRING1_COUNT                                     NUMBER(2,0)               R
    STRING2_ARTICLE_NAME                              VARCHAR2(50)              R
    STRING2_COUNT                                     NUMBER(2,0)               R
    STRING3_ARTICLE_NAME                              VARCHAR2(50)              R
    STRING3_COUNT                                     NUMBER(2,0)               R
    DATE_ARTICLE_NAME                                 VARCHAR2(18)              R
    LAST_RECORD_USER                                  VARCHAR2(255)             R  
    LAST_RECORD_DATE                                  TIMESTAMP(6)   //WITH LOCAL TIME ZONE              R 

*/

}
