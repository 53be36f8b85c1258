/*
 * Runs the file-reading logic for a file-helper event. fire passes the event to
 * GetFileHelperBeanBiz, whose service takes a plain Event and returns an EventResult. The result
 * is therefore cast back to GetFileHelperBeanEventResult before it is returned.
 */
package jp.co.elravex.sprist.sep.comservice.event;

import jp.co.intra_mart.framework.base.event.Event;
import jp.co.intra_mart.framework.base.event.EventResult;
import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.sep.common.event.SepEvent;
import jp.co.elravex.sprist.sep.common.event.SepEventListener;

public class GetFileHelperBeanEventListener extends SepEventListener {

	@Override
	protected EventResult fire(Event event) throws SystemException,
			ApplicationException {
		GetFileHelperBeanBiz biz = null;
		GetFileHelperBeanEventResult result = null;
		//ビーンイベントの取得
		SepEvent sepEvent = (SepEvent) event;

		//ビーン呼び出しビジネスロジックを実行する
		biz = new GetFileHelperBeanBiz(sepEvent);
		result = (GetFileHelperBeanEventResult) biz.service(event);

		return( result );
	}

}
