/*
 * Entry point for the output-form display event. fire casts the event to
 * EntryDataOutputSingleOutputIndicateEvent, which throws ClassCastException for any other type. It
 * then obtains the DAO registered under "sep_entrydataoutput" and
 * "EntryDataOutputSingleOutputIndicate", and hands both to EntryDataOutputSingleOutputIndicateBiz.
 */
package jp.co.elravex.sprist.sep.entrydataoutput.event;

import jp.co.intra_mart.framework.base.event.Event;
import jp.co.intra_mart.framework.base.event.EventResult;
import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.sep.common.event.SepEventListener;
import jp.co.elravex.sprist.sep.entrydataoutput.dao.EntryDataOutputSingleOutputIndicateDAOIF;

public class EntryDataOutputSingleOutputIndicateEventListener extends SepEventListener {
    @Override
    protected EventResult fire(Event event) throws SystemException, ApplicationException {
        EntryDataOutputSingleOutputIndicateDAOIF dao = null;

        EventResult eventResult = null;

        // イベントオブジェクトを取得する
        EntryDataOutputSingleOutputIndicateEvent entryDataOutputSingleOutputIndicateEvent = (EntryDataOutputSingleOutputIndicateEvent) event;

        // DB接続
        dao = (EntryDataOutputSingleOutputIndicateDAOIF) getSepDAO("sep_entrydataoutput", "EntryDataOutputSingleOutputIndicate",
            entryDataOutputSingleOutputIndicateEvent);

        // サービスは、biz側でコントロールする
        EntryDataOutputSingleOutputIndicateBiz entryDataOutputSingleOutputIndicateBiz = new EntryDataOutputSingleOutputIndicateBiz(entryDataOutputSingleOutputIndicateEvent);
        // The same event object serves as the Biz constructor argument and the service input. fire
        // catches nothing, so exceptions from service propagate out unchanged, and the result is
        // returned as is.
        eventResult = entryDataOutputSingleOutputIndicateBiz.service(dao, entryDataOutputSingleOutputIndicateEvent);
        return eventResult;

    }

}
