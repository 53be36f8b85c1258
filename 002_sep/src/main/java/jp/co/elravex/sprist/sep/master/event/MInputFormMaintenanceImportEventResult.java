package jp.co.elravex.sprist.sep.master.event;

import jp.co.elravex.sprist.sep.common.event.SepEventResult;
import jp.co.elravex.sprist.sep.master.service.MInputFormMaintenanceCooperationEntryControllerObject;
import jp.co.elravex.sprist.sep.master.service.MInputFormMaintenanceEntryControllerObject;

 /**
 * インポート／エクスポートタブ インポートボタン押下時 イベントリザルト
 */
public class MInputFormMaintenanceImportEventResult extends SepEventResult {
	/**
	 * コントローラオブジェクト（帳票設計更新作成画面）
	 */
	public MInputFormMaintenanceEntryControllerObject controllerObject = null;
	/**
	 * コントローラオブジェクト（他部署連携）
	 */
	public MInputFormMaintenanceCooperationEntryControllerObject cooperationControllerObject = null;
}
