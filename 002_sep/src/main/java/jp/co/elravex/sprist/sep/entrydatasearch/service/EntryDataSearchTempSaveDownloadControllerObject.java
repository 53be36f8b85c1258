package jp.co.elravex.sprist.sep.entrydatasearch.service;

import jp.co.elravex.sprist.sep.common.service.SepControllerObject;

/**
 * 入力データ参照－一時保存データ修正Downloadコントローラオブジェクト
 */
public class EntryDataSearchTempSaveDownloadControllerObject extends
		SepControllerObject {

    /** 入力様式コード*/
	public String strINPUT_FORM_CD;
	/** 入力データ参照－参照単票Downloadから戻ってきたフラグ */
	public String strBACK_FLG;
    /**	入力様式最終バージョンコード*/
	public String strINPUT_FORM_VERSION_CD;
}
