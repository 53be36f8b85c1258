/*
 * Correction request carrying the auto-number code through the controller object, and an optional
 * entry locale that starts as an empty string.
 */
package jp.co.elravex.sprist.sep.master.event;

import jp.co.elravex.sprist.sep.common.event.SepEvent;
import jp.co.elravex.sprist.sep.master.service.MAutoNoMaintenanceCorrectionControllerObject;

public class MAutoNoMaintenanceCorrectionEvent extends SepEvent {
	
	/** ロケールIDの保存場所 */
	public String strEntryLocaleId = "";
	/** サービスからのコントローラオブジェクト */
	public MAutoNoMaintenanceCorrectionControllerObject controllerObject;
}
