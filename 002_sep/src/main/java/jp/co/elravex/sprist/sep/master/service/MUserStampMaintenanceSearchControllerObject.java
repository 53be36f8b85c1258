package jp.co.elravex.sprist.sep.master.service;

import jp.co.elravex.sprist.sep.common.service.SepControllerObject;

/**
 * コントローラオブジェクト。<br>
 * 入力画面からユーザースタンプ検索条件のコントローラ作成時に使用するJavaBeanクラス。<br>
 * 
 */
public class MUserStampMaintenanceSearchControllerObject extends SepControllerObject {

	/** ユーザーコード */
	public String strUSER_CD;

	/** 氏名 */
	public String strUSER_NM;

	/** 法人コード */
	public String strCORPORATION_CD;

	/** 所属コード */
	public String strBLNG_CD;

	/** スタンプグループコード */
	public String strSTAMP_GROUP_CD;
}
