/*
 * Serves the download of a process activity's approval format file. check turns the request into
 * the shared controllerObject field. service hands that object to the download event and passes
 * the file object from its result to the common download view converter. service expects check to
 * have run first, because it reads controllerObject without setting it.
 */
package jp.co.elravex.sprist.sep.master.service;

import jp.co.intra_mart.framework.base.service.ServiceResult;
import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;
import jp.co.elravex.sprist.sep.comservice.service.DownloadFileComViewConverter;
import jp.co.elravex.sprist.sep.master.event.MInputFormMaintenanceProcessActivityApprovalFormatDownloadEvent;
import jp.co.elravex.sprist.sep.master.event.MInputFormMaintenanceProcessActivityApprovalFormatDownloadEventResult;

/**
 * 入力フォームメンテナンス・処理活動確認フォーマットダウンロード
 */
public class MInputFormMaintenanceProcessActivityApprovalFormatDownloadServiceController extends SepServiceController{
	/**
	 * Filled by check and read by service; null before check.
	 */
	protected MInputFormMaintenanceProcessActivityEntryControllerObject controllerObject;

	/**
	 * Actionから呼び出され、各画面の入力チェックを実行する
	 *
	 * @exception システム標準例外
	 */
	public void check() throws SystemException {
		try {
			startCheck();

			// [01] リクエストパラメータの取得
			MInputFormMaintenanceProcessActivityEntryControllerConverter cnv = new MInputFormMaintenanceProcessActivityEntryControllerConverter(this);
			controllerObject = cnv.convert(this.getRequest());
		} catch (ScmSystemException cse) {
			throwSystemException(cse);
		} catch (Exception se) {
			throwSystemException("check", se);
		} finally {
			endCheck();
		}
	}

	/**
	 * check成功時に呼び出され、業務とDBアクセスを行う
	 *
	 * @return ServiceResult
	 * @exception システム標準例外
	 * @exception アプリケーション標準例外
	 */
	@Override
	public ServiceResult service() throws SystemException, ApplicationException {

		try {
			// [00] ロガー関連
			setKeyInfo("strINPUT_FORM_CD=" + controllerObject.strACTIVITY_CD);
			startService("sprist.sep.log_function.master.MInputFormMaintenance", "sprist.sep.log_disposal." + this.getClass().getName());

			// [01] イベントの生成
			MInputFormMaintenanceProcessActivityApprovalFormatDownloadEvent event = (MInputFormMaintenanceProcessActivityApprovalFormatDownloadEvent)createSepEvent("sep_minputformmaintenance",
				"MInputFormMaintenanceProcessActivityApprovalFormatDownload", this);
			// The event reads its input from the controller object, so this must be set before
			// dispatch.
			event.controllerObject = controllerObject;

			// [02] イベントの起動
			MInputFormMaintenanceProcessActivityApprovalFormatDownloadEventResult eveResult = (MInputFormMaintenanceProcessActivityApprovalFormatDownloadEventResult) dispatchEvent(event);

			// [05] 画面設定
			// 添付ファイルダウンロード用共通VC呼び出し
			new DownloadFileComViewConverter(this).convert(this.getRequest(), eveResult.objFile);

		} catch(ApplicationException ae) {
			// Business errors from the event are rethrown unchanged rather than wrapped, unlike
			// the branches below.
			throw ae;
		} catch (ScmSystemException cse) {
			// ScmSystemException is passed on without a method name, while any other exception is
			// wrapped with the name service.
			throwSystemException(cse);
		} catch (Exception se) {
			throwSystemException("service", se);
		} finally {
			endService();
		}

		// The response content comes from the download converter; no ServiceResult is returned.
		return null;

	}
}
