package jp.co.elravex.sprist.sep.datatable.event;

import jp.co.elravex.sprist.sep.common.event.SepEvent;

/**
 * データ取込設定ファイルエクスポートのEvent
 *
 */
public class DataImportSetupFileExportEvent extends SepEvent{

	//データ取込設定コード
	public String strDataImportSetupCd;

}
