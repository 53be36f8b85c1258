/*
 * Shows the data extraction option screen again when the user goes back from it during upload.
 * There is no check() here. service() takes the input object saved in the session under
 * "FormSelectUploadDataExtractInput" and hands it to the view converter. It gives new_entry_sid
 * and back_input_form_upload_setup_sid in sep_formselect as the two service IDs.
 */
package jp.co.elravex.sprist.sep.formselect.service;

import jp.co.intra_mart.framework.base.service.ServiceResult;
import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;
import jp.co.elravex.sprist.sep.comservice.service.DataExtractOptionAppointInputControllerObject;
import jp.co.elravex.sprist.sep.comservice.service.DataExtractOptionAppointViewConverter;

/**
 * 新規登録－アップロード／データ抽出オプション指定／戻る
 *
 */
public class FormSelectUploadDataExtractBackServiceController extends SepServiceController
{
	/** コントローラオブジェクト */
	protected DataExtractOptionAppointInputControllerObject controllerObject = null;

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

		try {
			// セッションの取得
			this.controllerObject = (DataExtractOptionAppointInputControllerObject)this.getScmSession().getSessionInputValue("FormSelectUploadDataExtractInput");
			// ログ情報初期化
			this.setKeyInfo("strINPUT_FORM_CD=" + this.controllerObject.strINPUT_FORM_CD);
			// The session read above must come first, because the key info on the line before uses
			// that object's form code.
			this.startService("sprist.sep.log_function.formselect.FormSelect", "sprist.sep.log_disposal." + this.getClass().getName());

			// コンバータのインスタンス化【データ抽出オプション指定】
			converterViewDataExtractOptionAppoint = new DataExtractOptionAppointViewConverter(this);

			// ビューに値を設定【データ抽出オプション指定】
			converterViewDataExtractOptionAppoint.convert(
				this.getRequest(), 
				this.controllerObject, 
				"sep_formselect", 
				"new_entry_sid", 
				"sep_formselect", 
				"back_input_form_upload_setup_sid", 
				"", 
				""
			);

		} catch (ApplicationException ae) {
			// Application exceptions are re-thrown unchanged; other failures are wrapped as system
			// exceptions below.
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
		// No ServiceResult is built; the screen values were set through the view converter.
		return null;
	}
}
