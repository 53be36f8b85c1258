package jp.co.elravex.sprist.sep.master.event;

import jp.co.elravex.sprist.sep.common.event.SepEvent;
import jp.co.elravex.sprist.sep.master.service.MCategoryMaintenanceCorrectionControllerObject;

/**
 * フォームカテゴリーマスタ訂正画面のイベントクラス
 */
public class MCategoryMaintenanceCorrectionEvent extends SepEvent {

	/** 訂正のコントローラ */
	public MCategoryMaintenanceCorrectionControllerObject controllerObject;
	/** ロケールID */
	public String strEntryLocaleId = "";
}
