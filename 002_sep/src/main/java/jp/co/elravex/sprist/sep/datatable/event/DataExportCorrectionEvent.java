/*
 * Request for the export setup correction screen, holding the setup code and the optional entry
 * locale.
 */
package jp.co.elravex.sprist.sep.datatable.event;

import jp.co.elravex.sprist.sep.common.event.SepEvent;

// 一覧表出力設定リストイベントクラス
public class DataExportCorrectionEvent extends SepEvent {

	public String strEntryLocaleId = "";
    // 一覧表出力設定コード
    public String strDataExportSetupCd;

}
