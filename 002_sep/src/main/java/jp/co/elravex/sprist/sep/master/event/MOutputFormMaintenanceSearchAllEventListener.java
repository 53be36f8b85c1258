/*
 * Handles the search-all event for the output form master. It gets a DAO for the data source key
 * "sep_moutputformmaintenance" through the inherited getSepDAO, then builds
 * MOutputFormMaintenanceSearchAllBiz on the same event. It returns whatever that Biz's service
 * produces unchanged. The listener keeps no state between calls; the Biz does all the work and
 * fills the result.
 */
package jp.co.elravex.sprist.sep.master.event;

import jp.co.intra_mart.framework.base.event.Event;
import jp.co.intra_mart.framework.base.event.EventResult;
import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.sep.common.event.SepEvent;
import jp.co.elravex.sprist.sep.common.event.SepEventListener;
import jp.co.elravex.sprist.sep.master.dao.MOutputFormMaintenanceSearchAllDAOIF;

/**
 * <p>タイトル: 帳票マスタメンテナンスイベントクラス </p>
 * <p>説明: 帳票マスタメンテナンス機能で、イベントの起動処理を取り扱う。
 * イベント実行結果をイベントリスナーに返す。</p>
 */
public class MOutputFormMaintenanceSearchAllEventListener extends SepEventListener {

    // メソッド [fire()] *******************************************************
    /**
     * <p>機能概要: イベント処理 イベント起動メイン部。</p>
     * <p>注意事項: クライアントサイドで起動されたイベントを実行する。</p>
     *
     * @param  event          イベント
     * @return EventResult    処理結果詳細をイベントリスナーに返す。
     */
    @Override
    protected EventResult fire(Event event)
                            throws SystemException, ApplicationException{

        EventResult eventResult       = null;   //イベントリザルト
        MOutputFormMaintenanceSearchAllBiz biz                    = null;   //Biz
        MOutputFormMaintenanceSearchAllDAOIF sepDAOIF      = null;   //SepDAOIF

        // ワーク変数
        String strSepDatasource = null;

        strSepDatasource = "sep_moutputformmaintenance";
        // The cast requires the DAO registered as "MOutputFormMaintenanceSearchAll" to implement
        // MOutputFormMaintenanceSearchAllDAOIF. If it does not, a ClassCastException is raised
        // here, before any Biz work starts.
        sepDAOIF    = (MOutputFormMaintenanceSearchAllDAOIF)getSepDAO(strSepDatasource, "MOutputFormMaintenanceSearchAll", (SepEvent)event);
        biz         = new MOutputFormMaintenanceSearchAllBiz((SepEvent)event);
        eventResult = biz.service(sepDAOIF, (MOutputFormMaintenanceSearchAllEvent)event);

        return eventResult;
    }
}
