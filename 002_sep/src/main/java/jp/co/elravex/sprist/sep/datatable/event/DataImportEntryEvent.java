package jp.co.elravex.sprist.sep.datatable.event;

import jp.co.elravex.sprist.sep.common.event.SepEvent;
import jp.co.elravex.sprist.sep.datatable.service.DataImportEntryControllerObject;

/**
 * データ取込設定入力イベント
 */
public class DataImportEntryEvent extends SepEvent {

	/** コントローラオブジェクト */
	public DataImportEntryControllerObject controllerObject;
}
