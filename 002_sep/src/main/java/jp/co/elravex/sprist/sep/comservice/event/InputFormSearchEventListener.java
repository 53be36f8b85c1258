/*
 * Called by the event framework for an input form search; fire creates a new InputFormSearchBiz
 * for the event and returns its result.
 */
package jp.co.elravex.sprist.sep.comservice.event;

import jp.co.intra_mart.framework.base.event.Event;
import jp.co.intra_mart.framework.base.event.EventResult;
import jp.co.elravex.sprist.sep.common.event.SepEventListener;

public class InputFormSearchEventListener
	extends SepEventListener{
	/**
	コンストラクタ
	*/
	public InputFormSearchEventListener(){

	}

	/**
	入力フォーム検索のビジネスロジックを実行します。

	@see jp.co.intra_mart.framework.base.event.Event
	@see jp.co.intra_mart.framework.base.event.EventResult
	@param e 入力フォーム検索Event
	@return 入力フォーム検索用の結果クラス
	@exception jp.co.intra_mart.framework.system.exception.SystemException すべての場合
	@exception jp.co.intra_mart.framework.system.exception.ApplicationException ビジネスロジックエラーの場合
	*/
	protected EventResult fire(Event e)
	throws jp.co.intra_mart.framework.system.exception.SystemException,
	jp.co.intra_mart.framework.system.exception.ApplicationException{
		InputFormSearchEventResult result	= null;
		InputFormSearchEvent event			= null;
		InputFormSearchBiz biz				= null;

		// An argument that is not an InputFormSearchEvent fails here with ClassCastException.
		event	= (InputFormSearchEvent)e;
		biz		= new InputFormSearchBiz(event);
		// service is declared to return EventResult, so the value is cast back to the
		// InputFormSearchEventResult type that Biz creates.
		result	= (InputFormSearchEventResult)biz.service(event);
		biz	= null;
		event	= null;
		e		= null;

		return result;

	}
}
