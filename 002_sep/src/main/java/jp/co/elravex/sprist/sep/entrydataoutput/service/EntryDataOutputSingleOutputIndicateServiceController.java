/*
 * Builds the condition screen for single output of one output setting. check turns the request
 * into controllerObject through EntryDataOutputSingleOutputIndicateControllerConverter; service
 * needs that object, so check must run first. service dispatches the
 * EntryDataOutputSingleOutputIndicate event with the setting code and the screen to return to. It
 * then passes the event result and the login user's ID to
 * EntryDataOutputSingleOutputIndicateViewConverter, which places the screen view objects in the
 * session.
 */
package jp.co.elravex.sprist.sep.entrydataoutput.service;

import jp.co.intra_mart.framework.base.service.ServiceResult;
import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;
import jp.co.elravex.sprist.sep.entrydataoutput.event.EntryDataOutputSingleOutputIndicateEvent;
import jp.co.elravex.sprist.sep.entrydataoutput.event.EntryDataOutputSingleOutputIndicateEventResult;

/**
 * 記載データ出力（単品）_指定データ出力_条件画面_サービスコントローラ
 */
public class EntryDataOutputSingleOutputIndicateServiceController extends SepServiceController {

	/** コントローラオブジェクト */
	protected EntryDataOutputSingleOutputIndicateControllerObject controllerObject;

	/**
	 * 検査メソッド<br>
	 */
	public void check () throws SystemException {
		EntryDataOutputSingleOutputIndicateControllerConverter converter = null;

		try {
			startCheck();

			//コントローラコンバータ
			converter = new EntryDataOutputSingleOutputIndicateControllerConverter(this);

			//コントローラオブジェクト
			this.controllerObject = converter.convert(getRequest());
		}
		catch (ScmSystemException e) {
			// ScmSystemException goes through the one-argument form; any other exception is
			// wrapped with "check" as context, and endCheck still runs.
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
		EntryDataOutputSingleOutputIndicateEvent event =null;
		EntryDataOutputSingleOutputIndicateEventResult eventResult = null;

		try {
			//キー情報
			keyInfo = "strOutputSettingCd=" + controllerObject.strOutputSettingCd;
			setKeyInfo(keyInfo);

			//サービス開始
			startService("sprist.sep.log_function.entrydataoutput.EntryDataOutput",
					"sprist.sep.log_disposal." + this.getClass().getName());

			//イベント設定
			event = (EntryDataOutputSingleOutputIndicateEvent)createSepEvent("sep_entrydataoutput","EntryDataOutputSingleOutputIndicate",this);
			// Only the setting code comes from the request; the form setup rows and common search
			// articles that the view converter reads come back in the event result.
			event.strOutputSettingCd = this.controllerObject.strOutputSettingCd;

			// 「戻る」ボタンクリックし、元画面に戻る時に呼び出しサービスIDとアプリケーションIDを設定
			event.strBackApplicationId = "sep_entrydataoutput"; // アプリケーションID
			event.strBackServiceId = "init_disposal_sid"; // サービスID

			//イベントディスパッチ
			eventResult = (EntryDataOutputSingleOutputIndicateEventResult)dispatchEvent(event);

			//Viewコンバータ
			EntryDataOutputSingleOutputIndicateViewConverter converter = new EntryDataOutputSingleOutputIndicateViewConverter(this);

			//ViewObject
			converter.convert(getRequest(),this.controllerObject, eventResult.daoObject, eventResult, getUserInfo().getUserID());
		}
		catch (ApplicationException e) {
			// ApplicationException passes through unwrapped; ScmSystemException and other
			// exceptions below are turned into system exceptions, the latter with "service" as
			// context.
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

		// Always returns null; the view objects reach the screen through the session values set by
		// the view converter.
		return null;
	}

}
