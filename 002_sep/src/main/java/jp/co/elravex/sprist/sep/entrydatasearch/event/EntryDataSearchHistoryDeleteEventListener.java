/*
 * Handles the history-delete event. The framework's Event is cast to
 * EntryDataSearchHistoryDeleteEvent, and the DAO registered under application
 * "sep_entrydatasearch" and key "EntryDataSearchHistoryDelete" is fetched with that event.
 * EntryDataSearchHistoryDeleteBiz.service then runs the deletion with both, and its result is
 * returned as the EventResult.
 */
package jp.co.elravex.sprist.sep.entrydatasearch.event;

import jp.co.intra_mart.framework.base.event.Event;
import jp.co.intra_mart.framework.base.event.EventResult;
import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.sep.common.event.SepEventListener;
import jp.co.elravex.sprist.sep.entrydatasearch.dao.EntryDataSearchHistoryDeleteDAOIF;

/**
 * [SEP]データ検索(履歴データ削除）のイベントリスナークラス。
 */
public class EntryDataSearchHistoryDeleteEventListener extends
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

        EntryDataSearchHistoryDeleteEventResult ret =
            null;
        EntryDataSearchHistoryDeleteDAOIF entryDataSearchHistoryDAO =
            null;
        EntryDataSearchHistoryDeleteEvent listDataEvent =
            null;

        // An event of any other class fails this cast with ClassCastException before a DAO is
        // fetched.
        listDataEvent =
            (EntryDataSearchHistoryDeleteEvent) event;

        try {
            entryDataSearchHistoryDAO =
                (EntryDataSearchHistoryDeleteDAOIF)
                getSepDAO(
                    "sep_entrydatasearch",
                    "EntryDataSearchHistoryDelete",
                    listDataEvent);

            EntryDataSearchHistoryDeleteBiz entryDataSearchHistoryBiz =
                new EntryDataSearchHistoryDeleteBiz(listDataEvent);

            ret = entryDataSearchHistoryBiz.service(
                    entryDataSearchHistoryDAO, listDataEvent);

            entryDataSearchHistoryDAO = null;
            entryDataSearchHistoryBiz = null;
        } finally {
            // There is no catch, so exceptions from getSepDAO or service propagate to the caller.
            // The finally only clears local references and leaves the returned value unchanged.
            entryDataSearchHistoryDAO = null;
            listDataEvent = null;
        }
        return ret;
    }
}
