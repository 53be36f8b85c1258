package jp.co.elravex.sprist.sep.master.event;

import jp.co.elravex.sprist.sep.common.event.SepEvent;
import jp.co.elravex.sprist.sep.master.service.MCategoryMaintenanceCategoryIndicateControllerObject;

/**
 * フォームカテゴリ区分のデフォルトロケール取得イベント。
 */
public class MCategoryMaintenanceCategoryIndicateEvent extends SepEvent {

	/** コントローラオブジェクト */
	public MCategoryMaintenanceCategoryIndicateControllerObject controllerObject;

}
