package jp.co.elravex.sprist.sep.entrydatasearch.service;

import jp.co.elravex.sprist.sep.common.service.SepControllerObject;

/**
 * SEP取込情報閲覧 入力情報照会
 * 画面初期表示・戻るボタン押下共通サービスコントローラオブジェクト
 */
public class EntryDataSearchHistoryControllerObject extends SepControllerObject {
	/**
	 *申請No
	 */
	public String strPTTN_NO;
	/**
	 * 戻るボタンフラグ
	 */
	public String strBACK_FLG;
}
