/*
 * Event for GetBpwProcessDefComBiz.service, which reads the builder flag, category, input form,
 * pattern fields and blank-first option from controllerObject.
 */
package jp.co.elravex.sprist.sep.comservice.event;

import jp.co.elravex.sprist.sep.common.event.SepEvent;
import jp.co.elravex.sprist.sep.comservice.service.GetBpwProcessDefComControllerObject;

public class GetBpwProcessDefComEvent extends SepEvent{
	/** コントローラオブジェクト */
    public GetBpwProcessDefComControllerObject controllerObject;// コントローラーから渡されたパラメータオブジェクト
    /** セッションＩＤ*/
    public String strSessionID;
}
