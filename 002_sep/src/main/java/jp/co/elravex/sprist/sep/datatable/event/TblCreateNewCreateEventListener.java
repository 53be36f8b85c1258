/*
 * Handles the event that shows the new-table input screen. It casts the incoming event to
 * TblCreateNewCreateEvent and gets the DAO for the sep_datatable application under the key
 * TblCreateNewCreate. It then passes both to TblCreateNewCreateBiz.service and returns that result
 * unchanged.
 */
package jp.co.elravex.sprist.sep.datatable.event;

import jp.co.intra_mart.framework.base.event.Event;
import jp.co.intra_mart.framework.base.event.EventResult;
import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.sep.common.event.SepEventListener;
import jp.co.elravex.sprist.sep.datatable.dao.TblCreateNewCreateDAOIF;

/**
 * <PRE>
 * 説明：テーブル新規作成入力画面を表示のイベントのレスポンス情報を返す
 * </PRE>
 */
public class TblCreateNewCreateEventListener extends SepEventListener {

    /**
     * {@inheritDoc}
     */
    @Override
    protected EventResult fire(Event e) throws SystemException, ApplicationException {
        // クラスの宣言
        TblCreateNewCreateEventResult result = null;
        TblCreateNewCreateDAOIF daoif = null;

        // イベントの取得
        TblCreateNewCreateEvent sepEvent = (TblCreateNewCreateEvent) e;
        // The lookup key must yield a TblCreateNewCreateDAOIF, or the cast fails with a
        // ClassCastException before the service runs.
        daoif = (TblCreateNewCreateDAOIF) this.getSepDAO("sep_datatable",
                "TblCreateNewCreate", sepEvent);

        // テーブル新規作成入力画面を表示のServiceの実行
        TblCreateNewCreateBiz tblCreateNewCreateBiz = new TblCreateNewCreateBiz(sepEvent);
        result = tblCreateNewCreateBiz.service(daoif, sepEvent);

        return result;
    }
}
