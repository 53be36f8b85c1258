package jp.co.elravex.sprist.sep.master.service;

import jp.co.elravex.sprist.sep.common.service.SepControllerObject;

/**
 * 入力帳票メンテナンスのエントリ-削除処理(工程削除時) ControllerObjectクラス<br><br>
 * 
 * リクエストパラメーターを保持する。<br /><br />
 *
 */
public class MInputFormMaintenanceProcessDeleteControllerObject extends SepControllerObject {
	
	/** リクエストパラメーター-処理定義コード */
	public String strPROCESS_DEF_CD;// 処理定義コード(hidden)

}
