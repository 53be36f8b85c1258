/*
 * Handles the export event by casting it first, then using the typed event both for the export DAO
 * lookup and for the business object's constructor, and returning that object's result. The event
 * carries only a form code and a form version.
 */
package jp.co.elravex.sprist.sep.master.event;

import jp.co.intra_mart.framework.base.event.Event;
import jp.co.intra_mart.framework.base.event.EventResult;
import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.sep.common.event.SepEventListener;
import jp.co.elravex.sprist.sep.master.dao.MInputFormMaintenanceExportDAOIF;

/**
 * <PRE>
 * 入力フォームマスタメンテエクスポートイベント
 * </PRE>
 */
public class MInputFormMaintenanceExportEventListener extends SepEventListener {

    /**
     * Because the cast comes first, a wrong event type fails before any DAO is requested, unlike
     * the other listeners here that look up their DAOs before the typed cast.
     */
    @Override
    protected EventResult fire(Event args) throws SystemException, ApplicationException {

        MInputFormMaintenanceExportDAOIF          MInputFormMaintenanceExportDAO = null; //エクスポートDAO
        MInputFormMaintenanceExportEventResult result = null; //イベント結果オブジェクト
        MInputFormMaintenanceExportBiz bizService = null; //入力フォームマスタメンテエクスポートBiz
        MInputFormMaintenanceExportEvent event = null; //イベントオブジェクト

        //イベントオブジェクト作成
        event = (MInputFormMaintenanceExportEvent)args;

        //DAOオブジェクト作成
        MInputFormMaintenanceExportDAO = (MInputFormMaintenanceExportDAOIF)this.getSepDAO(
                                        "sep_minputformmaintenance",
                                        "MInputFormMaintenanceExport",
                                        event);

        //業務小分類オブジェクト作成
        bizService = new MInputFormMaintenanceExportBiz(event);

        //イベント結果オブジェクト取得
        result = bizService.service(MInputFormMaintenanceExportDAO,
                                    event);

        //処理終了
        return result;
    }
}
