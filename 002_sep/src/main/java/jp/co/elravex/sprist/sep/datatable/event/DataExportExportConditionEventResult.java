/*
 * Result carrying one setup's condition items, with display names already set for the current
 * locale.
 */
package jp.co.elravex.sprist.sep.datatable.event;

import jp.co.elravex.sprist.sep.common.event.SepEventResult;
import jp.co.elravex.sprist.sep.comobject.SepDataExportSetupDAOObject;

public class DataExportExportConditionEventResult extends SepEventResult {

    /**
     * 条件項目データ
     */
    public SepDataExportSetupDAOObject[] daoObject;
}
