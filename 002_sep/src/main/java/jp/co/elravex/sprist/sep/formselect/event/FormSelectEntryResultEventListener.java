/*
 * Casts the incoming event to FormSelectEntryResultEvent, runs it through a new
 * FormSelectEntryResultBiz, and returns the form code result without further processing.
 */
package jp.co.elravex.sprist.sep.formselect.event;

import jp.co.intra_mart.framework.base.event.Event;
import jp.co.intra_mart.framework.base.event.EventResult;
import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.sep.common.event.SepEventListener;

/**
 * 画面選択入力記録(戻り値取得）イベント
 */
public class FormSelectEntryResultEventListener extends SepEventListener {
	/**
	 * 画面選択入力記録（戻り値取得）イベント
	 */
	@Override
	protected EventResult fire( final Event event ) throws SystemException, ApplicationException {
		FormSelectEntryResultEventResult		result;
		FormSelectEntryResultEvent			sepEvent;
		
		result = null;
		sepEvent = ( FormSelectEntryResultEvent ) event;
		
		// A new Biz is built for each event, and the same event is passed both to its constructor
		// and to service.
		result = ( new FormSelectEntryResultBiz( sepEvent ) ).service( sepEvent );
		
		return result;
	}
}
