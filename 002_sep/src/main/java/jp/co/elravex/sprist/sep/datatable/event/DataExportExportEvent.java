/*
 * Event for an export run, holding the setup code and a controller object passed to the business
 * logic.
 */
package jp.co.elravex.sprist.sep.datatable.event;

import jp.co.elravex.sprist.sep.common.event.SepEvent;
import jp.co.elravex.sprist.sep.datatable.service.DataExportExportControllerObject;

public class DataExportExportEvent extends SepEvent {

    /**
     * Code of the data export setup to export.
     */
    public String strDataExportSetupCd;

    public DataExportExportControllerObject controllerObject;
}
