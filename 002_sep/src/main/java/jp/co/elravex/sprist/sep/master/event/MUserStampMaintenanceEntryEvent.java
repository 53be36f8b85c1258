package jp.co.elravex.sprist.sep.master.event;

import jp.co.elravex.sprist.sep.common.event.SepEvent;
import jp.co.elravex.sprist.sep.master.service.MUserStampMaintenanceEntryControllerObject;

/**
 * スタンプマスタ登録Eventクラス<br>
 *
 */
public class MUserStampMaintenanceEntryEvent extends SepEvent {

	/**
	 * コントローラオブジェクトを格納する<br>
	 *
	 */
	public MUserStampMaintenanceEntryControllerObject controllerObject;

}
