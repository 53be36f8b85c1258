/*
 * Carries the entry screen's controller object, whose fields and item rows DataExportEntryBiz
 * reads and updates.
 */
package jp.co.elravex.sprist.sep.datatable.event;

import jp.co.elravex.sprist.sep.common.event.SepEvent;
import jp.co.elravex.sprist.sep.datatable.service.DataExportEntryControllerObject;

public class DataExportEntryEvent extends SepEvent {

    public DataExportEntryControllerObject controllerObject = null;

}
