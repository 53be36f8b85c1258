/*
 * Displays the setup-file import screen. check parses the request into a controller object with
 * DataImportSetupFileImportControllerConverter, and service copies that object's setup code and
 * entry-division flag into the screen's view model through DataImportSetupFileImportViewConverter.
 * No event is dispatched. service depends on check having run, as it reads controllerObject
 * without checking for null.
 */
package jp.co.elravex.sprist.sep.datatable.service;

import jp.co.intra_mart.framework.base.service.ServiceResult;
import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;

/**
 * データ取込設定ファイル取込画面 サービスコントローラクラス
 * 
 */
public class DataImportSetupFileImportServiceController extends SepServiceController {
	/**
	 * Set by check and read by service; it carries the request values between the two steps on
	 * this instance.
	 */
	protected DataImportSetupFileImportControllerObject controllerObject;	/** コントローラオブジェクト */
	
	/**
	 * 画面表示用の処理
	 * @throws SystemException システム例外
	 */
	public void check() throws SystemException {
		try {
			this.startCheck();
			DataImportSetupFileImportControllerConverter controllerConverterDataImport = new DataImportSetupFileImportControllerConverter(this);
			this.controllerObject = controllerConverterDataImport.convert(this.getRequest());	
		} catch (ScmSystemException e) {
			this.throwSystemException(e);
		} catch (Exception e) {
			this.throwSystemException("check", e);
		} finally {
			this.endCheck();
		}
	}
	
	/**
	 * データ取込設定ファイル取込画面のサービスメイン処理
	 * 
	 * @return サービス結果
	 * @throws SystemException システム例外
	 * @throws ApplicationException アプリケーション例外
	 */
	@Override
	public ServiceResult service() throws SystemException, ApplicationException {
		try {
			this.setKeyInfo("hdnDATA_IMPORT_SETUP_CD=" + controllerObject.hdnDATA_IMPORT_SETUP_CD);
			
			this.startService("sprist.sep.log_function.datatable.DataImport", "sprist.sep.log_disposal." + this.getClass().getName());
			
			DataImportSetupFileImportViewConverter obj = new DataImportSetupFileImportViewConverter(this);
			obj.convert(this.getRequest(), controllerObject);
		} catch (ApplicationException e) {
			// Application exceptions are rethrown as they are; any other failure becomes a system
			// exception, tagged "service" when it is not already a ScmSystemException.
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
