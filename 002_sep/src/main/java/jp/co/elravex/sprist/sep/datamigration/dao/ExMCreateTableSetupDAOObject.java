package jp.co.elravex.sprist.sep.datamigration.dao;

import jp.co.elravex.sprist.scm.common.dao.BaseDAOObject;

/**
 * テーブルセットアップ(旧プラットフォーム用)DaoObject
 */
public class ExMCreateTableSetupDAOObject extends BaseDAOObject {

	/**
	 * テーブルセットアップCD
	 */
	public String strCREATE_SETUP_CD;

	/**
	 * テーブル作成シート名
	 */
	public String strTBL_CREATE_SHEET_NAME;


	/**
	 * テーブル名セル位置
	 */
	public String strTBL_NAME_CELL_POSITION;


	/**
	 * テーブルIDセル位置
	 */
	public String strTBL_ID_CELL_POSITION;


	/**
	 * カラム番号開始セル位置
	 */
	public String strCLM_NO_START_CELL_POSITION;


	/**
	 * カラム名開始セル位置
	 */
	public String strCLM_NAME_START_CELL_POSITION;

	/**
	 * カラムID開始セル位置
	 */
	public String strCLM_ID_START_CELL_POSITION;


	/**
	 * データ型開始セル位置
	 */
	public String strDATA_TYPE_START_CELL_POSITION;

	/**
	 * 文字型桁数開始セル位置
	 */
	public String strCHAR_DIGIT_START_CELL_POSITION;


	/**
	 * 整数型桁数開始セル位置
	 */
	public String strINT_DIGIT_START_CELL_POSITION;


	/**
	 * 小数型桁数開始セル位置
	 */
	public String strDCML_DIGIT_START_CELL_POSITION;


	/**
	 * 実数型桁数開始セル位置
	 */
	public String strREAL_DIGIT_START_CELL_POSITION;



	//-- ＭＥＭＯ --//
/*
 *
CREATE_SETUP_CD                                   VARCHAR2(255)
TBL_CREATE_SHEET_NAME                             VARCHAR2(255)
TBL_NAME_CELL_POSITION                            VARCHAR2(6)
TBL_ID_CELL_POSITION                              VARCHAR2(6)
CLM_NO_START_CELL_POSITION                        VARCHAR2(6)
CLM_NAME_START_CELL_POSITION                      VARCHAR2(6)
CLM_ID_START_CELL_POSITION                        VARCHAR2(6)
DATA_TYPE_START_CELL_POSITION                     VARCHAR2(6)
CHAR_DIGIT_START_CELL_POSITION                    VARCHAR2(6)
INT_DIGIT_START_CELL_POSITION                     VARCHAR2(6)
DCML_DIGIT_START_CELL_POSITION                    VARCHAR2(6)
REAL_DIGIT_START_CELL_POSITION                    VARCHAR2(6)

 */


}
