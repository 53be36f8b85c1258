/*
 * Entry point for the single-record search event. fire casts the event to
 * EntryDataOutputSingleSearchEvent, which throws ClassCastException for any other type. It then
 * fetches the DAO registered under "sep_entrydataoutput" and "EntryDataOutputSingleSearch", and
 * returns whatever EntryDataOutputSingleSearchBiz.service produces.
 */
package jp.co.elravex.sprist.sep.entrydataoutput.event;

import jp.co.intra_mart.framework.base.event.Event;
import jp.co.intra_mart.framework.base.event.EventResult;
import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.sep.common.event.SepEventListener;
import jp.co.elravex.sprist.sep.entrydataoutput.dao.EntryDataOutputSingleSearchDAOIF;

/**
 *   EntryDataOutputSingleSearchEventListener
 */
public class EntryDataOutputSingleSearchEventListener extends SepEventListener {

    /**
     * サービスイベントListener
     *
     * @param event   イベント
     */
    @Override
    protected EventResult fire(Event event) throws SystemException, ApplicationException{
        EntryDataOutputSingleSearchDAOIF dao = null;
        EventResult eventResult = null;

        // イベントオブジェクトを取得する
        EntryDataOutputSingleSearchEvent entryDataOutputSingleSearchEvent = (EntryDataOutputSingleSearchEvent)event;

        // DB接続
        dao = (EntryDataOutputSingleSearchDAOIF)getSepDAO("sep_entrydataoutput", "EntryDataOutputSingleSearch", entryDataOutputSingleSearchEvent);

        // サービスは、biz側でコントロールする
        EntryDataOutputSingleSearchBiz entryDataOutputSingleSearchBiz = new EntryDataOutputSingleSearchBiz(entryDataOutputSingleSearchEvent);
        // The event object is both the Biz constructor argument and the search input. Exceptions
        // from service are not caught and propagate out of fire.
        eventResult = entryDataOutputSingleSearchBiz.service(dao,entryDataOutputSingleSearchEvent);
        return eventResult;

    }
}
