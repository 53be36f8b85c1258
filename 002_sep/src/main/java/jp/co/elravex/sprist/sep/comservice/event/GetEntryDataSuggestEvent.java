/*
 * Carries the request to GetEntryDataSuggestBiz: the form code, version, setup detail number,
 * access division and search condition.
 */
package jp.co.elravex.sprist.sep.comservice.event;

import jp.co.elravex.sprist.sep.common.event.SepEvent;
import jp.co.elravex.sprist.sep.comservice.service.GetEntryDataSuggestControllerObject;

public class GetEntryDataSuggestEvent extends SepEvent {

	/** コントローラオブジェクト */
	public GetEntryDataSuggestControllerObject controllerObject;

	/** セッションID */
	public String strSessionID;

}
