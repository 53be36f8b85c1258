/*
 * Request for the setup file import, carrying the form's controller object with the uploaded file
 * and the entry locale ID.
 */
package jp.co.elravex.sprist.sep.datatable.event;

import jp.co.elravex.sprist.sep.common.event.SepEvent;
import jp.co.elravex.sprist.sep.datatable.service.DataImportCorrectionControllerObject;

public class DataImportSetupFileImportEvent extends SepEvent {

    //ロケールID エントリーロケールIDを設定
    public String strEntryLocaleId = "";
	//コントローラ
	public DataImportCorrectionControllerObject controllerObject;
}
