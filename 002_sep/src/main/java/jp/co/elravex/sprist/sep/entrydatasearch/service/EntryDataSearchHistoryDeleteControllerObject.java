package jp.co.elravex.sprist.sep.entrydatasearch.service;

import jp.co.elravex.sprist.sep.common.service.SepControllerObject;

/**
 * SEP取込情報閲覧 入力情報照会
 * 履歴削除サービスコントローラオブジェクト
 */
public class EntryDataSearchHistoryDeleteControllerObject extends SepControllerObject {
	/**
	 * 申請No
	 */
	public String strPTTN_NO;
	/**
	 * 履歴NO
	 */
	public String strHISTORY_NO;

}
