/*
 * Carries the pattern number, the last-update timestamp and the back-navigation application and
 * service ids, adding them to AddOnInputFormDeleteEvent's fields for the delete Biz.
 */
package jp.co.elravex.sprist.sep.entrydatasearch.event;

public class EntryDataSearchEntryDataSearchDeleteEvent extends AddOnInputFormDeleteEvent {

	/**
	 * Cy[WζΙή§´Ιζλρη\P[VID
	 */
	public String strBackApplicationId;
	/**
	 * Cy[WζΙή§´Ιζλρη\TID
	 */
	public String strBackServiceId;

	/**
	 * p^[ԼAgXgΜθXgRΚσΪΪ
	 */
	public String strPttnNo;

	/**
	 * LastUpdateYmdhms
	 */
	public String strLastUpdateYmdhms;

}
