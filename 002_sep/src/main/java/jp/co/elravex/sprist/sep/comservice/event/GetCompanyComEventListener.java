/*
 * Sends a company-list event to GetCompanyComBiz. fire casts the event to SepEvent for the
 * constructor and to GetCompanyComEvent for service, and returns the result as it is. An event of
 * another type fails the cast with ClassCastException.
 */
package jp.co.elravex.sprist.sep.comservice.event;

import jp.co.intra_mart.framework.base.event.Event;
import jp.co.intra_mart.framework.base.event.EventResult;
import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.sep.common.event.SepEvent;
import jp.co.elravex.sprist.sep.common.event.SepEventListener;

public class GetCompanyComEventListener extends SepEventListener {

	@Override
	protected EventResult fire(Event event) throws SystemException,
			ApplicationException {
		GetCompanyComBiz biz = null;
		GetCompanyComEventResult result = null;
		SepEvent sepEvent = (SepEvent) event;

		biz = new GetCompanyComBiz(sepEvent);
		result = biz.service((GetCompanyComEvent) event);

		return result;
	}
}
