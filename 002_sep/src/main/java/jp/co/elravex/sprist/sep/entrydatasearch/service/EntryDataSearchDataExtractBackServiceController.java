/*
 * Redraws the data-extract option screen for the correction flow after the user returns from
 * extract selection. No check phase is overridden, so all input comes from two session input
 * values: the extract input, and the call context read under "EntryDataSearchDataExtract", which
 * supplies only the present-request code. The shared DataExtractOptionAppointViewConverter renders
 * the screen, targeting "correction_sid" with the application and service ids from
 * disposalBackInfo.
 */
package jp.co.elravex.sprist.sep.entrydatasearch.service;

import jp.co.intra_mart.framework.base.service.ServiceResult;
import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;
import jp.co.elravex.sprist.sep.comservice.service.DataExtractOptionAppointInputControllerObject;
import jp.co.elravex.sprist.sep.comservice.service.DataExtractOptionAppointViewConverter;

/**
 * データ抽出選択画面から抽出画面に戻る場合のサービス
 */
public class EntryDataSearchDataExtractBackServiceController extends SepServiceController
{
	/** コントローラデータ */
	protected DataExtractOptionAppointInputControllerObject controllerObject;

	/** コントローラデータ(機能選択画面での入力チェックでセットするデータ) */
	protected EntryDataSearchCorrectionControllerObject     controllerObjectCall;

	/**
	 * コンストラクタ
	 */
	public EntryDataSearchDataExtractBackServiceController()
	{

	}

	/**
	 * サービスを実行します。
	 * @return サービス結果
	 * @exception SystemException システムエラー発生時
	 * @exception ApplicationException アプリケーションエラー発生時
	 */
	@Override
	public ServiceResult service() throws SystemException, ApplicationException
	{
		DataExtractOptionAppointViewConverter viewConverter;

		viewConverter = null;

		try {
			//受信データを取得
			controllerObject = (DataExtractOptionAppointInputControllerObject)
					getScmSession().getSessionInputValue(
									"EntryDataSearchDataExtractInput");

			// This is the same name that EntryDataSearchCorrectionServiceController reads in
			// check. If either session value is absent, the dereferences below throw, and the
			// generic catch wraps the error as a system exception.
			controllerObjectCall = (EntryDataSearchCorrectionControllerObject)
					getScmSession().getSessionInputValue(
									"EntryDataSearchDataExtract");

			//ログキー情報
			setKeyInfo("strINPUT_FORM_CD=" + controllerObject.strINPUT_FORM_CD);

			//開始
			startService("sprist.sep.log_function.entrydatasearch.EntryDataSearch",
							"sprist.sep.log_disposal." + this.getClass().getName());

			// The arguments differ from the particular-view variant only in the target
			// "correction_sid" and the call-context object that supplies the present-request code.
			viewConverter       = new DataExtractOptionAppointViewConverter(this);

			//View変換
			viewConverter.convert(
						getRequest(),
						controllerObject,
						"sep_entrydatasearch",
						"correction_sid",
						disposalBackInfo.getApplicationId(),
						disposalBackInfo.getServiceId(),
						"",
						controllerObjectCall.strPRESENT_REQUEST_CD);
		} catch(ApplicationException e) {
			// ApplicationException is rethrown as is, and endService runs in the finally block in
			// every case.
			throw e;
		} catch(ScmSystemException e) {
			throwSystemException(e);
		} catch(Exception e) {
			throwSystemException("service", e);
		} finally {
			endService();
		}

		// The rendered view reaches the screen through the converter, so no ServiceResult is
		// returned.
		return null;
	}
}
