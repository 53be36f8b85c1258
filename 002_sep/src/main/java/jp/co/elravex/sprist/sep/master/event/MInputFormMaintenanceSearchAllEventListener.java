package jp.co.elravex.sprist.sep.master.event;

import jp.co.intra_mart.framework.base.event.Event;
import jp.co.intra_mart.framework.base.event.EventResult;
import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.sep.common.event.SepEvent;
import jp.co.elravex.sprist.sep.common.event.SepEventListener;
import jp.co.elravex.sprist.sep.master.dao.MInputFormMaintenanceSearchAllDAOIF;

/**
 * MInputFormMaintenance画面の検索結果一覧のイベントリスナです。<br>
 */
public class MInputFormMaintenanceSearchAllEventListener extends SepEventListener
{
    /**
     * {@inheritDoc}
     */
    @Override
    protected EventResult fire(Event event) throws SystemException, ApplicationException
    {
        // データアクセスオブジェクト
        MInputFormMaintenanceSearchAllDAOIF dao = null;

        // 業務処理オブジェクト
        MInputFormMaintenanceSearchAllBiz biz = null;

        // データアクセスオブジェクトを取得します。
        dao = (MInputFormMaintenanceSearchAllDAOIF) getSepDAO(
                "sep_minputformmaintenance",
                "MInputFormMaintenanceSearchAll", (SepEvent) event);

        // 業務処理オブジェクトを生成します。
        biz = new MInputFormMaintenanceSearchAllBiz((SepEvent) event);

        // 業務処理オブジェクトを実行します。
        MInputFormMaintenanceSearchAllEventResult ret = biz.service(dao,
                (MInputFormMaintenanceSearchAllEvent) event);

        // イベント処理の結果をリターンします。
        return ret;
    }
}
