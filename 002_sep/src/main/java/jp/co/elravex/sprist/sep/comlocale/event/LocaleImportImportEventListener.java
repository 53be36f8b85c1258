/*
 * Handles the import event by passing it to a new LocaleImportImportBiz and returning that biz's
 * result. The casts assume a LocaleImportImportEvent arrives; any other event raises
 * ClassCastException before work starts.
 */
package jp.co.elravex.sprist.sep.comlocale.event;

import jp.co.intra_mart.framework.base.event.Event;
import jp.co.intra_mart.framework.base.event.EventResult;
import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.sep.common.event.SepEvent;
import jp.co.elravex.sprist.sep.common.event.SepEventListener;

public class LocaleImportImportEventListener extends SepEventListener {

    @Override
    protected EventResult fire(Event event)
    throws SystemException, ApplicationException {
        LocaleImportImportBiz sepBiz = null;

        sepBiz = new LocaleImportImportBiz((SepEvent) event);

        return (LocaleImportImportEventResult) sepBiz.service((LocaleImportImportEvent) event);
    }
}
