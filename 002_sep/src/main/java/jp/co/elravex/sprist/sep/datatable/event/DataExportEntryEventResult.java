/*
 * Result type that DataExportEntryBiz returns; it adds no fields of its own.
 */
package jp.co.elravex.sprist.sep.datatable.event;

import jp.co.elravex.sprist.sep.common.event.SepEventResult;

public class DataExportEntryEventResult extends SepEventResult {

    public DataExportEntryEventResult() {
    }

}
