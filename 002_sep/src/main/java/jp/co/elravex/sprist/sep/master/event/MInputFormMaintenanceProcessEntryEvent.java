/*
 * Carries the screen's controller object for a process-entry save from the action to the listener
 * and MInputFormMaintenanceProcessEntryBiz.
 */
package jp.co.elravex.sprist.sep.master.event;

import jp.co.elravex.sprist.sep.common.event.SepEvent;
import jp.co.elravex.sprist.sep.master.service.MInputFormMaintenanceProcessEntryControllerObject;

public class MInputFormMaintenanceProcessEntryEvent extends SepEvent {

	/**
	 * アクションクラスから受け取ったモデルクラスのインスタンスを格納するフィールド。
	 */
	public MInputFormMaintenanceProcessEntryControllerObject controllerObject;

}
