/*
 * Handles registration of an input-form master by looking up two DAOs under the same group key,
 * one for the master entry and one for the work table, and handing both, with the event, to a new
 * MInputFormMaintenanceEntryBiz whose result is returned. The argument must be an
 * MInputFormMaintenanceEntryEvent, and its controller objects are not read by this listener.
 */
package jp.co.elravex.sprist.sep.master.event;

import jp.co.intra_mart.framework.base.event.Event;
import jp.co.intra_mart.framework.base.event.EventResult;
import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.sep.common.event.SepEvent;
import jp.co.elravex.sprist.sep.common.event.SepEventListener;
import jp.co.elravex.sprist.sep.master.dao.MInputFormMaintenanceEntryDAOIF;
import jp.co.elravex.sprist.sep.master.dao.MInputFormMaintenanceWorkTableDAOIF;

/**
 * <PRE>
 * 入力フォームマスタメンテ登録イベント
 * </PRE>
 */
public class MInputFormMaintenanceEntryEventListener extends SepEventListener {

    /**
     * Both DAO lookups cast the argument only to SepEvent and run before the cast to the entry
     * event type, so a wrongly typed event fails after them.
     */
    @Override
    protected EventResult fire(Event args) throws SystemException, ApplicationException {

        MInputFormMaintenanceEntryDAOIF          MInputFormMaintenanceEntryDAO = null; //入力フォームマスタDAO
        MInputFormMaintenanceWorkTableDAOIF MInputFormMainteWorkTableDAO = null;
        MInputFormMaintenanceEntryEventResult result = null; //イベント結果オブジェクト
        MInputFormMaintenanceEntryBiz bizService = null; //入力フォームマスタメンテ登録Biz
        MInputFormMaintenanceEntryEvent event = null; //イベントオブジェクト

        //DAOオブジェクト作成
        MInputFormMaintenanceEntryDAO = (MInputFormMaintenanceEntryDAOIF)this.getSepDAO(
                                        "sep_minputformmaintenance",
                                        "MInputFormMaintenanceEntry",
                                        (SepEvent)args);

        // Same group key as the entry DAO but with the work-table name; this DAO is passed last to
        // service, after the event.
        MInputFormMainteWorkTableDAO = (MInputFormMaintenanceWorkTableDAOIF)this.getSepDAO(
                "sep_minputformmaintenance",
                "MInputFormMaintenanceWorkTable",
                (SepEvent)args);

        //イベントオブジェクト作成
        event = (MInputFormMaintenanceEntryEvent)args;

        //業務小分類オブジェクト作成
        bizService = new MInputFormMaintenanceEntryBiz((SepEvent)args);

        //イベント結果オブジェクト取得
        result = bizService.service(MInputFormMaintenanceEntryDAO,
                event,
                MInputFormMainteWorkTableDAO);

        //処理終了
        return result;
    }
}
