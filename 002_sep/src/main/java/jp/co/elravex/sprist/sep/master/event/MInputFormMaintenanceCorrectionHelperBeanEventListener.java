/*
 * Handles the correction-helper event by looking up two data-access objects under the same group
 * key, one for correction and one for the work table, then handing both, with the event, to a new
 * MInputFormMaintenanceCorrectionHelperBeanBiz whose service result is returned unchanged. The
 * listener keeps no state between calls, because every fire builds its own DAOs and business
 * object. The argument must be an MInputFormMaintenanceCorrectionHelperBeanEvent, since it is cast
 * to that type as well as to SepEvent.
 */
package jp.co.elravex.sprist.sep.master.event;

import jp.co.intra_mart.framework.base.event.Event;
import jp.co.intra_mart.framework.base.event.EventResult;
import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.sep.common.event.SepEvent;
import jp.co.elravex.sprist.sep.common.event.SepEventListener;
import jp.co.elravex.sprist.sep.master.dao.MInputFormMaintenanceCorrectionDAOIF;
import jp.co.elravex.sprist.sep.master.dao.MInputFormMaintenanceWorkTableDAOIF;

/**
 * <PRE>
 * 入力フォームマスタメンテ履歴修正バックイベントリスナクラス
 * </PRE>
 */
public class MInputFormMaintenanceCorrectionHelperBeanEventListener extends SepEventListener {

    /**
     * Both DAO lookups cast only to SepEvent and run before the cast to the helper event type, so
     * an event of another SepEvent type fails with ClassCastException after the lookups but before
     * any business work.
     */
    @Override
    protected EventResult fire(Event args) throws SystemException, ApplicationException {

        //local variable declaration
        MInputFormMaintenanceCorrectionHelperBeanEventResult result = null; //イベント結果オブジェクト
        MInputFormMaintenanceCorrectionDAOIF MInputFormMaintenanceCorrectionDAO = null; //入力フォームマスタメンテDAO
        MInputFormMaintenanceWorkTableDAOIF MInputFormMaintenanceWorkTableDAO = null;
        MInputFormMaintenanceCorrectionHelperBeanBiz bizService = null; //入力フォームマスタメンテBiz
        MInputFormMaintenanceCorrectionHelperBeanEvent event = null; //イベントオブジェクト

        //DAOオブジェクト作成
        MInputFormMaintenanceCorrectionDAO = (MInputFormMaintenanceCorrectionDAOIF)this.getSepDAO(
                "sep_minputformmaintenance",
                "MInputFormMaintenanceCorrection",
                (SepEvent)args);

        // The work-table DAO is passed as the third argument to service, after the event, while
        // the correction DAO goes first; keep that order if the call is changed.
        MInputFormMaintenanceWorkTableDAO = (MInputFormMaintenanceWorkTableDAOIF)this.getSepDAO(
                "sep_minputformmaintenance",
                "MInputFormMaintenanceWorkTable",
                (SepEvent)args);

        //イベントオブジェクト作成
        event = (MInputFormMaintenanceCorrectionHelperBeanEvent)args;

        //業務小分類オブジェクト作成
        bizService = new MInputFormMaintenanceCorrectionHelperBeanBiz((SepEvent)args);

        //イベント結果オブジェクト取得
        result = bizService.service(MInputFormMaintenanceCorrectionDAO,
                                    event,
                                    MInputFormMaintenanceWorkTableDAO);

        //処理終了
        return result;
    }
}
