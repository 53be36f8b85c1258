/*
 * Casts the framework event to the sort event, runs LocaleInputSortBiz on it and returns its
 * result. The biz reference is cleared in finally, and exceptions from the biz pass through
 * unchanged.
 */
package jp.co.elravex.sprist.sep.comlocale.event;

import jp.co.intra_mart.framework.base.event.Event;
import jp.co.intra_mart.framework.base.event.EventResult;
import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.sep.common.event.SepEvent;
import jp.co.elravex.sprist.sep.common.event.SepEventListener;

/**
 * TODO 多言語共通
 */
public class LocaleInputSortEventListener extends SepEventListener {

    // java部の処理
    @Override
    protected EventResult fire( Event event ) throws SystemException, ApplicationException {

        LocaleInputSortEvent sepEvent = (LocaleInputSortEvent)event;
        LocaleInputSortEventResult result = null;
        LocaleInputSortBiz biz = null;

        try {
            // The same event goes both to the constructor, as a SepEvent, and to service, which
            // reads its controller object and pager.
            biz = new LocaleInputSortBiz((SepEvent)sepEvent);
            result = biz.service(sepEvent);
        } finally {
            biz = null;
        }

        return result;
    }
}
