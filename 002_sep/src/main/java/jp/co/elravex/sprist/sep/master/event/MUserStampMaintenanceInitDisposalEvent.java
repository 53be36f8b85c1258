/*
 * Event for the initial display; it carries no fields of its own and only calls the SepEvent
 * constructor.
 */
package jp.co.elravex.sprist.sep.master.event;

import jp.co.elravex.sprist.sep.common.event.SepEvent;

/**
 * スタンプマスタ初期表示Eventクラス<br>
 *
 */
public class MUserStampMaintenanceInitDisposalEvent extends SepEvent {
	/**
	 * デフォルトコンストラクタ
	 */
	public MUserStampMaintenanceInitDisposalEvent() {
		super();
	}

}
