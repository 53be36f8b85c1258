/*
 * Serves a download of a data-import setup file. check fills the controller object from the
 * request through DataImportSetupFileExportControllerConverter, which also stores it in the
 * session input. service dispatches the DataImportSetupFileExport event with that setup code and
 * hands the event's file object to DownloadFileComViewConverter. check must run first, since
 * service reads controllerObject directly.
 */
package jp.co.elravex.sprist.sep.datatable.service;

import jp.co.intra_mart.framework.base.service.ServiceResult;
import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;
import jp.co.elravex.sprist.sep.comservice.service.DownloadFileComViewConverter;
import jp.co.elravex.sprist.sep.datatable.event.DataImportSetupFileExportEvent;
import jp.co.elravex.sprist.sep.datatable.event.DataImportSetupFileExportEventResult;

/**
 * データ取込設定ファイル出力画面 サービスコントローラクラス。
 * 
 */
public class DataImportSetupFileExportServiceController extends SepServiceController{
	/** コントローラ用オブジェクト　*/
	protected DataImportSetupFileExportControllerObject controllerObject;
	
	/**
	 * 画面表示用の処理
	 * 
	 * @throws SystemException システム例外
	 */

	public void check() throws SystemException {
		
		try {
			this.startCheck();

			//コントローラコンバータをインスタンス化
			DataImportSetupFileExportControllerConverter controllerConverterDataTable = new DataImportSetupFileExportControllerConverter(this);
			//リクエストの値をコントローラオブジェクトに詰める
			this.controllerObject = controllerConverterDataTable.convert(this.getRequest());	
		} catch (ScmSystemException e) {
			this.throwSystemException(e);

		} catch (Exception e) {
			this.throwSystemException("check", e);

		} finally {
			this.endCheck();
		}
	}
	
	/**
	 * データ取込設定ファイル出力画面のサービスメイン処理
	 * 
	 * @return サービス結果
	 * @throws SystemException システム例外
	 * @throws ApplicationException アプリケーション例外
	 */
	@Override
	public ServiceResult service() throws SystemException, ApplicationException {
		DataImportSetupFileExportEvent event = null;
		DataImportSetupFileExportEventResult eventResult = null;
		try {
			this.setKeyInfo("strDataImportSetupCd=" + this.controllerObject.strDATA_IMPORT_SETUP_CD);
			
			this.startService("sprist.sep.log_function.datatable.DataImport", "sprist.sep.log_disposal." + this.getClass().getName());
			
			event = (DataImportSetupFileExportEvent)this.createSepEvent("sep_datatable", "DataImportSetupFileExport", this);
			// The setup code must be set on the event before dispatch, as it is the one value this
			// controller gives the event.
			event.strDataImportSetupCd = this.controllerObject.strDATA_IMPORT_SETUP_CD; 
			eventResult = (DataImportSetupFileExportEventResult) this.dispatchEvent(event);

			//データ取込設定ファイル出力処理
			DownloadFileComViewConverter iD = new DownloadFileComViewConverter(this);
			// The download is produced by the common download converter from objFile; this
			// controller builds no view model of its own.
			iD.convert(this.getRequest(), eventResult.objFile);

		} catch (ApplicationException e) {
			// Application exceptions propagate unchanged, while the other branches wrap the
			// exception into a system exception, tagged "service" for exceptions that are not
			// ScmSystemException.
			throw e;

		} catch (ScmSystemException e) {
			this.throwSystemException(e);
		} catch (Exception e) {
			this.throwSystemException("service", e);

		} finally {
			this.endService();
		}
		// Returns null; the response content comes from the download converter.
		return null;
	}

}
