/*
 * Reloads the data extraction option screen during a return from a temporary save. check() turns
 * the request into the return-processing controller object, passing the key
 * "FormSelectTempSaveCallDataExtract", which is the same key
 * FormSelectTempSaveCallServiceController later reads back from the session. service() then sends
 * that object's form code and form version code to the shared data extraction option event. It
 * passes the event's condition list to the view converter. service() depends on check() having
 * filled controllerObject first, because every form value it sends comes from that field.
 */
package jp.co.elravex.sprist.sep.formselect.service;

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
 * 新規登録－保存／戻り処理【データ抽出オプション指定】
 * 
 *
 */
public class FormSelectTempSaveCallDataExtractServiceController extends SepServiceController
{
	/** コントローラオブジェクト【戻り処理】 */
	protected FormSelectTempSaveCallControllerObject controllerObject = null;

	/**
	 * データチェック
	 * 
	 * @exception SystemException, RequestException
	 */
	public void check() throws SystemException, RequestException
	{
		// コンバータ【戻り処理】
		FormSelectTempSaveCallControllerConverter converterUpload = null;

		try {
			// startCheck opens the check phase, and endCheck in the finally block closes it
			// whether the conversion succeeds or throws.
			this.startCheck();
			
			// コンバータのインスタンス化【戻り処理】
			converterUpload = new FormSelectTempSaveCallControllerConverter(this);

			// コントローラオブジェクトを生成【戻り処理】
			this.controllerObject = converterUpload.convert(this.getRequest(), "FormSelectTempSaveCallDataExtract");
		
		} catch (ScmSystemException sse) {
			// システム例外をスロー
			this.throwSystemException(sse);
		} catch (Exception e) {
			// 予期しない例外を捕捉
			this.throwSystemException("check", e);
		} finally {
			this.endCheck();
		}

	}

	/**
	 * サービス処理を実行します。
	 * 
	 * @return サービスの実行結果オブジェクト
	 * @exception SystemException, ApplicationException
	 */
	@Override
	public ServiceResult service() throws SystemException, ApplicationException
	{
		// コンバータ【データ抽出オプション指定】
		DataExtractOptionAppointViewConverter converterViewDataExtractOptionAppoint = null;
		// イベント【データ抽出オプション指定】
		DataExtractOptionAppointEvent eventDataExtractOptionAppoint = null;
		// イベント結果【データ抽出オプション指定】
		DataExtractOptionAppointEventResult eventResultDataExtractOptionAppoint = null;

		try {
			// ログ情報初期化
			this.setKeyInfo("strINPUT_FORM_CD=" + this.controllerObject.strINPUT_FORM_CD);
			this.startService("sprist.sep.log_function.formselect.FormSelect", "sprist.sep.log_disposal." + this.getClass().getName());

			// イベントの生成【データ抽出オプション指定】
			eventDataExtractOptionAppoint = (DataExtractOptionAppointEvent)this.createSepEvent(
				"sep_common", 
				"DataExtractOptionAppoint", 
				this
			);
			
			eventDataExtractOptionAppoint.strPttnNo = "";
			// The form code and version code come from the object built in check(), and the same
			// two codes are given to the view converter below, so the event and the view refer to
			// one form version.
			eventDataExtractOptionAppoint.strInputFormCd = this.controllerObject.strINPUT_FORM_CD;
			eventDataExtractOptionAppoint.strInputFormVersionCd = this.controllerObject.strINPUT_FORM_VERSION_CD;
			// disposalBackInfo is not declared in this class, so it comes from the base
			// controller; the event carries it as its error back information.
			eventDataExtractOptionAppoint.setErrorBackInfo(this.disposalBackInfo);

			// イベントの発行
			eventResultDataExtractOptionAppoint = (DataExtractOptionAppointEventResult)this.dispatchEvent(eventDataExtractOptionAppoint);

			// コンバータのインスタンス化【データ抽出オプション指定】
			converterViewDataExtractOptionAppoint = new DataExtractOptionAppointViewConverter(this);

			// ビューに値を設定【データ抽出オプション指定】
			converterViewDataExtractOptionAppoint.convert(
				this.getRequest(), 
				this.controllerObject.strINPUT_FORM_CD, 
				this.controllerObject.strINPUT_FORM_VERSION_CD, 
				eventResultDataExtractOptionAppoint.listCondition, 
				"sep_formselect", 
				"temp_save_call_sid", 
				"sep_formselect", 
				"back_form_entry_sid", 
				this.controllerObject.strPRESENT_REQUEST_CD
			);

		} catch (ApplicationException ae) {
			// Application exceptions leave unchanged. Catch order matters here, because without
			// this clause the generic Exception catch below would turn them into system
			// exceptions.
			throw ae;
		} catch (ScmSystemException sse) {
			// システム例外をスロー
			this.throwSystemException(sse);
		} catch (Exception e) {
			// 予期しない例外を捕捉
			this.throwSystemException("service", e);
		} finally {
			// endService runs from the finally block, so the service phase is closed on both the
			// normal path and every exception path.
			this.endService();
		}
		// No ServiceResult is built here, so this line returns null; the output of service() is
		// what was handed to the view converter together with the request.
		return null;
	}
}
