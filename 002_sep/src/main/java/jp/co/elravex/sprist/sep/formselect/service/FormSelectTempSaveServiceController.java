/*
 * Handles the temporary save upload. check() parses the multipart request into the upload object
 * that holds the two form codes and the uploaded file. service() passes all three to the temp save
 * event and then gives the event's result message to the entry result view converter. service()
 * relies on check() having set controllerObject, since the key info and every event field are read
 * from it.
 */
package jp.co.elravex.sprist.sep.formselect.service;

import jp.co.intra_mart.framework.base.service.ServiceResult;
import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;
import jp.co.elravex.sprist.sep.comservice.service.EntryResultViewConverter;
import jp.co.elravex.sprist.sep.formselect.event.FormSelectTempSaveEvent;
import jp.co.elravex.sprist.sep.formselect.event.FormSelectTempSaveEventResult;

/**
 * 新規登録－一時保存画面
 * 
 *
 */
public class FormSelectTempSaveServiceController extends SepServiceController
{
	/** コントローラオブジェクト【アップロード】 */
	protected FormSelectTempSaveControllerObject controllerObject = null;

	/**
	 * データチェック
	 * 
	 * @exception SystemException
	 */
	public void check() throws SystemException
	{
		// コンバータ【アップロード】
		FormSelectTempSaveControllerConverter converterUpload = null;

		try {
			// startCheck and endCheck are paired, and endCheck runs from the finally block even
			// when multipart parsing fails.
			this.startCheck();
			
			// コンバータのインスタンス化【アップロード】
			converterUpload = new FormSelectTempSaveControllerConverter(this);

			// コントローラオブジェクトを生成【アップロード】
			this.controllerObject = converterUpload.convert(this.getRequest());
		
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
		// イベント【アップロード】
		FormSelectTempSaveEvent eventUpload = null;
		// イベント結果【アップロード】
		FormSelectTempSaveEventResult eventResultUpload = null;
		// コンバータ【画面表示】
		EntryResultViewConverter converterView = null;

		try {
			// ログ情報初期化
			this.setKeyInfo("strINPUT_FORM_CD=" + this.controllerObject.strINPUT_FORM_CD);
			this.startService("sprist.sep.log_function.formselect.FormSelect", "sprist.sep.log_disposal." + this.getClass().getName());

			// イベントの生成【アップロード】
			eventUpload = (FormSelectTempSaveEvent)this.createSepEvent(
				"sep_formselect", 
				"FormSelectTempSave", 
				this
			);
			// The file object goes to the event exactly as the converter took it from the
			// multipart data, together with the codes that name the target form version.
			eventUpload.inputFormFile = this.controllerObject.inputFormFile;
			eventUpload.strINPUT_FORM_CD = this.controllerObject.strINPUT_FORM_CD;
			eventUpload.strINPUT_FORM_VERSION_CD = this.controllerObject.strINPUT_FORM_VERSION_CD;

			// イベントの発行
			eventResultUpload = (FormSelectTempSaveEventResult)this.dispatchEvent(eventUpload);
			
			// コンバータのインスタンス化【画面表示】
			converterView = new EntryResultViewConverter(this);

			// ビューに値を設定【アップロード】
			converterView.convert(
				this.getRequest(), 
				eventResultUpload.strResultMsg
			);

		} catch (ApplicationException ae) {
			// Application exceptions pass through unchanged, while the catches below wrap other
			// failures as system exceptions.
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
		// No ServiceResult is built; the result message was set through the view converter.
		return null;
	}
}
