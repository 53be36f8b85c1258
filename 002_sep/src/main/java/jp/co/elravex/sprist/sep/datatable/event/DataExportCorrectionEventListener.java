/*
 * Entry point for the export setup correction event: gets the matching DAO, runs
 * DataExportCorrectionBiz and returns its result.
 */
package jp.co.elravex.sprist.sep.datatable.event;

import jp.co.intra_mart.framework.base.event.Event;
import jp.co.intra_mart.framework.base.event.EventResult;
import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.sep.common.event.SepEventListener;
import jp.co.elravex.sprist.sep.datatable.dao.DataExportCorrectionDAOIF;

/**
 * The framework calls fire with a DataExportCorrectionEvent, and each cast below depends on that.
 */
public class DataExportCorrectionEventListener extends SepEventListener {

    //--------------------------------//
    // イベント処理
    //--------------------------------//
	protected EventResult fire( Event event )throws SystemException,ApplicationException {

		// DAO起動・接続
		DataExportCorrectionDAOIF dao = null;

		// DAO取得（データテーブル管理-一覧表出力設定修正）
		dao = (DataExportCorrectionDAOIF)getSepDAO("sep_datatable", "DataExportCorrection", (DataExportCorrectionEvent)event);

		// 業務処理（EventResultは業務処理クラスから受け取る）
		EventResult result = (new DataExportCorrectionBiz((DataExportCorrectionEvent)event)).service(dao, (DataExportCorrectionEvent)event);

		// The result is handed back to the framework unchanged.
		return result;

	}

}
