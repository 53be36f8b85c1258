/*
 * Handles the table drop event. It casts the incoming event to TblCreateDropEvent and gets the DAO
 * for the sep_datatable application under the key TblCreateDrop. It then runs
 * TblCreateDropBiz.service with both and returns that result unchanged.
 */
package jp.co.elravex.sprist.sep.datatable.event;

import jp.co.intra_mart.framework.base.event.Event;
import jp.co.intra_mart.framework.base.event.EventResult;
import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.sep.common.event.SepEventListener;
import jp.co.elravex.sprist.sep.datatable.dao.TblCreateDropDAOIF;

/**
 * <PRE>
 * 説明：テーブルを削除イベントのレスポンスを返す
 * </PRE>
 */
public class TblCreateDropEventListener extends SepEventListener {

    /**
     * {@inheritDoc}
     */
    @Override
    protected EventResult fire(Event e) throws SystemException, ApplicationException {
        // クラスの宣言
        TblCreateDropEventResult result = null;
        TblCreateDropDAOIF daoif = null;

        // イベントの取得
        TblCreateDropEvent sepEvent = (TblCreateDropEvent) e;
        // The lookup key must yield a TblCreateDropDAOIF, or the cast fails with a
        // ClassCastException before any deletion starts.
        daoif = (TblCreateDropDAOIF) this.getSepDAO("sep_datatable",
                "TblCreateDrop", sepEvent);

        // テーブルを削除のServiceBiz実行
        TblCreateDropBiz tblCreateDrop = new TblCreateDropBiz(sepEvent);
        result = tblCreateDrop.service(daoif, sepEvent);

        return result;
    }
}
