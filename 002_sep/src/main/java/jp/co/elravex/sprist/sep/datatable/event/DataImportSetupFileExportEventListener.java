/*
 * Handles the data import setup file export event. It casts the event and asks getSepDAO for the
 * DataImportSetupFileExport DAO of the sep_datatable application. It passes the DAO and the typed
 * event to DataImportSetupFileExportBiz.service and returns the result, which carries the
 * generated file. Exceptions from these calls reach the caller unchanged.
 */
package jp.co.elravex.sprist.sep.datatable.event;

import jp.co.intra_mart.framework.base.event.Event;
import jp.co.intra_mart.framework.base.event.EventResult;
import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.sep.common.event.SepEventListener;
import jp.co.elravex.sprist.sep.datatable.dao.DataImportSetupFileExportDAOIF;

/**
 * データ取込設定ファイルエクスポートのEventListener
 *
 */
public class DataImportSetupFileExportEventListener extends SepEventListener{

	/*
	 * Eventリスナーを実装する
	 *
	 * @see jp.co.intra_mart.framework.base.event.AbstractEventLogic#fire(jp.co.intra_mart.framework.base.event.Event)
	 */
	@Override
	protected EventResult fire(Event event) throws SystemException, ApplicationException {

		//DAO
		DataImportSetupFileExportDAOIF sepDAO = null;
		//EventResult
		DataImportSetupFileExportEventResult sepEventResult = null;

		//Eventクラスにキャスト
		DataImportSetupFileExportEvent sepEvent = (DataImportSetupFileExportEvent)event;
		//DAOを生成
		sepDAO=(DataImportSetupFileExportDAOIF)this.getSepDAO("sep_datatable", "DataImportSetupFileExport", sepEvent);
		//Bizを実行して結果を取得
		sepEventResult=new DataImportSetupFileExportBiz(sepEvent).service(sepDAO,sepEvent);
		//結果を取得後、DAOを破棄
		sepDAO=null;
		// Returned as the Biz produced it; nulling sepDAO only drops this method's local
		// reference.
		return sepEventResult;
	}

}
