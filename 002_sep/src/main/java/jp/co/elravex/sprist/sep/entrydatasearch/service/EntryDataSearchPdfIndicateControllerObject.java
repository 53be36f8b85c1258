package jp.co.elravex.sprist.sep.entrydatasearch.service;

import jp.co.elravex.sprist.sep.common.service.SepControllerObject;

/**
 * 入力形様PDF表示のControllerObject
 */
public class EntryDataSearchPdfIndicateControllerObject extends SepControllerObject {
	/** パターンNo */
	public String strPTTN_NO;
}
