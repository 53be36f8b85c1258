/*
 * Deletes the approval format of a process activity and redraws the activity entry screen. check
 * reads the request into the shared controllerObject field. service then logs with the form
 * process code, dispatches the delete event, clears the approval format file fields and passes
 * them, with the session's format file, to the entry view converter. service relies on check
 * having run first, since it reads controllerObject without setting it.
 */
package jp.co.elravex.sprist.sep.master.service;

import jp.co.intra_mart.framework.base.service.ServiceResult;
import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.scm.common.comservice.ScmFileTempObject;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;
import jp.co.elravex.sprist.sep.comservice.DataGetCom;
import jp.co.elravex.sprist.sep.master.event.MInputFormMaintenanceProcessActivityApprovalFormatDeleteEvent;

/**
 * 入力フォームメンテナンス・処理活動確認フォーマット削除
 */
public class MInputFormMaintenanceProcessActivityApprovalFormatDeleteServiceController extends SepServiceController{
	/**
	 * Set only by check and read by service; null until check has run.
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
			setKeyInfo("strINPUT_FORM_PROCESS_CD=" + controllerObject.strINPUT_FORM_PROCESS_CD);
			startService("sprist.sep.log_function.master.MInputFormMaintenance", "sprist.sep.log_disposal." + this.getClass().getName());

			// [01] イベントの生成
			MInputFormMaintenanceProcessActivityApprovalFormatDeleteEvent event = (MInputFormMaintenanceProcessActivityApprovalFormatDeleteEvent)createSepEvent("sep_minputformmaintenance",
					"MInputFormMaintenanceProcessActivityApprovalFormatDelete", this);
			event.controllerObject = controllerObject;

			// [02] イベントの起動
			dispatchEvent(event);

			// [05] 画面設定
			controllerObject.objApprovalFormatFile = new ScmFileTempObject(DataGetCom.getTempDirPath());
			// The file object and previous file name are reset before the view converter runs, so
			// the screen is drawn with a new temporary file object under the temp directory and no
			// earlier name.
			controllerObject.strAPPROVAL_FORMAT_FILE_NAME_BEFORE = "";

			// セッション情報からファイルオブジェクトを取得
			ScmFileTempObject sessionObjFile = MInputFormMaintenanceCorrectionServiceController.getSessionFormatFile(this);

			new MInputFormMaintenanceProcessActivityEntryErrorAfterViewConverter(this).convert(this.getRequest(), controllerObject, sessionObjFile);

		} catch (Exception se) {
			// An ApplicationException from the event also lands here, since no branch handles it
			// separately.
			throwSystemException("service", se);
		} finally {
			endService();
		}

		// No ServiceResult is returned; the screen is produced by the view converter.
		return null;
	}

}
