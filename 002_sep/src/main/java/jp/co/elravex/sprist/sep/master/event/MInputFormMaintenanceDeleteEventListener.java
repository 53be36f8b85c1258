/*
 * Receives the delete event, looks up the delete DAO under the group key
 * sep_minputformmaintenance, and passes it with the event to a new MInputFormMaintenanceDeleteBiz,
 * returning that object's result. Nothing is kept between calls.
 */
package jp.co.elravex.sprist.sep.master.event;

import jp.co.intra_mart.framework.base.event.Event;
import jp.co.intra_mart.framework.base.event.EventResult;
import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.sep.common.event.SepEvent;
import jp.co.elravex.sprist.sep.common.event.SepEventListener;
import jp.co.elravex.sprist.sep.master.dao.MInputFormMaintenanceDeleteDAOIF;

/**
 * <PRE>
 * 入力フォームマスタメンテ削除イベントリスナクラス
 * </PRE>
 */
public class MInputFormMaintenanceDeleteEventListener extends SepEventListener {

    /**
     * The incoming event must be an MInputFormMaintenanceDeleteEvent with controllerObject set,
     * because the business object reads the form code to delete from it.
     */
    @Override
    protected EventResult fire(Event args) throws SystemException, ApplicationException {

        MInputFormMaintenanceDeleteDAOIF MInputFormMaintenanceDeleteDAO = null; //入力フォームマスタDAO
        MInputFormMaintenanceDeleteBiz bizService = null; //入力フォームマスタメンテ削除Biz
        MInputFormMaintenanceDeleteEvent event = null; //イベントオブジェクト
        MInputFormMaintenanceDeleteEventResult result = null; //イベント結果オブジェクト

        //DAOオブジェクト作成
        MInputFormMaintenanceDeleteDAO = (MInputFormMaintenanceDeleteDAOIF)this.getSepDAO(
                                        "sep_minputformmaintenance",
                                        "MInputFormMaintenanceDelete",
                                        (SepEvent)args);

        //イベントオブジェクト作成
        event = (MInputFormMaintenanceDeleteEvent)args;

        //業務小分類オブジェクト作成
        bizService = new MInputFormMaintenanceDeleteBiz((SepEvent)args);

        //イベント結果オブジェクト取得
        result = bizService.service(MInputFormMaintenanceDeleteDAO,
                                    event);

        //処理終了
        return result;
    }
}
