/*
 * Called by the event framework for a bulletin classification search; fire creates a new
 * StartpackBulletinClsSearchBiz for the event and returns its result.
 */
package jp.co.elravex.sprist.sep.comservice.event;

import jp.co.intra_mart.framework.base.event.Event;
import jp.co.intra_mart.framework.base.event.EventResult;
import jp.co.elravex.sprist.sep.common.event.SepEventListener;

public class StartpackBulletinClsSearchEventListener
	extends SepEventListener{
	/**
	コンストラクタ
	*/
	public StartpackBulletinClsSearchEventListener(){

	}

	/**
	掲示板分類検索のビジネスロジックを実行します。

	@see jp.co.intra_mart.framework.base.event.Event
	@see jp.co.intra_mart.framework.base.event.EventResult
	@param e 掲示板分類検索Event
	@return 掲示板分類検索用の結果クラス
	@exception jp.co.intra_mart.framework.system.exception.SystemException すべての場合
	@exception jp.co.intra_mart.framework.system.exception.ApplicationException ビジネスロジックエラーの場合
	*/
	protected EventResult fire(Event e)
	throws jp.co.intra_mart.framework.system.exception.SystemException,
	jp.co.intra_mart.framework.system.exception.ApplicationException{
		StartpackBulletinClsSearchEventResult result				= null;
		StartpackBulletinClsSearchEvent event						= null;
		StartpackBulletinClsSearchBiz biz							= null;

		// An argument that is not a StartpackBulletinClsSearchEvent fails here with
		// ClassCastException.
		event	= (StartpackBulletinClsSearchEvent)e;
		biz		= new StartpackBulletinClsSearchBiz(event);
		// service is declared to return EventResult, so the value is cast back to the
		// StartpackBulletinClsSearchEventResult type that Biz creates.
		result	= (StartpackBulletinClsSearchEventResult)biz.service(event);
		biz	= null;
		event	= null;
		e		= null;

		return result;

	}
}
