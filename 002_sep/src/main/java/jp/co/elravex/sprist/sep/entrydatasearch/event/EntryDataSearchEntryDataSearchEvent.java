package jp.co.elravex.sprist.sep.entrydatasearch.event;

import jp.co.elravex.sprist.sep.common.event.SepEvent;

/**
 * ζΚf[^ζΎCxg
 */
public class EntryDataSearchEntryDataSearchEvent extends SepEvent {

	/**
	 * ζΚLEC
	 */
	public String strInputFormCd;

	/**
	 * ζΚLECo[W
	 */
	public String strInputFormVersionCd;

	/**
	 * X]Όΰt
	 */
	public String strPresentRequestFlg;

}
