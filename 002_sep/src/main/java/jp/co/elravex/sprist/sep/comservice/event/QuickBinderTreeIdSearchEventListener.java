/*
 * Called by the event framework for a Quick Binder tree ID search; fire wraps the event in a new
 * QuickBinderTreeIdSearchBiz and returns what its service produces.
 */
package jp.co.elravex.sprist.sep.comservice.event;

import jp.co.intra_mart.framework.base.event.Event;
import jp.co.intra_mart.framework.base.event.EventResult;
import jp.co.elravex.sprist.sep.common.event.SepEventListener;

/**
Ｑｕｉｃｋ　Ｂｉｎｄｅｒツリーキー検索Listener
マスタメンテ系共通
*/
public class QuickBinderTreeIdSearchEventListener
	extends SepEventListener{

	/**
	 * Does nothing beyond the implicit superclass constructor call.
	 */
	public QuickBinderTreeIdSearchEventListener(){
	}

	/**
	Quick Binderツリーキー検索のビジネスロジックを実行します。

	@param e Quick Binderツリーキー検索Event
	@return Quick Binderツリーキー検索用の結果クラス
	@exception jp.co.intra_mart.framework.system.exception.SystemException すべての場合
	@exception jp.co.intra_mart.framework.system.exception.ApplicationException ビジネスロジックエラーの場合
	*/
	protected EventResult fire(Event e)
	throws jp.co.intra_mart.framework.system.exception.SystemException,
	jp.co.intra_mart.framework.system.exception.ApplicationException{
		QuickBinderTreeIdSearchEventResult result	= null;
		QuickBinderTreeIdSearchEvent event			= null;
		QuickBinderTreeIdSearchBiz biz				= null;

		event		= (QuickBinderTreeIdSearchEvent)e;
		biz			= new QuickBinderTreeIdSearchBiz(event);
		// The EventResult from service is cast back to QuickBinderTreeIdSearchEventResult, the
		// type that Biz creates; exceptions pass through to the caller.
		result		= (QuickBinderTreeIdSearchEventResult)biz.service(event);
		biz			= null;
		event		= null;
		e			= null;

		return result;

	}
}
