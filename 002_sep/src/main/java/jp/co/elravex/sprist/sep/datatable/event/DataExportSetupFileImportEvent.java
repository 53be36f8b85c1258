/*
 * Carries the uploaded setup workbook, in controllerObject.objFormatFile, and the requested locale
 * ID, where blank means the default locale, into the import logic.
 */
package jp.co.elravex.sprist.sep.datatable.event;

import jp.co.elravex.sprist.sep.common.event.SepEvent;
import jp.co.elravex.sprist.sep.datatable.service.DataExportCorrectionControllerObject;

public class DataExportSetupFileImportEvent extends SepEvent {

    /** 登録ユーザロケールID */
    public String strEntryLocaleId = "";

    /** コントローラの受け渡しクラス */
    public DataExportCorrectionControllerObject controllerObject;

}
