/*
 * Re-displays the data export entry screen after an entry error by rebuilding the view from input
 * kept in the session. check() must run first: it reads the controller object stored in the
 * session under "DataExportSettingInputEntry" into the field. service() then logs the operation
 * with that object's setup code and hands the object to DataExportCorrectionViewConverter, which
 * builds the screen model from it.
 */
package jp.co.elravex.sprist.sep.datatable.service;

import jp.co.intra_mart.framework.base.service.ServiceResult;
import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;

/**
 * データエクスポート登録完了エラー後破棄画面サービスコントローラ。
 */
public class DataExportEntryErrorAfterDisposalServiceController extends
		SepServiceController {

	/**
	 * コントローラオブジェクト。
	 */
	DataExportEntryControllerObject controllerObject;
	
	public void check() throws SystemException {

		try {
			// 開始時の共通処理を実施します。
			this.startCheck();
			// The cast assumes the session value is a DataExportEntryControllerObject; any other
			// type raises ClassCastException, which is reported through throwSystemException.
			controllerObject = (DataExportEntryControllerObject) this
					.getScmSession().getSessionInputValue(
							"DataExportSettingInputEntry");
		} catch (Exception e) {

			// 予期せぬエラーのため、システムエラーを作成してエラーコントローラへ返却します。
			this.throwSystemException("check", e);
		} finally {

			this.endCheck();
		}
	}

	@Override
	public ServiceResult service() throws SystemException,
			ApplicationException {
		ServiceResult result = null;
		try {
			this.setKeyInfo("strDataExportSetupCd=" + controllerObject.strDATA_EXPORT_SETUP_CD);
			this.startService("sprist.sep.log_function.datatable.DataExport", "sprist.sep.log_disposal." + this.getClass().getName());
			DataExportCorrectionViewConverter conv = new DataExportCorrectionViewConverter(this);
			conv.convert(this.getRequest(), null, null, this.controllerObject);
		} catch (ApplicationException e) {
			throw e;
		} catch (ScmSystemException e) {
			// スローすべき例外を上げた場合業務共通例外を生成して返却します。
			this.throwSystemException(e);
		} catch (Exception e) {
			// 予期せぬエラーのため、システムエラーを作成してエラーコントローラへ返却します。
			this.throwSystemException("service", e);
		} finally {
			this.endService();
		}
		// result is never assigned, so this returns null; the screen comes from the view converter
		// rather than from a ServiceResult.
		return result;
	}
}
