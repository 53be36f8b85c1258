/*
 * Reads the single-output request parameters, then loads the data-extraction conditions for the
 * chosen output setting and hands them to the shared extraction-condition view. check converts the
 * request through EntryDataOutputSingleOutputControllerConverter. That converter also stores the
 * result in the session under "EntryDataOutputSingleOutput", where
 * EntryDataOutputSingleOutputServiceController reads it back when the back flag is "06". service
 * relies on the controllerObject that check fills, so check has to run first. service dispatches
 * the common DataExtractOptionAppoint event and passes its listCondition to
 * DataExtractOptionAppointViewConverter.
 */
package jp.co.elravex.sprist.sep.entrydataoutput.service;

import jp.co.intra_mart.framework.base.service.ServiceResult;
import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.scm.common.comservice.service.BackServiceInfo;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;
import jp.co.elravex.sprist.sep.comservice.event.DataExtractOptionAppointEvent;
import jp.co.elravex.sprist.sep.comservice.event.DataExtractOptionAppointEventResult;
import jp.co.elravex.sprist.sep.comservice.service.DataExtractOptionAppointViewConverter;

/**
 * 記載データ出力（単品）_指定データ出力_条件画面_データ抽出コントローラ
 */
public class EntryDataOutputSingleIndicateDataExtractServiceController extends SepServiceController {

	/** コントローラオブジェクト */
	protected EntryDataOutputSingleOutputControllerObject controllerObject;

	/**
	 * 検査メソッド<br>
	 */
	public void check () throws SystemException {
		EntryDataOutputSingleOutputControllerConverter converter = null;

		try {
			// startCheck and endCheck bracket the conversion, and the finally block makes endCheck
			// run even when conversion fails.
			startCheck();

			//コントローラコンバータ
			converter = new EntryDataOutputSingleOutputControllerConverter(this);

			//コントローラオブジェクト
			this.controllerObject = converter.convert(getRequest());

		}
		catch (ScmSystemException e) {
			// An error already wrapped as ScmSystemException goes through the one-argument form;
			// any other exception is wrapped with the method name "check" as context.
			throwSystemException(e);
		}
		catch (Exception e) {
			throwSystemException("check",e);
		}
		finally {
			endCheck();
		}
	}

	/**
	 * サービス実行<br>
	 */
	public ServiceResult service () throws SystemException, ApplicationException {
		String keyInfo = null;
		// The same BackServiceInfo goes to the event as its error back info and to the view
		// converter, so both use one callback setting.
		BackServiceInfo callbackInfo = null;
		DataExtractOptionAppointEvent event =null;
		DataExtractOptionAppointEventResult eventResult = null;
		DataExtractOptionAppointViewConverter viewConverter = null;

		try {
			//キー情報
			keyInfo = "strOutputFormCd=" + this.controllerObject.strOutputSettingCd;
			setKeyInfo(keyInfo);

			//サービス開始
			startService("sprist.sep.log_function.entrydataoutput.EntryDataOutput",
					"sprist.sep.log_disposal." + this.getClass().getName());

			//コールバック情報
			callbackInfo = new BackServiceInfo();
			callbackInfo.setClose();

			//データ抽出オプション指定イベント
			event = (DataExtractOptionAppointEvent)createSepEvent("sep_common","DataExtractOptionAppoint",this);
			event.strOutputFormCd = this.controllerObject.strOutputSettingCd;
			event.setErrorBackInfo(callbackInfo);

			//イベントディスパッチ
			eventResult = (DataExtractOptionAppointEventResult)dispatchEvent(event);

			//Viewコンバータ
			viewConverter = new DataExtractOptionAppointViewConverter(this);

			//ViewObject
			viewConverter.convert(getRequest(),this.controllerObject.strOutputSettingCd,
					eventResult.listCondition,"sep_entrydataoutput",
					"output_single_output_sid", callbackInfo);

		}
		catch (ApplicationException e) {
			// ApplicationException is rethrown unchanged so it is not turned into a system error
			// like the other exceptions below.
			throw e;
		}
		catch (ScmSystemException e) {
			throwSystemException(e);
		}
		catch (Exception e) {
			throwSystemException("service",e);
		}
		finally {
			endService();
		}

		// Always returns null; the screen data is handed on through the view converter, not
		// through this return value.
		return null;
	}
}
