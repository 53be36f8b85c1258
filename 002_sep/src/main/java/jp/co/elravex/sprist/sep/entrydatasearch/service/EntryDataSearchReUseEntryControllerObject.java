package jp.co.elravex.sprist.sep.entrydatasearch.service;

import jp.co.elravex.sprist.sep.common.service.SepControllerObject;

/**
 * 申請書の複製および依頼中断・取消のControllerObject
 */
public class EntryDataSearchReUseEntryControllerObject extends SepControllerObject {
	/** パターンＮｏ */
	public String strPTTN_NO;
	/** 入力形式コード */
	public String strINPUT_FORM_CD;
	/** 入力形式バージョンコード */
	public String strINPUT_FORM_VERSION_CD;
	/** バックフラグ */
	public String strBACK_FLG;
	/** エントリーバックフラグ */
	public String strENTRY_BACK_FLG;
	/** 依頼コード */
	public String strPRESENT_REQUEST_CD;
}
