package jp.co.elravex.sprist.sep.master.event;

import jp.co.elravex.sprist.sep.common.event.SepEvent;
import jp.co.elravex.sprist.sep.master.service.MUserStampMaintenanceCorrectionControllerObject;

/**
 * スタンプマスタ削除Eventクラス<br>
 *
 */
public class MUserStampMaintenanceDeleteEvent extends SepEvent {

	/**
	 * コントローラオブジェクトを格納する<br>
	 *
	 */
	public MUserStampMaintenanceCorrectionControllerObject controllerObject;

}
