/*
 * Handles the save event. It requests a DAO from getSepDAO with the keys "sep_common" and
 * "LocaleInputEntry", hands the DAO and the event to a new LocaleInputEntryBiz, and returns that
 * biz's result. The DAO is fetched before the biz is created, so a lookup exception stops the save
 * before anything is written.
 */
package jp.co.elravex.sprist.sep.comlocale.event;

import jp.co.intra_mart.framework.base.event.Event;
import jp.co.intra_mart.framework.base.event.EventResult;
import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.sep.comlocale.dao.LocaleInputEntryDAOIF;
import jp.co.elravex.sprist.sep.common.event.SepEvent;
import jp.co.elravex.sprist.sep.common.event.SepEventListener;

public class LocaleInputEntryEventListener extends SepEventListener {
    @Override
    protected EventResult fire(Event event)
    throws SystemException, ApplicationException {
        LocaleInputEntryDAOIF eventDaoIf = null;
        LocaleInputEntryBiz sepBiz = null;
        EventResult eventResult = null;

        eventDaoIf =
            (LocaleInputEntryDAOIF) getSepDAO("sep_common", "LocaleInputEntry", (SepEvent) event);
        sepBiz = new LocaleInputEntryBiz((SepEvent) event);

        eventResult = sepBiz.service(eventDaoIf, (LocaleInputEntryEvent) event);

        eventDaoIf = null;

        return eventResult;
    }
}
