package jp.co.elravex.sprist.sep.master.event;

import jp.co.elravex.sprist.sep.common.event.SepEvent;
import jp.co.elravex.sprist.sep.master.service.MAutoNoMaintenanceEntryControllerObject;

/**
 *
 * 採番マスタメンテナンス登録処理イベント
 */
public class MAutoNoMaintenanceEntryEvent extends SepEvent {
	/** サービスからのコントローラオブジェクト */
	public MAutoNoMaintenanceEntryControllerObject controllerObject;
}
