/*
 * Casts the incoming event and passes it to a new InputFormDataManagerBiz, both as constructor
 * argument and as service argument, returning that result unchanged.
 */
package jp.co.elravex.sprist.sep.imart.event;

import jp.co.intra_mart.framework.base.event.Event;
import jp.co.intra_mart.framework.base.event.EventResult;
import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.sep.common.event.SepEventListener;

/**
 * 入力フォームデータ管理イベントリスナクラス
 */
public class InputFormDataManagerEventListener extends SepEventListener {

	@Override
	protected EventResult fire(Event event)
		throws SystemException, ApplicationException {

			InputFormDataManagerEventResult eventResult = null;
			
			// A ClassCastException is thrown here if the framework delivers any other event type.
			InputFormDataManagerEvent moduleEvent = (InputFormDataManagerEvent)event;
		
		
			eventResult = new InputFormDataManagerBiz(moduleEvent).service(moduleEvent);
		
		
			
			return eventResult;
	}
		
}
