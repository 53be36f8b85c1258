/*
 * Entry point for the full-list search event. It casts the incoming event to its concrete type and
 * obtains the DAO registered under sep_entrydatasearch and EntryDataSearchSearchAllSearch. It then
 * hands both to a new business-logic object and returns that object's result.
 */
package jp.co.elravex.sprist.sep.entrydatasearch.event;

import jp.co.intra_mart.framework.base.event.Event;
import jp.co.intra_mart.framework.base.event.EventResult;
import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.sep.common.event.SepEventListener;
import jp.co.elravex.sprist.sep.entrydatasearch.dao.EntryDataSearchSearchAllSearchDAOIF;

/**
 * イベントリスナ データ検索 全件検索
 */
public class EntryDataSearchSearchAllSearchEventListener extends SepEventListener {
    /**
     * イベントリスナ処理関数
     * @param event イベント
     * @return イベント結果
     * @throws SystemException システム例外
     * @throws ApplicationException アプリケーション例外
     */
    @Override
    protected EventResult fire(Event event) throws SystemException, ApplicationException {
        EntryDataSearchSearchAllSearchEventResult result = null;

        EntryDataSearchSearchAllSearchDAOIF dao = null;
        EntryDataSearchSearchAllSearchBiz biz = null;
        EntryDataSearchSearchAllSearchEvent convertEvent = null;

        // An event of any other type fails this cast with ClassCastException.
        convertEvent = (EntryDataSearchSearchAllSearchEvent) event;

        dao = (EntryDataSearchSearchAllSearchDAOIF) getSepDAO(
                "sep_entrydatasearch",
                "EntryDataSearchSearchAllSearch",
                convertEvent);
        // A fresh business object is created on each call, built from the same event it then
        // services.
        biz = new EntryDataSearchSearchAllSearchBiz(convertEvent);
        result = biz.service(dao, convertEvent);
        dao = null;

        return result;
    }
}
