package jp.co.elravex.sprist.sep.comservice.event;

import jp.co.elravex.sprist.sep.common.event.SepEvent;
import jp.co.elravex.sprist.sep.comservice.service.GetQbAttrComControllerObject;

/**
Quick Binder属性取得Event
マスタメンテ系共通
*/
public class GetQbAttrComEvent
	extends SepEvent{
	/**
	コントローラオブジェクト
	*/
	public GetQbAttrComControllerObject	controllerObject;
	/**
	セッションID
	*/
	public String						strSessionID;
}
