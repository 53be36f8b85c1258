/*
 * Carries the request to GetCompanyComBiz, which reads the user code from the controller object to
 * find companies.
 */
package jp.co.elravex.sprist.sep.comservice.event;

import jp.co.elravex.sprist.sep.common.event.SepEvent;
import jp.co.elravex.sprist.sep.comservice.service.GetCompanyComControllerObject;

public class GetCompanyComEvent extends SepEvent {

	/** コントローラオブジェクト */
	public GetCompanyComControllerObject controllerObject;

	/** セッションID */
	public String strSessionID;

}
