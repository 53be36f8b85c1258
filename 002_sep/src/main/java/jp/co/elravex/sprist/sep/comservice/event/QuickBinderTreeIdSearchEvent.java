package jp.co.elravex.sprist.sep.comservice.event;

import jp.co.elravex.sprist.sep.common.event.SepEvent;
import jp.co.elravex.sprist.sep.comservice.service.QuickBinderTreeIdSearchControllerObject;

/**
Ｑｕｉｃｋ　Ｂｉｎｄｅｒツリーキー検索Event
マスタメンテ系共通
*/
public class QuickBinderTreeIdSearchEvent
	extends SepEvent{
	/**
	コントローラオブジェクト
	*/
	public QuickBinderTreeIdSearchControllerObject	controllerObject;
}
