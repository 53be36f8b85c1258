/*
 * Handles the initial-load event by passing it to a new LocaleInputInitDisposalBiz and returning
 * that biz's result. The cast assumes a LocaleInputInitDisposalEvent arrives; any other event
 * raises ClassCastException before loading starts.
 */
package jp.co.elravex.sprist.sep.comlocale.event;

import jp.co.intra_mart.framework.base.event.Event;
import jp.co.intra_mart.framework.base.event.EventResult;
import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.sep.common.event.SepEvent;
import jp.co.elravex.sprist.sep.common.event.SepEventListener;

public class LocaleInputInitDisposalEventListener extends SepEventListener {

    @Override
    protected EventResult fire(Event event)
    throws SystemException, ApplicationException {
        LocaleInputInitDisposalBiz sepBiz = null;
        EventResult eventResult = null;

        sepBiz = new LocaleInputInitDisposalBiz((SepEvent) event);

        eventResult = sepBiz.service((LocaleInputInitDisposalEvent) event);

        sepBiz = null;

        return eventResult;
    }
}
