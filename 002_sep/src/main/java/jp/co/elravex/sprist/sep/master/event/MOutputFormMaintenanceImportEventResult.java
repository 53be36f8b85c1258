package jp.co.elravex.sprist.sep.master.event;

import jp.co.elravex.sprist.sep.common.event.SepEventResult;
import jp.co.elravex.sprist.sep.master.service.MOutputFormMaintenanceEntryControllerObject;

/**
 *------------------------------------------------------------------------------
 * クラス概説 <br>
 * <br>
 *	帳票メンテナンス(E-01_02)のインポートボタンを実行したリザルト
 * <br>
 * @see MOutputFormMaintenanceImportEvent
 * @see MOutputFormMaintenanceImportBiz
 * @see MOutputFormMaintenanceImportEventListener
 */
public class MOutputFormMaintenanceImportEventResult extends SepEventResult {
	/** コントローラーオブジェクト */
	public MOutputFormMaintenanceEntryControllerObject controllerObject = null;
}
