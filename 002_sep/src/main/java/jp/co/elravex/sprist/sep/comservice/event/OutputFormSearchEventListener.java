/*
 * Called by the event framework for an output form search; fire creates a new OutputFormSearchBiz
 * for the event and returns its result.
 */
package jp.co.elravex.sprist.sep.comservice.event;

import jp.co.intra_mart.framework.base.event.Event;
import jp.co.intra_mart.framework.base.event.EventResult;
import jp.co.elravex.sprist.sep.common.event.SepEventListener;

public class OutputFormSearchEventListener
	extends SepEventListener{
	/**
	コンストラクタ
	*/
	public OutputFormSearchEventListener(){

	}

	/**
	出力フォーム検索のビジネスロジックを実行します。

	@see jp.co.intra_mart.framework.base.event.Event
	@see jp.co.intra_mart.framework.base.event.EventResult
	@param e 出力フォーム検索Event
	@return 出力フォーム検索用の結果クラス
	@exception jp.co.intra_mart.framework.system.exception.SystemException すべての場合
	@exception jp.co.intra_mart.framework.system.exception.ApplicationException ビジネスロジックエラーの場合
	*/
	protected EventResult fire(Event e)
	throws jp.co.intra_mart.framework.system.exception.SystemException,
	jp.co.intra_mart.framework.system.exception.ApplicationException{
		OutputFormSearchEventResult result	= null;
		OutputFormSearchEvent event			= null;
		OutputFormSearchBiz biz				= null;

		// An argument that is not an OutputFormSearchEvent fails here with ClassCastException.
		event	= (OutputFormSearchEvent)e;
		biz		= new OutputFormSearchBiz(event);
		// service is declared to return EventResult, so the value is cast back to the
		// OutputFormSearchEventResult type that Biz creates.
		result	= (OutputFormSearchEventResult)biz.service(event);
		biz	= null;
		event	= null;
		e		= null;

		return result;

	}
}
