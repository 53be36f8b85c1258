/*
 * Produces the download of an input form's format file. check() converts the request with the
 * entry converter, passing it an entry validator, and keeps the result in controllerObject.
 * service() then sends the form code and version code from the nested controller object to the
 * download event. It adds the application and service ids to return to on error, and renders the
 * returned file through the common download converter.
 */
package jp.co.elravex.sprist.sep.master.service;

import jp.co.intra_mart.framework.base.service.ServiceResult;
import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;
import jp.co.elravex.sprist.sep.comservice.service.DownloadFileComViewConverter;
import jp.co.elravex.sprist.sep.master.event.MInputFormMaintenanceDownloadFileEvent;
import jp.co.elravex.sprist.sep.master.event.MInputFormMaintenanceDownloadFileEventResult;

/**
 * 入力フォームマスタメンテナンスDownloadFileCtrl<br>
 */
public class MInputFormMaintenanceDownloadFileServiceController extends SepServiceController {

	/**
	 * The object built by the entry converter; its nested controllerObject holds strINPUT_FORM_CD
	 * and strINPUT_FORM_VERSION_CD.
	 */
	protected MInputFormMaintenanceEntryControllerObject controllerObject;

	/**
	 * {@inheritDoc} 項目チェックを行う。<br>
	 * このクラスでは入力チェックを行わないが、直接サービス処理を実行して例外メッセージを表示するのではなく、Request例外を 投げてコントローラ側で
	 * Validationメソッドを呼び出させるようにするために、ここで一度チェック用メソッドを実行する処理を書いておく必要がある。<br>
	 *
	 * @throws SystemException システムによる対応が必要な例外。<br>
	 * @see jp.co.intra_mart.framework.base.service.ServiceController#check()
	 */
	public void check() throws SystemException  {

		// The validator is only handed to the converter; validate() is not called here.
		MInputFormMaintenanceEntryControllerConverter objConverter = null;
		MInputFormMaintenanceEntryValidator objValidator = null;

		try {
			startCheck();

			// ローカル変数の生成
			objConverter = new MInputFormMaintenanceEntryControllerConverter(this);
			objValidator = new MInputFormMaintenanceEntryValidator(this);

			// コントローラで受け取ったデータを集める。
			controllerObject = objConverter.convert(getRequest(), objValidator);

		} catch (ScmSystemException e) {
			throwSystemException(e);
		} catch (Exception e) {
			throwSystemException("check", e);
		} finally {
			endCheck();
		}
	}

	/**
	 * {@inheritDoc} Ｈ＆Ｃアプリケーションで実装されるサービスを実行する。<br>
	 *
	 * @return ServiceResult サービス結果Bean<br>
	 * @throws ApplicationException ユーザによる対応が必要な例外。<br>
	 *             メッセージ情報はアプリケーションのメッセージプロパティに登録しておく必要がある。<br>
	 * @throws SystemException システムによる対応が必要な例外。<br>
	 */
	public ServiceResult service() throws SystemException, ApplicationException {

		MInputFormMaintenanceDownloadFileEvent objEvent;
		MInputFormMaintenanceDownloadFileEventResult objEventResult;
		DownloadFileComViewConverter objViewConverter;

		try {

			// セッションとservice処理を初期化する。ログファイルに出力するキー情報を設定する。
			setKeyInfo("strINPUT_FORM_CD=" + controllerObject.controllerObject.strINPUT_FORM_CD);
			// Logs under the shared maintenance function, keyed by the nested input form code.
			startService("sprist.sep.log_function.master.MInputFormMaintenance", "sprist.sep.log_disposal."
					+ getClass().getName());

			// ローカル変数の生成
			objEvent = (MInputFormMaintenanceDownloadFileEvent) createSepEvent(
					"sep_minputformmaintenance", "MInputFormMaintenanceDownloadFile", this);

			// イベントで行う処理に必要なデータをセットする。
			objEvent.strINPUT_FORM_CD = controllerObject.controllerObject.strINPUT_FORM_CD;
			// Both the form code and the version code are passed, so the event selects one
			// specific version of the form.
			objEvent.strINPUT_FORM_VERSION_CD = controllerObject.controllerObject.strINPUT_FORM_VERSION_CD;
			// The event also receives the application id "sep_minputformmaintenance" and the
			// service id "error_after_download_file_sid" as its return target.
			objEvent.strBackApplicationId = "sep_minputformmaintenance";
			objEvent.strBackServiceId = "error_after_download_file_sid";

			// イベントを実行
			objEventResult = (MInputFormMaintenanceDownloadFileEventResult) dispatchEvent(objEvent);

			// The download converter writes the event's objFile into the request for the response.
			objViewConverter = new DownloadFileComViewConverter(this);

			// ViewConverterで作成したデータを使い、Viewへのセットを行う。
			objViewConverter.convert(getRequest(), objEventResult.objFile);

		} catch (ApplicationException e) {
			throw e;
		} catch (ScmSystemException e) {
			throwSystemException(e);
		} catch (Exception e) {
			throwSystemException("service", e);
		} finally {
			endService();
		}
		// Returns null; the file reaches the client through the converter.
		return null;
	}
}
