package jp.co.elravex.sprist.sep.datamigration.dao;

import java.math.BigDecimal;

import jp.co.elravex.sprist.scm.common.dao.BaseDAOObject;

/**
 * 帳表設定マスタ(NewPlatform用)DaoObject
 */
public class ExMOutputSetupDAOObject  extends BaseDAOObject {

	/**
	 * 帳表設定CD
	 */
	public String strOutputSettingCd;


	/**
	 * 帳表設定種別
	 */
	public String strOutputSettingDivName;


	/**
	 * 帳表フォーマットファイル名
	 */
	public String strFormatFile;


	/**
	 * ソート番号
	 */
	public BigDecimal bdecSortNo;


	/**
	 * 明細出力区分
	 */
	public String strDetailOutputDiv;

	/**
	 * 出力方向
	 */
	public String strOutputDirection;

	/**
	 * 最終更新ユーザCD
	 */
	public String strLastRecordUser;

	/**
	 * 最終更新年月日
	 */
	public String strLastRecordDate;

	/**
	 * データ削除フラグ
	 */
	public String strDeleteFlg;



	//-- ＭＥＭＯ --//
/*

 *  OUTPUT_SETTING_CD                                 VARCHAR2(20)                R
    OUTPUT_SETTING_DIV_NAME                           VARCHAR2(18)                R  //帳表設定種別
    FORMAT_FILE                                       VARCHAR2(256)               R
    SORT_NO                                           NUMBER(20,0)                R
    DETAIL_OUTPUT_DIV                                 VARCHAR2(1)                 D
    OUTPUT_DIRECTION                                  VARCHAR2(1)                 R  //出力方向
    LAST_RECORD_USER                                  VARCHAR2(255)               R  //最終更新ユーザーCD
    LAST_RECORD_DATE                                  TIMESTAMP(6)  // WITH LOCAL TIME ZONE        R
    DELETE_FLG                                        VARCHAR2(1)                 D
*/




}
