/*
 * Carries the version-list screen's controller object, whose process, input/form process and
 * activity codes select the versions to list.
 */
package jp.co.elravex.sprist.sep.master.event;

import jp.co.elravex.sprist.sep.common.event.SepEvent;
import jp.co.elravex.sprist.sep.master.service.MInputFormMaintenanceProcessVersionListControllerObject;

public class MInputFormMaintenanceProcessVersionListEvent extends SepEvent {

	/**
	 * アクションクラスから受け取ったモデルクラスのインスタンスを格納するフィールド。
	 */
	public MInputFormMaintenanceProcessVersionListControllerObject controllerObject;
}
