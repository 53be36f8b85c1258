package jp.co.elravex.sprist.sep.master.event;

import jp.co.elravex.sprist.sep.common.event.SepEvent;
import jp.co.elravex.sprist.sep.master.service.MOutputFormMaintenanceInitDisposalControllerObject;

/**
 *------------------------------------------------------------------------------
 * クラス概説 <BR>
 * <BR>
 *	帳票メンテナンス(E-02)が帳票発行(L-01)を経由せずに呼び出された際のイベントを保持する
 * <BR>
 * @see jp.co.elravex.sprist.sep.master.service.controller.MOutputFormMaintenanceInitDisposalController
 * @see jp.co.elravex.sprist.sep.master.service.MOutputFormMaintenanceInitDisposalControllerObject
 */
public class MOutputFormMaintenanceInitDisposalEvent extends SepEvent {
	/** コントローラーオブジェクト */
	public MOutputFormMaintenanceInitDisposalControllerObject controllerObject = null;
}
