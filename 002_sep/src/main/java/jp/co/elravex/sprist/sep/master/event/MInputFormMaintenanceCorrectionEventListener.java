/*
 * Runs the correction event. It gets the correction DAO and the work-table DAO from the
 * sep_minputformmaintenance key, builds MInputFormMaintenanceCorrectionBiz with the event, and
 * returns the result of its service method. The event is cast to
 * MInputFormMaintenanceCorrectionEvent, so any other event type fails with ClassCastException.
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
 * 入力フォームメンテナンス[修正]、[実行イメージ確認画面]へのHELPER・DAO呼び出し処理
 */
public class MInputFormMaintenanceCorrectionEventListener extends SepEventListener{

    /**
     * 業務処理を行います。<br>
     * 
     * @param event イベント
     * @return イベントの振る舞い結果
     * @throws SystemException システム例外
     * @throws ApplicationException アプリケーション例外
     */
    @Override
    protected EventResult fire(Event event) throws SystemException, ApplicationException {

        /** 変数の宣言 */
        // DAOオブジェクト
        MInputFormMaintenanceCorrectionDAOIF dao;
        MInputFormMaintenanceWorkTableDAOIF workTableDao;
        
        // Bizクラス
        MInputFormMaintenanceCorrectionBiz biz;
        
        // 結果クラス
        MInputFormMaintenanceCorrectionEventResult result;

        /** インスタンスの生成 */
        dao = (MInputFormMaintenanceCorrectionDAOIF)getSepDAO("sep_minputformmaintenance", "MInputFormMaintenanceCorrection", (SepEvent)event);
        // The work-table DAO is fetched with the same event as the correction DAO; Biz.service
        // deletes, inserts and reads the session's work tables through it.
        workTableDao = (MInputFormMaintenanceWorkTableDAOIF)getSepDAO("sep_minputformmaintenance", "MInputFormMaintenanceWorkTable", (SepEvent)event);

        // The Biz receives the same event that is passed to service.
        biz = new MInputFormMaintenanceCorrectionBiz((SepEvent)event);

        /** 業務処理 */
        result = biz.service(
                dao,
                (MInputFormMaintenanceCorrectionEvent)event,
                workTableDao);
                
        // Clears the local references before returning; workTableDao is left as it is.
        dao = null;
        biz = null;
        
        // Returns the result from service, which carries objInputFormFile.
        return result;
    }
}

/** End of File */
