/*
 * Handles the add-import-setup screen in two steps. check converts the request into a controller
 * object kept in a field, and service uses that object to build the screen's view model. check
 * must run before service, because service reads controllerObject without a null test. No event is
 * dispatched; the view is built straight from request values.
 */
package jp.co.elravex.sprist.sep.datatable.service;

import jp.co.intra_mart.framework.base.service.ServiceResult;
import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;

/**
 * インポート設定情報追加画面 サービスコントローラクラス
 *
 */
public class DataImportNewImportSetupServiceController extends
		SepServiceController {

	/** コントローラオブジェクト */
	protected DataImportNewImportSetupControllerObject controllerObject;

	/**
	 * 画面表示用の処理
	 * @throws SystemException システム例外
	 */
	public void check() throws SystemException {
		try {
			this.startCheck();
			DataImportNewImportSetupControllerConverter controllerConverterDataImport = new DataImportNewImportSetupControllerConverter(
					this);
			this.controllerObject = controllerConverterDataImport
					.convert(this.getRequest());
		} catch (ScmSystemException e) {
			this.throwSystemException(e);
		} catch (Exception e) {
			this.throwSystemException("check", e);
		} finally {
			this.endCheck();
		}
	}

	/**
	 * インポート設定情報追加画面のサービスメイン処理
	 *
	 * @return サービス結果
	 * @throws SystemException システム例外
	 * @throws ApplicationException アプリケーション例外
	 */
	@Override
	public ServiceResult service() throws SystemException, ApplicationException {
		try {
			this.setKeyInfo("hdnDATA_IMPORT_SETUP_CD="
					+ controllerObject.hdnDATA_IMPORT_SETUP_CD);
			this.startService("sprist.sep.log_function.datatable.DataImport",
					"sprist.sep.log_disposal." + this.getClass().getName());
			
			
			DataImportNewImportSetupViewConverter obj = new DataImportNewImportSetupViewConverter(
					this);
			obj.convert(this.getRequest(), controllerObject);

		} catch (ApplicationException e) {
			// Application exceptions pass through unchanged; a ScmSystemException or any other
			// exception becomes a system exception, and the latter is tagged "service".
			throw e;
		} catch (ScmSystemException e) {
			this.throwSystemException(e);
		} catch (Exception e) {
			this.throwSystemException("service", e);
		} finally {
			this.endService();
		}
		// Returns null; the screen gets its data through the session output set by the view
		// converter.
		return null;
	}

}
