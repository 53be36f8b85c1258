package jp.co.elravex.sprist.sep.comservice.event;

import jp.co.elravex.sprist.sep.common.event.SepEvent;
import jp.co.elravex.sprist.sep.comservice.service.GetOrganizationComControllerObject;

/**
 *・共通 所属コンボ取得クラス。
 *<BR>
 *
 */
public class GetOrganizationComEvent extends SepEvent {
	/** コントローラオブジェクト */
	public GetOrganizationComControllerObject controllerObject;

	/** セッションID */
	public String strSessionID;
}
