/*
 * Request for deleting an export setup, carrying the screen's controller object.
 */
package jp.co.elravex.sprist.sep.datatable.event;

import jp.co.elravex.sprist.sep.common.event.SepEvent;
import jp.co.elravex.sprist.sep.datatable.service.DataExportDeleteControllerObject;

// 一覧表出力設定削除イベントクラス
public class DataExportDeleteEvent extends SepEvent {
	/**
	 * Must be set by the caller, since the Biz reads the setup code from it.
	 */
	public DataExportDeleteControllerObject controllerObject;
}
