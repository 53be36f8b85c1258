package jp.co.elravex.sprist.sep.comservice.event;

import jp.co.elravex.sprist.sep.common.event.SepEvent;
import jp.co.elravex.sprist.sep.comservice.service.GetTblComControllerObject;

/**
マスタテーブル取得Event
マスタメンテ系共通
*/
public class GetTblComEvent
	extends SepEvent{
	/**
	コントローラオブジェクト
	*/
	public GetTblComControllerObject	controllerObject;
	/**
	セッションID
	*/
	public String						strSessionID;
}
