/*
 * Rebuilds the data-import list view from an export request stored earlier. check reads the
 * controller object that the export controller converter saved in the session input, instead of
 * parsing the request. service then dispatches the DataImportInitDisposal event and passes its
 * records to DataImportInitDisposalViewConverter, which writes the list view model to the session
 * output.
 */
package jp.co.elravex.sprist.sep.datatable.service;

import jp.co.intra_mart.framework.base.service.ServiceResult;
import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;
import jp.co.elravex.sprist.sep.datatable.event.DataImportInitDisposalEvent;
import jp.co.elravex.sprist.sep.datatable.event.DataImportInitDisposalEventResult;

/**
 * データ取込設定ファイル出力画面のエラー後処理サービスコントローラクラス。
 * 
 */
public class DataImportSetupFileExportErrorAfterDisposalServiceController extends SepServiceController {
	/** コントローラ用オブジェクト　*/
	DataImportSetupFileExportControllerObject controllerObject;
	
	/**
	 * 画面表示用の処理
	 * @throws SystemException システム例外
	 */
	public void check() throws SystemException {
		try {
			this.startCheck();
			// A missing session entry yields null here, and service then throws when it reads the
			// setup code for the key information.
			this.controllerObject = (DataImportSetupFileExportControllerObject)this.getScmSession().getSessionInputValue("DataImportSetupFileExport");
		} catch (Exception e) {
			this.throwSystemException("check", e);
		} finally {
			this.endCheck();
		}
	}
	
	/**
	 * データ取込設定マスタ一覧のサービスメイン処理
	 * 
	 * @return サービス結果
	 * @throws SystemException システム例外
	 * @throws ApplicationException アプリケーション例外
	 */
	@Override
	public ServiceResult service() throws SystemException, ApplicationException {
		DataImportInitDisposalEvent event = null;
		DataImportInitDisposalEventResult eventResult = null;
		try {
			this.setKeyInfo("strDataImportSetupCd=" + controllerObject.strDATA_IMPORT_SETUP_CD);
			
			this.startService("sprist.sep.log_function.datatable.DataImport", "sprist.sep.log_disposal." + this.getClass().getName());
			// The event is given no setup code; here the code appears only in the key information.
			event = (DataImportInitDisposalEvent)this.createSepEvent("sep_datatable", "DataImportInitDisposal", this);
			eventResult = (DataImportInitDisposalEventResult) this.dispatchEvent(event);
			DataImportInitDisposalViewConverter obj = new DataImportInitDisposalViewConverter(this);
			// The result's daoObject may be null or empty, and in that case the list view model
			// holds a null list.
			obj.convert(this.getRequest(), eventResult.daoObject);
		} catch (ApplicationException e) {
			throw e;

		} catch (ScmSystemException e) {
			this.throwSystemException(e);

		} catch (Exception e) {
			this.throwSystemException("service", e);

		} finally {
			this.endService();
		}
		return null;
	}
	
}
