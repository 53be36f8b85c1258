package jp.co.elravex.sprist.sep.datamigration.dao;

import jp.co.elravex.sprist.scm.common.dao.BaseDAOObject;

/**
 * ユーザスタンプマスタ
 */
@SuppressWarnings("serial")
public class ExMUserStampDAOObject extends BaseDAOObject {

	/**  ユーザコード */
	public String strUSER_CD;
	/** スタンプグループコード*/
	public String strSTAMP_GROUP_CD;
	/** スタンプコード*/
	public String strSTAMP_CD;
	/** ラベル1*/
	public String strSTRING1;
	/** ラベル2*/
	public String strSTRING2;
	/** ラベル3*/
	public String strSTRING3;
	/** 最終更新ユーザコード*/
	public String strLAST_UPDATE_USER_CD;
	/** 最終更新日時*/
	public String strLAST_UPDATE_YMDHMS;

}
