package jp.co.elravex.sprist.sep.master.event;

import jp.co.intra_mart.framework.base.event.Event;
import jp.co.intra_mart.framework.base.event.EventResult;
import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.sep.common.event.SepEvent;
import jp.co.elravex.sprist.sep.common.event.SepEventListener;
import jp.co.elravex.sprist.sep.master.dao.MInputFormMaintenanceWorkTableDAOIF;

/**
 * MInputFormMaintenance画面のファイル選択画面 次画面表示のイベントリスナです。<br>
 */
public class MInputFormMaintenanceSelectFileNextEventListener extends SepEventListener
{
    /**
     * {@inheritDoc}
     */
    @Override
    protected EventResult fire(Event event) throws SystemException, ApplicationException
    {
        // データアクセスオブジェクト
        MInputFormMaintenanceWorkTableDAOIF dao = null;

        // 業務処理オブジェクト
        MInputFormMaintenanceSelectFileNextBiz biz = null;

        // データアクセスオブジェクトを取得します。
        dao = (MInputFormMaintenanceWorkTableDAOIF) getSepDAO(
                "sep_minputformmaintenance",
                "MInputFormMaintenanceWorkTable", (SepEvent) event);

        // 業務処理オブジェクトを生成します。
        biz = new MInputFormMaintenanceSelectFileNextBiz((SepEvent) event);

        // 業務処理オブジェクトを実行します。
        MInputFormMaintenanceSelectFileNextEventResult ret = biz.service((MInputFormMaintenanceSelectFileNextEvent) event, dao); 

        // イベント処理の結果をリターンします。
        return ret;
    }
}
