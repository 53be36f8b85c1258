/*
 * Carries the request to GetClmComBiz, which reads the controller object's table, setup, skip and
 * blank-entry settings.
 */
package jp.co.elravex.sprist.sep.comservice.event;

import jp.co.elravex.sprist.sep.common.event.SepEvent;
import jp.co.elravex.sprist.sep.comservice.service.GetClmComControllerObject;

public class GetClmComEvent extends SepEvent {
	/** コントローラオブジェクト */
	public GetClmComControllerObject controllerObject;
	/** セッションID */
	public String strSessionID;
}
