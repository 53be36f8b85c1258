/*
 * Handles the history list event. The incoming Event is cast to EntryDataSearchHistoryEvent, and a
 * DAO is obtained for application "sep_entrydatasearch" under key "EntryDataSearchHistory". Both
 * are handed to EntryDataSearchHistoryBiz.service, whose result is returned unchanged as the
 * EventResult.
 */
package jp.co.elravex.sprist.sep.entrydatasearch.event;

import jp.co.intra_mart.framework.base.event.Event;
import jp.co.intra_mart.framework.base.event.EventResult;
import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.sep.common.event.SepEventListener;
import jp.co.elravex.sprist.sep.entrydatasearch.dao.EntryDataSearchHistoryDAOIF;

/**
 * [SEP]データ検索(履歴データ）のイベントリスナークラス。
 */
public class EntryDataSearchHistoryEventListener extends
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

        EntryDataSearchHistoryEventResult ret =
            null;
        EntryDataSearchHistoryDAOIF entryDataSearchHistoryDAO =
            null;
        EntryDataSearchHistoryEvent listDataEvent =
            null;

        // The cast fails with ClassCastException for any other event class, before any DAO is
        // requested.
        listDataEvent =
            (EntryDataSearchHistoryEvent) event;

        try {
            entryDataSearchHistoryDAO =
                (EntryDataSearchHistoryDAOIF)
                getSepDAO(
                    "sep_entrydatasearch",
                    "EntryDataSearchHistory",
                    listDataEvent);

            EntryDataSearchHistoryBiz entryDataSearchHistoryBiz =
                new EntryDataSearchHistoryBiz(listDataEvent);

            ret = entryDataSearchHistoryBiz.service(
                    entryDataSearchHistoryDAO, listDataEvent);

            entryDataSearchHistoryDAO = null;
            entryDataSearchHistoryBiz = null;
        } finally {
            // With no catch block, exceptions from the DAO lookup or the service call pass
            // straight to the caller. This finally clears local references only and does not
            // affect ret.
            entryDataSearchHistoryDAO = null;
            listDataEvent = null;
        }
        return ret;
    }
}
