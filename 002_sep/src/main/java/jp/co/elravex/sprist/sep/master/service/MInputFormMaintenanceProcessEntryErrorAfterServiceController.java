/*
 * Redisplays the per-process form settings entry screen after an error, using input already saved
 * in the session rather than the current request. check must run first: it loads the controller
 * object that MInputFormMaintenanceProcessEntryControllerConverter stored under the key
 * MInputFormMaintenanceProcessEntry. service then fetches the form file through
 * MInputFormMaintenanceCorrectionServiceController.getSessionFormatFile and hands both to
 * MInputFormMaintenanceProcessEntryErrorAfterViewConverter.
 */
package jp.co.elravex.sprist.sep.master.service;

import jp.co.intra_mart.framework.base.service.ServiceResult;
import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.scm.common.comservice.ScmFileTempObject;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;

/**
 * 工程別帳票設定登録エラー再表示時のサービスコントローラー
 *
 */
public class MInputFormMaintenanceProcessEntryErrorAfterServiceController extends SepServiceController {
	/**
	 * コントローラーオブジェクト
	 */
	protected MInputFormMaintenanceProcessEntryControllerObject controllerObject;

    /**
     * check
	 * セッションの入力値からコントロールオブジェクトを取得する。
	 *
	 * @throws SystemException
     */
	public void check() throws SystemException {
		try {
			startCheck();

			//セッションにある入力値から「コントロールオブジェクト」を取得する。
			controllerObject = (MInputFormMaintenanceProcessEntryControllerObject) getScmSession().getSessionInputValue("MInputFormMaintenanceProcessEntry");

		} catch(Exception e) {
			throwSystemException("check", e);
		} finally {
			endCheck();
		}
	}

	 /**
     * service
     * View へ渡す値を設定
     */
	@Override
	public ServiceResult service() throws SystemException,ApplicationException{
		ServiceResult serviceResult = null;
		MInputFormMaintenanceProcessEntryErrorAfterViewConverter viewConv = null;

		// setKeyInfo below dereferences controllerObject, so a session without a saved object
		// makes this block fail, and the generic catch reports it.
		try {
			//キー情報設定
			setKeyInfo("strPROCESS_DEF_CD=" + controllerObject.strPROCESS_DEF_CD);

			startService("sprist.sep.log_function.master.MInputFormMaintenance", "sprist.sep.log_disposal." + getClass().getName());

			//セッションから帳票ファイルを取得する。
			ScmFileTempObject scmFile = MInputFormMaintenanceCorrectionServiceController.getSessionFormatFile(this);

			// コントロールオブジェクトの値をビューへ受け渡す為に設定する。
			viewConv = new MInputFormMaintenanceProcessEntryErrorAfterViewConverter(this);
			viewConv.convert(getRequest(), controllerObject, scmFile);

		} catch(ApplicationException e) {
			// Application exceptions pass through unchanged. ScmSystemException and other
			// exceptions become system exceptions, and the latter are tagged with the method name.
			throw(e);
		} catch (ScmSystemException e) {
			throwSystemException(e);
		} catch (Exception e) {
			throwSystemException("service", e);
		} finally {
			endService();
		}
		// Always returns null; the screen data reaches the next page through the session value the
		// view converter stores.
		return serviceResult;
	}
}
