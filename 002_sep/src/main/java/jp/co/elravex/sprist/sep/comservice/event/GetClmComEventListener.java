/*
 * Sends a column-list event to its business logic. fire casts the framework Event to SepEvent for
 * the GetClmComBiz constructor and to GetClmComEvent for service, then returns the result as it
 * is. An event of another type fails the cast with ClassCastException before any query runs.
 */
package jp.co.elravex.sprist.sep.comservice.event;

import jp.co.intra_mart.framework.base.event.Event;
import jp.co.intra_mart.framework.base.event.EventResult;
import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.sep.common.event.SepEvent;
import jp.co.elravex.sprist.sep.common.event.SepEventListener;

public class GetClmComEventListener extends SepEventListener {

	@Override
	protected EventResult fire(Event event) throws SystemException,
														ApplicationException {
		GetClmComBiz boxListenerBiz = null;
		GetClmComEventResult eventResult = null;
		SepEvent sepevent = (SepEvent)event;

		//ビジネスロジックを実行する
		boxListenerBiz = new GetClmComBiz(sepevent);
		eventResult = boxListenerBiz.service((GetClmComEvent) event);

		return( eventResult );
	}
}
