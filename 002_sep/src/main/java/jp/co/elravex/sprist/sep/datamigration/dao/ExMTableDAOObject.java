package jp.co.elravex.sprist.sep.datamigration.dao;

import jp.co.elravex.sprist.scm.common.dao.BaseDAOObject;

/**
 * テーブルマスタオブジェクト
 */

@SuppressWarnings("serial")
public class ExMTableDAOObject extends BaseDAOObject {

	/** テーブルID */
	public String strTBL_ID;
	/** テーブル名*/
	public String strTBL_NAME;
	/** テーブルセットアップ用シートファイル名*/
	public String strTBL_SETUP_SHEET_FILE_NAME;
	/** 最終更新ユーザコード*/
	public String strLAST_UPDATE_USER_CD;
	/** 最終更新日時*/
	public String strLAST_UPDATE_YMDHMS;

}
