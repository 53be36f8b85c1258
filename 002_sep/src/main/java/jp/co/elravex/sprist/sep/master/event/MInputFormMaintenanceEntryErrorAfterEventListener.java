/*
 * Serves the after-error event by looking up only the work-table DAO and passing it, with the
 * event cast to MInputFormMaintenanceEntryErrorAfterEvent, to a new business object whose result
 * is returned. The event goes first and the DAO second in the service call, while the delete and
 * entry listeners pass a DAO first.
 */
package jp.co.elravex.sprist.sep.master.event;

import jp.co.intra_mart.framework.base.event.Event;
import jp.co.intra_mart.framework.base.event.EventResult;
import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.sep.common.event.SepEvent;
import jp.co.elravex.sprist.sep.common.event.SepEventListener;
import jp.co.elravex.sprist.sep.master.dao.MInputFormMaintenanceWorkTableDAOIF;

/**
 * <PRE>
 * 入力フォームマスタ登録エラー後イベントリスナクラス
 * </PRE>
 */

public class MInputFormMaintenanceEntryErrorAfterEventListener extends SepEventListener {

    /**
     * The event type declares no fields of its own, and the business object uses only the session
     * ID it inherits to find the work-table rows.
     */
    @Override
    protected EventResult fire(Event args) throws SystemException, ApplicationException {

        MInputFormMaintenanceEntryErrorAfterEventResult result = null; //イベント結果オブジェクト
        MInputFormMaintenanceWorkTableDAOIF MInputFormMainteWorkTableDAO = null; //ワークテーブルDAO
        MInputFormMaintenanceEntryErrorAfterBiz bizService = null; //入力フォームマスタ登録エラー後Biz

        //DAOオブジェクト作成
        MInputFormMainteWorkTableDAO = (MInputFormMaintenanceWorkTableDAOIF)this.getSepDAO(
                                        "sep_minputformmaintenance",
                                        "MInputFormMaintenanceWorkTable",
                                        (SepEvent)args);

        //業務小分類オブジェクト作成
        bizService = new MInputFormMaintenanceEntryErrorAfterBiz((SepEvent)args);

        //イベント結果オブジェクト取得
        result = bizService.service((MInputFormMaintenanceEntryErrorAfterEvent)args,
                                    MInputFormMainteWorkTableDAO);

        //処理終了
        return result;
    }
}
