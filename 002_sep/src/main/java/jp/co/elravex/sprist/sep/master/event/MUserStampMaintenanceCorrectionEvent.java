package jp.co.elravex.sprist.sep.master.event;

import jp.co.elravex.sprist.sep.common.event.SepEvent;
import jp.co.elravex.sprist.sep.master.service.MUserStampMaintenanceCorrectionControllerObject;

/**
 * スタンプマスタ照会Eventクラス<br>
 *
 */
public class MUserStampMaintenanceCorrectionEvent extends SepEvent {

	/**
	 * コントローラオブジェクトを格納する<br>
	 *
	 */
	public MUserStampMaintenanceCorrectionControllerObject controllerObject;

}
