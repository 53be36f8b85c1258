/*
 * Sends an organization-list event to GetOrganizationComBiz. fire casts the event to SepEvent for
 * the constructor and to GetOrganizationComEvent for service, and returns the result as it is. An
 * event of another type fails the cast with ClassCastException before any query runs.
 */
package jp.co.elravex.sprist.sep.comservice.event;

import jp.co.intra_mart.framework.base.event.Event;
import jp.co.intra_mart.framework.base.event.EventResult;
import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.sep.common.event.SepEvent;
import jp.co.elravex.sprist.sep.common.event.SepEventListener;

public class GetOrganizationComEventListener extends SepEventListener {
	@Override
	protected EventResult fire(Event event) throws SystemException,
												   ApplicationException {
		//ビーンイベントの取得
		SepEvent sepevent = (SepEvent)event;
				GetOrganizationComBiz boxListenerBiz = null;
		GetOrganizationComEventResult eventResult = null;

		//ビジネスロジックを実行する
		boxListenerBiz = new GetOrganizationComBiz(sepevent);
		eventResult = boxListenerBiz.service((GetOrganizationComEvent)event);
		return( eventResult );
	}
}
