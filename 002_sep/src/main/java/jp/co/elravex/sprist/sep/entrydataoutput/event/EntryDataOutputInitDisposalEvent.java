/*
 * Event carrying the form category code that the initial-display logic reads, plus a menu display
 * authority division.
 */
package jp.co.elravex.sprist.sep.entrydataoutput.event;

import jp.co.elravex.sprist.sep.common.event.SepEvent;

public class EntryDataOutputInitDisposalEvent extends SepEvent{

	/**
	 * 必要なパラメタとなります。
	 */
 /** 情報共有区分 */
 	public String strFormCategoryCd;
 /** メニュー表示権限 */
 	public String strAccessAuthorityDiv;

	/**
	 *  コンストラクタ
	 */
	public EntryDataOutputInitDisposalEvent(){
		super();
	}

}
