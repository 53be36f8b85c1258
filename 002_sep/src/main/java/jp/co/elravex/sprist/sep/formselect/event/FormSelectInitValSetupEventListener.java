/*
 * Casts the incoming event to FormSelectInitValSetupEvent, runs it through a new
 * FormSelectInitValSetupBiz, and returns the initial-value result without further processing.
 */
package jp.co.elravex.sprist.sep.formselect.event;

import jp.co.intra_mart.framework.base.event.Event;
import jp.co.intra_mart.framework.base.event.EventResult;
import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.sep.common.event.SepEventListener;

/**
 * 画面選択初期値設定処理イベント
 */
public class FormSelectInitValSetupEventListener extends SepEventListener {
	/**
	 * 画面選択初期値設定処理イベント
	 */
	@Override
	protected EventResult fire( final Event event ) throws SystemException, ApplicationException {
		FormSelectInitValSetupEventResult	result;
		FormSelectInitValSetupEvent			sepEvent;
		
		result = null;
		sepEvent = ( FormSelectInitValSetupEvent ) event;
		
		// The same event is passed both to the Biz constructor and to service.
		result = ( new FormSelectInitValSetupBiz( sepEvent ) ).service( sepEvent );
		
		return result;
	}
}
