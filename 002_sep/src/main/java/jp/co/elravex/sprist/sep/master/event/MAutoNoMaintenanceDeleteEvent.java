/*
 * Delete request whose controller object holds the auto-number code and the last-update stamp used
 * for the optimistic check.
 */
package jp.co.elravex.sprist.sep.master.event;

import jp.co.elravex.sprist.sep.common.event.SepEvent;
import jp.co.elravex.sprist.sep.master.service.MAutoNoMaintenanceDeleteControllerObject;

public class MAutoNoMaintenanceDeleteEvent extends SepEvent{
	/** サービスからのコントローラオブジェクト */
	public MAutoNoMaintenanceDeleteControllerObject controllerObject;
}
