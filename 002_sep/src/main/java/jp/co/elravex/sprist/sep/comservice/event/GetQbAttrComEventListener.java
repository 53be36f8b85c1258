package jp.co.elravex.sprist.sep.comservice.event;

import jp.co.intra_mart.framework.base.event.Event;
import jp.co.intra_mart.framework.base.event.EventResult;
import jp.co.elravex.sprist.sep.common.event.SepEventListener;

/**
Quick Binder属性取得Listener
マスタメンテ系共通
*/
public class GetQbAttrComEventListener
	extends SepEventListener{
	/**
	コンストラクタ
	*/
	public GetQbAttrComEventListener(){
		super();
	}
	/**
	Quick Binder属性取得のビジネスロジックを実行します。

	@param e Quick Binder属性取得Event
	@return Quick Binder属性取得用の結果クラス
	@see jp.co.intra_mart.framework.base.event.EventResult
	@exception jp.co.intra_mart.framework.system.exception.SystemException すべての場合
	@exception jp.co.intra_mart.framework.system.exception.ApplicationException ビジネスロジックエラーの場合
	@see GetQbAttrComEvent
	@see GetQbAttrComBiz
	*/
	protected EventResult fire(Event e)
	throws jp.co.intra_mart.framework.system.exception.SystemException,
	jp.co.intra_mart.framework.system.exception.ApplicationException{
		GetQbAttrComEventResult result	= null;

		GetQbAttrComEvent event			= null;

		GetQbAttrComBiz biz				= null;

		// The cast fails with ClassCastException if the framework routes any other event type to
		// this listener.
		event	= (GetQbAttrComEvent)e;

		biz		= new GetQbAttrComBiz(event);
		// The result comes back typed, so no cast is needed. Exceptions from service propagate
		// unchanged to the caller.
		result	= biz.service(event);

		// Clearing these local references has no effect after return; the result object is what
		// the caller keeps.
		biz	= null;
		e	= null;

		return result;
	}

}
