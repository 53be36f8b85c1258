/*
 * Runs the initial display event for the parameter maintenance screen. It gets a
 * MParameterMaintenanceInitDisposalDAOIF for "sep_parametermastermaintenance", creates
 * MParameterMaintenanceInitDisposalBiz on the event, and returns the Biz's result.
 */
package jp.co.elravex.sprist.sep.master.event;

import jp.co.intra_mart.framework.base.event.Event;
import jp.co.intra_mart.framework.base.event.EventResult;
import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.sep.common.event.SepEvent;
import jp.co.elravex.sprist.sep.common.event.SepEventListener;
import jp.co.elravex.sprist.sep.master.dao.MParameterMaintenanceInitDisposalDAOIF;

/**
 * <p>タイトル: パラメータメンテナンスイベントクラス</p>
 * <p>説明: パラメータメンテナンス機能で、イベントの起動処理を取り扱う。
 * イベント実行結果をイベントリスナーに返す。</p>
 */
public class MParameterMaintenanceInitDisposalEventListener extends SepEventListener {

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
        MParameterMaintenanceInitDisposalBiz biz                    = null;   //Biz
        MParameterMaintenanceInitDisposalDAOIF sepDAOIF      = null;   //SepDAOIF

        // ワーク変数
        String strSepDatasource = null;

        strSepDatasource = "sep_parametermastermaintenance";
        sepDAOIF    = (MParameterMaintenanceInitDisposalDAOIF)getSepDAO(strSepDatasource, "MParameterMaintenanceInitDisposal", (SepEvent)event);
        biz         = new MParameterMaintenanceInitDisposalBiz((SepEvent)event);
        // The event is used only to build the DAO and the Biz. service takes just the DAO, and
        // MParameterMaintenanceInitDisposalEvent declares no fields of its own.
        eventResult = biz.service(sepDAOIF);

        return eventResult;
    }
}
