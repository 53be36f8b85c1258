/*
 * Handles the table correction event. It casts the incoming event to TblCreateCorrectionEvent and
 * gets the correction DAO for the sep_datatable application under the key TblCreateCorrection. It
 * then passes both to TblCreateCorrectionBiz.service and returns that result unchanged.
 */
package jp.co.elravex.sprist.sep.datatable.event;

import jp.co.intra_mart.framework.base.event.Event;
import jp.co.intra_mart.framework.base.event.EventResult;
import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.sep.common.event.SepEventListener;
import jp.co.elravex.sprist.sep.datatable.dao.TblCreateCorrectionDAOIF;

/**
 * <PRE>
 * 説明：テーブルの修正イベントのレスポンスを返す
 * </PRE>
 */
public class TblCreateCorrectionEventListener extends SepEventListener {

    /**
     * {@inheritDoc}
     */
    @Override
    protected EventResult fire(Event e) throws SystemException, ApplicationException {
        // クラスの宣言
        TblCreateCorrectionEventResult result = null;
        TblCreateCorrectionDAOIF daoif = null;

        // イベントの取得
        TblCreateCorrectionEvent sepEvent = (TblCreateCorrectionEvent) e;
        // The same event is passed to the DAO lookup. A ClassCastException here, or at the event
        // cast above, means the key or the event type does not match this listener.
        daoif = (TblCreateCorrectionDAOIF) this.getSepDAO("sep_datatable",
                "TblCreateCorrection", sepEvent);

        // テーブルの修正のServiceBiz実行
        TblCreateCorrectionBiz tblCreateCorrectionBiz = new TblCreateCorrectionBiz(sepEvent);
        result = tblCreateCorrectionBiz.service(daoif, sepEvent);

        return result;
    }
}
