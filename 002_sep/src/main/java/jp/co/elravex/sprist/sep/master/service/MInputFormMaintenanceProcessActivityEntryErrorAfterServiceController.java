/*
 * Hands the entry data that the converter stored in the session to the error-after view converter.
 * check must run before service: it loads the object stored under
 * "InputFormMasterProcessActivityEntry" into controllerObject. service uses that object for the
 * log key, fetches the approval format file from the session through
 * MInputFormMaintenanceCorrectionServiceController, and passes both to the view converter together
 * with the request.
 */
package jp.co.elravex.sprist.sep.master.service;

import jp.co.intra_mart.framework.base.service.ServiceResult;
import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.scm.common.comservice.ScmFileTempObject;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;

public class MInputFormMaintenanceProcessActivityEntryErrorAfterServiceController extends SepServiceController
{
	/**
	 * Set by check and read by service; it stays null until check has run.
	 */
	protected MInputFormMaintenanceProcessActivityEntryControllerObject controllerObject;

	//---------------------------------------------------------------------------
	/** チェック
	 * @exception SystemException システム例外が発生した場合
	 */
	public void check() throws SystemException
	{
		try
		{
			startCheck();

			//コントローラオブジェクト取得
			controllerObject = (MInputFormMaintenanceProcessActivityEntryControllerObject)getScmSession().
				getSessionInputValue("InputFormMasterProcessActivityEntry");

		}
		catch(Exception e)
		{
			// Failures while reading the session are reported under the "check" label; endCheck
			// runs either way.
			throwSystemException("check", e);
		}
		finally
		{
			endCheck();
		}
	}

	//---------------------------------------------------------------------------
	/** サービス
	 * @return サービス結果
	 * @exception SystemException システム例外が発生した場合
	 * @exception ApplicationException アプリケーション例外が発生した場合
	 */
	@Override
	public ServiceResult service() throws SystemException, ApplicationException
	{

		ScmFileTempObject objFormatFile = null;

		try
		{
			// The log key uses the form code, so controllerObject must already have been set by
			// check.
			setKeyInfo("strINPUT_FORM_CD=" + controllerObject.strINPUT_FORM_CD);
			startService(
					"sprist.sep.log_function.master.MInputFormMaintenance",
					"sprist.sep.log_disposal." + getClass().getName());

			//セッションから申請フォーマットファイルを取得
			objFormatFile = MInputFormMaintenanceCorrectionServiceController.getSessionFormatFile(this);

			MInputFormMaintenanceProcessActivityEntryErrorAfterViewConverter objInputFormView
				= new MInputFormMaintenanceProcessActivityEntryErrorAfterViewConverter(this);

			// The view converter receives the request, the restored entry values and the session
			// format file together.
			objInputFormView.convert(getRequest(), controllerObject, objFormatFile);
		}

		catch(ScmSystemException se)
		{
			// ScmSystemException is caught before the general handler and goes through the
			// overload that takes no operation label.
			throwSystemException(se);
		}

		catch(Exception ex)
		{
			throwSystemException("service", ex);
		}

		finally {
			endService();
		}

		return null;
	}
}
