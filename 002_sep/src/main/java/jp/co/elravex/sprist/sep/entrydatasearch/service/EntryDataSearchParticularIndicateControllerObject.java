package jp.co.elravex.sprist.sep.entrydatasearch.service;

import jp.co.elravex.sprist.sep.common.service.SepControllerObject;

/**
 * EntryDataSearchParticularIndicateControllerObjectクラスです。<p>
 * コントローラー層のVOです。<p>
 */

public class EntryDataSearchParticularIndicateControllerObject extends SepControllerObject {

	/** パターン番号 */
	public String strPTTN_NO;

	/** 履歴番号 */
	public String strHISTORY_NO;

	/** 戻るフラグ */
	public String strBACK_FLG;

	/** 入力フォーム（入力フォーム文書）*/
	public String strINPUT_FORM_CD;

	/** 入力フォーム（入力フォームバージョン番号）*/
	public String strINPUT_FORM_VERSION_CD;

	/** 登録戻るフラグ */
	public String strENTRY_BACK_FLG;

	/**
	 * 多重リクエストチェック用
	 */
	public String strPRESENT_REQUEST_CD;

}
