/*
 * Entry point the event framework calls for a table fetch: fire casts the event, creates a fresh
 * GetTblComBiz for it and returns that Biz's result.
 */
package jp.co.elravex.sprist.sep.comservice.event;

import jp.co.intra_mart.framework.base.event.Event;
import jp.co.intra_mart.framework.base.event.EventResult;
import jp.co.elravex.sprist.sep.common.event.SepEventListener;

/**
マスタテーブル取得Listener
マスタメンテ系共通
*/
public class GetTblComEventListener
	extends SepEventListener{
	/**
	コンストラクタ
	*/
	public GetTblComEventListener(){
		super();
	}
	/**
	テーブル取得のビジネスロジックを実行します。

	@param e テーブル取得Event
	@return テーブル取得用の結果クラス
	@exception jp.co.intra_mart.framework.system.exception.SystemException すべての場合
	@exception jp.co.intra_mart.framework.system.exception.ApplicationException ビジネスロジックエラーの場合
	@see GetTblComEvent
	@see GetTblComBiz
	*/
	protected EventResult fire(Event e)
	throws jp.co.intra_mart.framework.system.exception.SystemException,
	jp.co.intra_mart.framework.system.exception.ApplicationException{
		GetTblComEventResult result		= null;

		GetTblComEvent event			= null;

		GetTblComBiz biz				= null;

		// Any event that is not a GetTblComEvent fails here with ClassCastException.
		event	= (GetTblComEvent)e;

		biz		= new GetTblComBiz(event);
		// The same event goes to both the constructor and service; exceptions from service pass
		// straight to the caller.
		result	= biz.service(event);

		biz	= null;
		e	= null;

		return result;
	}

}
