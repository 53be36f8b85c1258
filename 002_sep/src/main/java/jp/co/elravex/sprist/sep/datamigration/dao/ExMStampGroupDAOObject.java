package jp.co.elravex.sprist.sep.datamigration.dao;

import jp.co.elravex.sprist.scm.common.dao.BaseDAOObject;

/**
 * スタンプグループマスタ
 */

@SuppressWarnings("serial")
public class ExMStampGroupDAOObject extends BaseDAOObject {

	/** スタンプグループコード */
	public String strSTAMP_GROUP_CD;
	/** スタンプグループ名*/
	public String strSTAMP_GROUP_NAME;
	/** 最終更新ユーザコード*/
	public String strLAST_UPDATE_USER_CD;
	/** 最終更新日時*/
	public String strLAST_UPDATE_YMDHMS;

}
