/*
 * Framework entry point for the table creation list search: fire looks up the search DAO for this
 * event and hands the event and DAO to a new TblCreateAllSearchBiz.
 */
package jp.co.elravex.sprist.sep.datatable.event;

import jp.co.intra_mart.framework.base.event.Event;
import jp.co.intra_mart.framework.base.event.EventResult;
import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.sep.common.event.SepEventListener;
import jp.co.elravex.sprist.sep.datatable.dao.TblCreateAllSearchDAOIF;

/**
 * The DAO is created here rather than in the Biz, so the Biz only depends on the
 * TblCreateAllSearchDAOIF interface.
 */
public class TblCreateAllSearchEventListener extends SepEventListener {

    /**
     * リスナー
     * @param event 受け取ったEvent
     * @return EventResult 返すEventResult
     * @throws SystemException
     * @throws ApplicationException
     */
    @Override
    protected EventResult fire(Event event)
            throws SystemException, ApplicationException {

        //@allocate
        //フォームの内容
        TblCreateAllSearchEvent eventObj =
            (TblCreateAllSearchEvent)event;

        //@updhelper
        TblCreateAllSearchBiz biz;
        TblCreateAllSearchEventResult eventResult;
        // The DAO is looked up under "sep_datatable" and "TblCreateAllSearch" and is bound to this
        // event.
        TblCreateAllSearchDAOIF dao = (TblCreateAllSearchDAOIF)getSepDAO
            ("sep_datatable", "TblCreateAllSearch", eventObj);

        //@service
        biz = new TblCreateAllSearchBiz(eventObj);
        eventResult = biz.service(dao, eventObj);

        //@return
        return eventResult;
    }
}
