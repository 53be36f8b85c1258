/*
 * Handles the initial display event for the table create/update screen. It casts the incoming
 * event to TblCreateInitDisposalEvent and gets the DAO for the sep_datatable application under the
 * key TblCreateInitDisposal. It then runs TblCreateInitDisposalBiz.service with both and returns
 * the result holding the table list.
 */
package jp.co.elravex.sprist.sep.datatable.event;

import jp.co.intra_mart.framework.base.event.Event;
import jp.co.intra_mart.framework.base.event.EventResult;
import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.sep.common.event.SepEventListener;
import jp.co.elravex.sprist.sep.datatable.dao.TblCreateInitDisposalDAOIF;

/**
 * <PRE>
 * 説明：テーブル新規作成・更新画面初期表示のイベントのレスポンスを返す
 * </PRE>
 */
public class TblCreateInitDisposalEventListener extends SepEventListener {

    /**
     * {@inheritDoc}
     */
    @Override
    protected EventResult fire(Event e) throws SystemException, ApplicationException {
        // クラスの宣言
        TblCreateInitDisposalEventResult result = null;
        TblCreateInitDisposalDAOIF daoif = null;

        // イベントの取得
        TblCreateInitDisposalEvent sepEvent = (TblCreateInitDisposalEvent) e;
        // The lookup key must yield a TblCreateInitDisposalDAOIF, or the cast fails with a
        // ClassCastException before the list is queried.
        daoif = (TblCreateInitDisposalDAOIF) this.getSepDAO("sep_datatable",
                "TblCreateInitDisposal", sepEvent);

        // テーブル新規作成・更新画面初期表示のServiceの実行
        TblCreateInitDisposalBiz tblCreateInitDisposalBiz = new TblCreateInitDisposalBiz(sepEvent);
        result = tblCreateInitDisposalBiz.service(daoif,
            sepEvent);

        return result;
    }
}
