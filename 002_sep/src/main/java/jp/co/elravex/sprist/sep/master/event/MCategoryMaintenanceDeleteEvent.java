package jp.co.elravex.sprist.sep.master.event;

import jp.co.elravex.sprist.sep.common.event.SepEvent;
import jp.co.elravex.sprist.sep.master.service.MCategoryMaintenanceEntryControllerObject;

/**
 * フォームカテゴリーマスタメンテナンス画面のイベントクラス
 */
public class MCategoryMaintenanceDeleteEvent extends SepEvent {

	/** フォームカテゴリーマスタメンテナンス画面のコントローラ */
	public MCategoryMaintenanceEntryControllerObject controllerObject;

}
