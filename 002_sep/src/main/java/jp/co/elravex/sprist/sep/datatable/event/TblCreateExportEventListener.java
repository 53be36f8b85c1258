/*
 * Handles the setup-sheet download event. It casts the incoming event to TblCreateExportEvent and
 * gets the DAO for the sep_datatable application under the key TblCreateExport. It then runs
 * TblCreateExportBiz.service with both and returns the result that carries the Excel file.
 */
package jp.co.elravex.sprist.sep.datatable.event;

import jp.co.intra_mart.framework.base.event.Event;
import jp.co.intra_mart.framework.base.event.EventResult;
import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.sep.common.event.SepEventListener;
import jp.co.elravex.sprist.sep.datatable.dao.TblCreateExportDAOIF;

/**
 * <PRE>
 * 説明：テーブル設定書ダウンロードのイベントのレスポンスを返す
 * </PRE>
 */
public class TblCreateExportEventListener extends SepEventListener {

    /**
     * {@inheritDoc}
     */
    @Override
    protected EventResult fire(Event e) throws SystemException, ApplicationException {
        // 変数の宣言
        TblCreateExportEventResult result = null;
        TblCreateExportDAOIF daoif = null;

        // イベントの取得
        TblCreateExportEvent sepEvent = (TblCreateExportEvent) e;
        // The lookup key must yield a TblCreateExportDAOIF, or the cast fails with a
        // ClassCastException before the workbook is built.
        daoif = (TblCreateExportDAOIF) this.getSepDAO("sep_datatable",
            "TblCreateExport", sepEvent);

        // Serviceの実行
        TblCreateExportBiz tblCreateExportBiz = new TblCreateExportBiz(sepEvent);
        result = tblCreateExportBiz.service(daoif, sepEvent);

        return result;
    }
}
