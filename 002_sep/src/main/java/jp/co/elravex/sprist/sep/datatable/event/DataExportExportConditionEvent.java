/*
 * Event carrying the data export setup code whose condition items are requested.
 */
package jp.co.elravex.sprist.sep.datatable.event;

import jp.co.elravex.sprist.sep.common.event.SepEvent;

public class DataExportExportConditionEvent extends SepEvent {

    /**
     * データエクスポート設定コード
     */
    public String strDataExportSetupCd;

}
