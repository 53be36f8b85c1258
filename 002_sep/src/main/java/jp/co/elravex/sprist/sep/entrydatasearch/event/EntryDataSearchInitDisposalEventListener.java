/*
 * Handles the initial display event. The Event is cast to EntryDataSearchInitDisposalEvent, and
 * the DAO registered for "sep_entrydatasearch" under "EntryDataSearchInitDisposal" is fetched with
 * it. The same event and DAO are then passed to EntryDataSearchInitDisposalBiz.service, and the
 * form list result it builds is returned as the EventResult.
 */
package jp.co.elravex.sprist.sep.entrydatasearch.event;

import jp.co.intra_mart.framework.base.event.Event;
import jp.co.intra_mart.framework.base.event.EventResult;
import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.sep.common.event.SepEventListener;
import jp.co.elravex.sprist.sep.entrydatasearch.dao.EntryDataSearchInitDisposalDAOIF;

/**
 * [SEP]データ検索(初期表示）のイベントリスナークラス。
 */
public class EntryDataSearchInitDisposalEventListener extends
    SepEventListener {


    /**
     * 実処理<br />
     * <br />
     * @param event 引数イベント
     * @return ret イベント結果
     * @throws SystemException システム例外
     * @throws ApplicationException アプリケーション例外
     * @see jp.co.intra_mart.framework.base.event.EventListener#fire(Event)
     * @see jp.co.elravex.sprist.sep.common.event.SepEventListener#fire(
     * jp.co.intra_mart.framework.base.event.Event)
     */
    protected EventResult fire(Event event)
        throws SystemException, ApplicationException {

        EntryDataSearchInitDisposalEventResult ret =
            null;
        EntryDataSearchInitDisposalDAOIF entryDataSearchInitDisposalDAO =
            null;
        EntryDataSearchInitDisposalEvent listDataEvent =
            null;

        // Any event of another class causes a ClassCastException here, so neither the DAO nor the
        // service is reached.
        listDataEvent =
            (EntryDataSearchInitDisposalEvent) event;

        try {
            entryDataSearchInitDisposalDAO =
                (EntryDataSearchInitDisposalDAOIF)
                getSepDAO(
                    "sep_entrydatasearch",
                    "EntryDataSearchInitDisposal",
                    listDataEvent);

            EntryDataSearchInitDisposalBiz entryDataSearchInitDisposalBiz =
                new EntryDataSearchInitDisposalBiz(listDataEvent);

            ret = entryDataSearchInitDisposalBiz.service(
                    entryDataSearchInitDisposalDAO, listDataEvent);

            entryDataSearchInitDisposalDAO = null;
            entryDataSearchInitDisposalBiz = null;
        } finally {
            // No catch is present, so exceptions from getSepDAO or the service propagate upward.
            // The finally just nulls local references, and the returned result is unaffected.
            entryDataSearchInitDisposalDAO = null;
            listDataEvent = null;
        }
        return ret;
    }
}
