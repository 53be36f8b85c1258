package jp.co.elravex.sprist.sep.master.event;

import jp.co.elravex.sprist.sep.common.event.SepEvent;
import jp.co.elravex.sprist.sep.master.service.MCategoryMaintenanceUseLocaleEntryControllerObject;

/**
 * 言語使用登録イベントオブジェクト
 *
 */
public class MCategoryMaintenanceUseLocaleEntryEvent extends SepEvent {
	/** コントローラオブジェクト */
	public MCategoryMaintenanceUseLocaleEntryControllerObject controllerObject;
}
