/*
 * Result holding the data export setup master rows, with names set for the current locale.
 */
package jp.co.elravex.sprist.sep.datatable.event;

import jp.co.elravex.sprist.sep.common.event.SepEventResult;
import jp.co.elravex.sprist.sep.comobject.SepMDataExportSetupDAOObject;

public class DataExportInitDisposalEventResult extends SepEventResult {

    /** データエクスポート設定マスタ検索結果 */
    public SepMDataExportSetupDAOObject[] daoObject;
}
