/*
 * Adds the present request code and requesting user code that are checked before numbering.
 */
package jp.co.elravex.sprist.sep.formselect.event;

/**
 * パターンNo自動採番 Event
 */
public class FormSelectEntryAutoPttnNoEvent extends AddOnEntryEvent {
	public String strPRESENT_REQUEST_CD;		//商談情報プレゼント依頼CD
	public String strPRESENT_REQUEST_USER_CD;	//商談情報プレゼント依頼ユーザCD
}
