package jp.co.elravex.sprist.sep.datamigration.dao;

import java.math.BigDecimal;

import jp.co.elravex.sprist.scm.common.dao.BaseDAOObject;

/**
 * 届出マスタDAOObject
 */
public class ExMPetitionDAOObject extends BaseDAOObject {

	/**
	 * 届出CD
	 */
	public String strPetitionCd;

	/**
	 * 届出種別名称
	 */
	public String strPetitionDivName;


	/**
	 * フォーマットファイル
	 */
	public String strFormatFile;


	/**
	 * WF利用区分
	 */
	public String strWorkflowUseDiv;


	/**
	 * プロセス定義CD
	 */
	public String strProcessDefCd;


	/**
	 * 添付可能ファイル数
	 */
	public BigDecimal bdecAttachedFileCount;


	/**
	 * ソート番号
	 */
	public BigDecimal bdecSortNo;


	/**
	 * 最終更新ユーザCD
	 */
	public String strLastRecordUser;

	/**
	 * 最終更新年月日時分秒
	 */
	public String strLastRecordDate;


	/**
	 * データ削除フラグ
	 */
	public String strDeleteFlg;

	//-- ＭＥＭＯ --//
/*
 *

PETITION_CD                                       VARCHAR2(20)                R
PETITION_DIV_NAME                                 VARCHAR2(18)                R
FORMAT_FILE                                       VARCHAR2(256)              R
WORKFLOW_USE_DIV                                  VARCHAR2(1)                 R
PROCESS_DEF_CD                                    VARCHAR2(20)                R
ATTACHED_FILE_COUNT                               NUMBER(20,0)                R
SORT_NO                                           NUMBER(20,0)                R
LAST_RECORD_USER                                  VARCHAR2(255)              R
LAST_RECORD_DATE                                  TIMESTAMP(6)   //WITH LOCAL TIME ZONE  R
DELETE_FLG                                        VARCHAR2(1)                 D

*/

}
