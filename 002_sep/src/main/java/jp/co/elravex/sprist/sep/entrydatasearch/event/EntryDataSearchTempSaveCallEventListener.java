/*
 * Entry point for the temp-save recall event: it casts the incoming event, builds the business
 * object from it and returns that object's result. No DAO is obtained here, and service takes only
 * the event.
 */
package jp.co.elravex.sprist.sep.entrydatasearch.event;

import jp.co.intra_mart.framework.base.event.Event;
import jp.co.intra_mart.framework.base.event.EventResult;
import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.sep.common.event.SepEventListener;

/**
 * イベントリスナ データ検索 一時保存呼び出しリスナ
 */
public class EntryDataSearchTempSaveCallEventListener extends SepEventListener {

    /**
     * イベントリスナ
     * @param event イベント
     * @return イベント結果
     * @throws SystemException システム例外
     * @throws ApplicationException アプリケーション例外
     */
    @Override
    protected EventResult fire(Event event) throws SystemException, ApplicationException {
        EntryDataSearchTempSaveCallEventResult result = null;
        EntryDataSearchTempSaveCallBiz biz = null;
        EntryDataSearchTempSaveCallEvent convertEvent = null;

        // An event of any other type fails this cast with ClassCastException.
        convertEvent = (EntryDataSearchTempSaveCallEvent) event;

        biz = new EntryDataSearchTempSaveCallBiz(convertEvent);
        result = biz.service(convertEvent);

        return result;
    }
}
