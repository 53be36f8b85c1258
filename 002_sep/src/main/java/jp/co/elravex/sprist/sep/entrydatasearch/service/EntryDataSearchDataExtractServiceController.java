/*
 * Opens the data-extract option screen from the correction flow. check converts the request into
 * controllerObject under the name "EntryDataSearchDataExtract" and saves recovery info. service
 * copies the pattern and form codes into a "sep_common" DataExtractOptionAppoint event and
 * dispatches it. It then renders the option screen from the returned condition list, targeting
 * "correction_sid" with the saved application and service ids. service relies on check having set
 * controllerObject and disposalBackInfo.
 */
package jp.co.elravex.sprist.sep.entrydatasearch.service;

import jp.co.intra_mart.framework.base.service.RequestException;
import jp.co.intra_mart.framework.base.service.ServiceResult;
import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;
import jp.co.elravex.sprist.sep.comservice.event.DataExtractOptionAppointEvent;
import jp.co.elravex.sprist.sep.comservice.event.DataExtractOptionAppointEventResult;
import jp.co.elravex.sprist.sep.comservice.service.DataExtractOptionAppointViewConverter;

/**
 * サービスコントローラ
 */
public class EntryDataSearchDataExtractServiceController extends SepServiceController
{
	/** コントローラデータ */
	protected EntryDataSearchCorrectionControllerObject controllerObject;

	/**
	 * 入力チェックを行います。
	 * @exception SystemException システムエラー発生時
	 * @exception RequestException リクエストエラー発生時
	 */
	@Override
	public void check() throws SystemException, RequestException
	{
		EntryDataSearchCorrectionControllerConverter converter;

		converter = null;

		try {
			startCheck();

			//変換
			converter = new EntryDataSearchCorrectionControllerConverter(this);

			// "EntryDataSearchDataExtract" is the same name that the correction and back
			// controllers later pass to getSessionInputValue to recover pattern data and the
			// present-request code.
			controllerObject = converter.convert(
												getRequest(),
												"EntryDataSearchDataExtract");

			//エラーから復旧できるように復旧情報を保存
			//(機能選択画面から戻ってきた場合はcontrollerObjectはそこで選択された機能のもの)
			disposalBackInfo.setIMPortalParam(getRequest());
			// The saved recovery info supplies the application and service ids to the view
			// conversion in service, and it is attached to the event.
			saveDisposalBackInfo(disposalBackInfo);
		} catch(ScmSystemException e) {
			// There is no separate RequestException branch, so every failure here, including a
			// request error, goes through these wrapping catches.
			throwSystemException(e);
		} catch(Exception e) {
			throwSystemException("check", e);
		} finally {
			endCheck();
		}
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
		DataExtractOptionAppointEvent event;
		DataExtractOptionAppointEventResult eventResult;

		event = null;
		DataExtractOptionAppointViewConverter viewConverter = null;

		try
		{
			//ログキー情報
			setKeyInfo("strPTTN_NO=" + controllerObject.strPTTN_NO);

			//開始
			startService("sprist.sep.log_function.entrydatasearch.EntryDataSearch",
							"sprist.sep.log_disposal." + this.getClass().getName());

			//実行
			event = (DataExtractOptionAppointEvent)createSepEvent(
																"sep_common",
																"DataExtractOptionAppoint",
																this);
			// Only the pattern number and the two form codes are passed to the event; the
			// present-request code goes straight to the view converter instead.
			event.strPttnNo = controllerObject.strPTTN_NO;
			event.strInputFormCd = controllerObject.strINPUT_FORM_CD;
			event.strInputFormVersionCd = controllerObject.strINPUT_FORM_VERSION_CD;

			//エラーから復旧できるように復旧情報をセット
			event.setErrorBackInfo(disposalBackInfo);

			// The result's listCondition is the only part of the result used below.
			eventResult = (DataExtractOptionAppointEventResult)dispatchEvent(event);

			// This convert overload takes the form codes and the condition list, whereas the back
			// controllers pass a stored extract-input object.
			viewConverter = new DataExtractOptionAppointViewConverter(this);

			//View変換
			viewConverter.convert(
						getRequest(),
						controllerObject.strINPUT_FORM_CD,
						controllerObject.strINPUT_FORM_VERSION_CD,
						eventResult.listCondition,
						"sep_entrydatasearch",
						"correction_sid",
						disposalBackInfo.getApplicationId(),
						disposalBackInfo.getServiceId(),
						controllerObject.strPRESENT_REQUEST_CD);
		} catch(ApplicationException e) {
			// ApplicationException is rethrown as is, and other exceptions are wrapped with the
			// name "service".
			throw e;
		} catch(ScmSystemException e) {
			throwSystemException(e);
		} catch(Exception e) {
			throwSystemException("service", e);
		} finally {
			// endService runs on every path.
			endService();
		}

		// The screen is produced by the view converter, so no ServiceResult is returned.
		return null;
	}
}
