/*
 * Entry point for the export setup delete event: gets the matching DAO, runs DataExportDeleteBiz
 * and returns its result.
 */
package jp.co.elravex.sprist.sep.datatable.event;

import jp.co.intra_mart.framework.base.event.Event;
import jp.co.intra_mart.framework.base.event.EventResult;
import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.sep.common.event.SepEventListener;
import jp.co.elravex.sprist.sep.datatable.dao.DataExportDeleteDAOIF;

/**
 * fire expects a DataExportDeleteEvent, because the event is cast to that type for both the DAO
 * lookup and the Biz.
 */
public class DataExportDeleteEventListener extends SepEventListener{
	
    //--------------------------------//
    // イベント処理
    //--------------------------------//
	protected EventResult fire( Event event )
		throws SystemException,ApplicationException {
		// DAO起動・接続
		DataExportDeleteDAOIF dao = null;
		// DAO取得（一覧表出力設定削除）
		dao = (DataExportDeleteDAOIF)getSepDAO("sep_datatable","DataExportDelete",(DataExportDeleteEvent)event);
		// 業務処理（EventResultは業務処理クラスから受け取る）
		EventResult result = (new DataExportDeleteBiz((DataExportDeleteEvent)event))
			.service(dao,(DataExportDeleteEvent)event);
		// The empty result is returned as is, and errors thrown by the Biz propagate to the
		// framework.
		return result;
	}
}
