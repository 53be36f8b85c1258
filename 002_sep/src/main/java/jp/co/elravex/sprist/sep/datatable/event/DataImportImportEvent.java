package jp.co.elravex.sprist.sep.datatable.event;

import jp.co.elravex.sprist.sep.common.event.SepEvent;
import jp.co.elravex.sprist.sep.datatable.service.DataImportImportControllerObject;

/**
 * 
 * データ取込イベント
 *
 */
public class DataImportImportEvent extends SepEvent {

	/** コントローラオブジェクト */
	public DataImportImportControllerObject controllerObject;
}
