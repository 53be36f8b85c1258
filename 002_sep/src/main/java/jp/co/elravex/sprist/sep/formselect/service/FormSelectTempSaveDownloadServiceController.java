/*
 * Serves the template download for a form. check() converts the request into the download
 * controller object, which the converter also saves in the session. service() sends that object's
 * form code and version code to the download event. It hands the returned file object to the
 * shared download view converter. service() relies on check() having set controllerObject first.
 */
package jp.co.elravex.sprist.sep.formselect.service;

import jp.co.intra_mart.framework.base.service.ServiceResult;
import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;
import jp.co.elravex.sprist.sep.comservice.service.DownloadFileComViewConverter;
import jp.co.elravex.sprist.sep.formselect.event.FormSelectTempSaveDownloadEvent;
import jp.co.elravex.sprist.sep.formselect.event.FormSelectTempSaveDownloadEventResult;

/**
 * 新規登録－保存／テンプレートダウンロード
 * 
 *
 */
public class FormSelectTempSaveDownloadServiceController extends SepServiceController
{
	/** コントローラオブジェクト【テンプレートダウンロード】 */
	protected FormSelectTempSaveDownloadControllerObject controllerObject = null;

	/**
	 * データチェック
	 * 
	 * @exception SystemException
	 */
	public void check() throws SystemException
	{
		// コンバータ【テンプレートダウンロード】
		FormSelectTempSaveDownloadControllerConverter converterTempSaveDownload = null;

		try {
			// startCheck and endCheck are paired through the finally block below.
			this.startCheck();
			
			// コンバータのインスタンス化【テンプレートダウンロード】
			converterTempSaveDownload = new FormSelectTempSaveDownloadControllerConverter(this);

			// コントローラオブジェクトを生成【テンプレートダウンロード】
			this.controllerObject = converterTempSaveDownload.convert(this.getRequest());
		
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
		// イベント【テンプレートダウンロード】
		FormSelectTempSaveDownloadEvent eventTempSaveDownload = null;
		// イベント結果【テンプレートダウンロード】
		FormSelectTempSaveDownloadEventResult eventResultTempSaveDownload = null;
		// コンバータ【画面表示】
		DownloadFileComViewConverter converterViewFile = null;

		try {
			// ログ情報初期化
			this.setKeyInfo("");
			// This service records no form code as key info, unlike the upload and return services
			// in this package, which log strINPUT_FORM_CD.
			this.startService("sprist.sep.log_function.formselect.FormSelect", "sprist.sep.log_disposal." + this.getClass().getName());

			// イベントの生成【テンプレートダウンロード】
			eventTempSaveDownload = (FormSelectTempSaveDownloadEvent)this.createSepEvent(
				"sep_formselect", 
				"FormSelectTempSaveDownload", 
				this
			);
			eventTempSaveDownload.strInputFormCd = this.controllerObject.strINPUT_FORM_CD;
			eventTempSaveDownload.strInputFormVersionCd = this.controllerObject.strINPUT_FORM_VERSION_CD;
			eventTempSaveDownload.strBackApplicationId = "sep_formselect";
			// The back application and service IDs are the same pair that the return-processing
			// service sets on its event.
			eventTempSaveDownload.strBackServiceId = "back_form_entry_sid";

			// イベントの発行
			eventResultTempSaveDownload = (FormSelectTempSaveDownloadEventResult)this.dispatchEvent(eventTempSaveDownload);

			// コンバータのインスタンス化【画面表示】
			converterViewFile = new DownloadFileComViewConverter(this);

			// ビューに値を設定【テンプレートダウンロード】
			converterViewFile.convert(this.getRequest(), eventResultTempSaveDownload.objInputFormFile);

		} catch (ApplicationException ae) {
			// Application exceptions are re-thrown unchanged; the later catches wrap the others as
			// system exceptions.
			throw ae;
		} catch (ScmSystemException sse) {
			// システム例外をスロー
			this.throwSystemException(sse);
		} catch (Exception e) {
			// 予期しない例外を捕捉
			this.throwSystemException("service", e);
		} finally {
			this.endService();
		}
		// No ServiceResult is built; the download file object was already handed to the view
		// converter along with the request.
		return null;
	}
}
