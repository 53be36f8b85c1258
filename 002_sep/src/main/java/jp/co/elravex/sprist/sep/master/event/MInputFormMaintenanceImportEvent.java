package jp.co.elravex.sprist.sep.master.event;

import jp.co.elravex.sprist.sep.common.event.SepEvent;
import jp.co.elravex.sprist.sep.master.service.MInputFormMaintenanceImportControllerObject;

 /**
 * インポート／エクスポートタブ インポートボタン押下時 イベントコントローラ
 */
public class MInputFormMaintenanceImportEvent extends SepEvent {
	/**
	 * コントローラオブジェクト
	 */
	public MInputFormMaintenanceImportControllerObject controllerObject = null;

	/**
	 * 戻り先のserviceId
	 */
	public String strBackServiceId = null;

	/**
	 * 戻り先のapplicationId
	 */
	public String strBackApplicationId = null;

}
