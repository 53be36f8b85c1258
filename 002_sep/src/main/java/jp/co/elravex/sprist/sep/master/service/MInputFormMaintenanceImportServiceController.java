/*
 * Imports an input form from two uploaded Excel files, the format file and the setup file. check
 * converts the multipart request into an import controller object and runs the import validator on
 * it. service dispatches the import event, then prepares the later entry steps: it validates and
 * saves a clone of the event's entry controller object under the session ID, and shows the format
 * file through the Excel view converter. It also stores the format file as a temporary file in the
 * session and keeps the event's cooperation object. check must run first because service reads the
 * field it fills.
 */
package jp.co.elravex.sprist.sep.master.service;

import jp.co.intra_mart.framework.base.service.RequestException;
import jp.co.intra_mart.framework.base.service.ServiceResult;
import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.scm.common.comservice.ScmFileTempObject;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;
import jp.co.elravex.sprist.sep.comservice.DataGetCom;
import jp.co.elravex.sprist.sep.comservice.service.IndicateExcelViewConverter;
import jp.co.elravex.sprist.sep.master.event.MInputFormMaintenanceEntryRequestSaveCom;
import jp.co.elravex.sprist.sep.master.event.MInputFormMaintenanceImportEvent;
import jp.co.elravex.sprist.sep.master.event.MInputFormMaintenanceImportEventResult;

/**
 * 入力フォームメンテナンス ファイル取込用業務サービスコントローラクラス.
 * 
 */
public class MInputFormMaintenanceImportServiceController extends SepServiceController{

	// ------------------------------------------------------------
	// インスタンス変数
	// ------------------------------------------------------------
	
	/**
	 * コントローラ基底オブジェクト.
	 */
	protected MInputFormMaintenanceImportControllerObject controllerObject;
	
	// ------------------------------------------------------------
	// オーバーライドメソッド
	// ------------------------------------------------------------
	
	/**
	 * {@inheritDoc}<br>
	 * <br>
	 * １．引数のリクエストをファイル取込コントローラコンバータを利用し、基底オブジェクトに変換する。<br>
	 * ２．変換した基底オブジェクトをインスタンス変数に保持し、バリデータで検証する。<br>
	 */
	@Override
	public void check() throws RequestException, SystemException {
		
		MInputFormMaintenanceImportControllerConverter converter = null;
		MInputFormMaintenanceImportValidator validate = null;
		
		// The converter and validator are both created before conversion, and validation runs only
		// on the object the converter returned. A validation failure leaves check as a
		// RequestException rather than a system exception.
		try {
			// 処理開始ログを出力
			startCheck();
			
			// リクエストをファイル取込コントローラオブジェクトへ変換
			converter = new MInputFormMaintenanceImportControllerConverter(this);
			// バリデータ生成
			validate = new MInputFormMaintenanceImportValidator(this);
			
			// ファイルアップロード情報、各ファイルの取得
			controllerObject = converter.convert(this.getRequest());

			// バリデータロジック実行
			validate.validate(controllerObject);
			
		} catch(RequestException requestEx) {
			// 例外再発行
			throw(requestEx);

		} catch(ScmSystemException systemEx) {
			// システムエラーの場合、例外発行
			throwSystemException(systemEx);
			
		} catch(Exception e) {
			// システムエラーの場合、例外発行
			throwSystemException("check", e);
			
		} finally {
			// 処理終了ログを出力
			endCheck();
		}		
	}
	
	/**
	 * {@inheritDoc}<br>
	 * <br>
	 * １．ファイル取込イベントを生成して実行する。<br>
	 * ２．処理結果をセッションに保持し、Excel表示ビューコンバータを生成して実行する。<br>
	 */	
	@Override
	public ServiceResult service() throws SystemException, ApplicationException {
		// 初期値とする
		MInputFormMaintenanceImportEvent servFw = null;
		MInputFormMaintenanceImportEventResult evtResult = null;
		IndicateExcelViewConverter indicateViewconverter = null;
		MInputFormMaintenanceEntryControllerObject setupController = null;
		MInputFormMaintenanceEntryRequestSaveCom setupSaveCom = null;
				
		try {
			// 処理開始ログを出力
			String strKeyInfo = new StringBuilder("strFormatFileName=").append(controllerObject.objInputFormFile.getFileName()).append(" ").append("strSetupFileName=").append(controllerObject.objSetupFile.getFileName()).toString();
			// The key info joins both file names, for example "strFormatFileName=a.xls
			// strSetupFileName=b.xls". Reading them requires both file objects to be present.
			setKeyInfo(strKeyInfo);
			startService("sprist.sep.log_function.master.MInputFormMaintenance"
					, "sprist.sep.log_disposal." + this.getClass().getName());
			// イベント設定
			servFw = (MInputFormMaintenanceImportEvent) createSepEvent("sep_minputformmaintenance"
					, "MInputFormMaintenanceImport",this);
			servFw.controllerObject = controllerObject;
			//戻り場所の識別フラグ
			servFw.strBackApplicationId = "sep_minputformmaintenance";
			// These ids name the application and the service error_after_import_sid, the same pair
			// the import validator is built with. They are handed to the event as the return
			// point.
			servFw.strBackServiceId = "error_after_import_sid";
			// イベントから値オブジェクトを取得する
			evtResult = (MInputFormMaintenanceImportEventResult)dispatchEvent(servFw);		
			
			// セットアップ情報をセッションに格納
			setupController = new MInputFormMaintenanceEntryValidator(this).validateSave(
					(MInputFormMaintenanceEntryControllerObject) evtResult.controllerObject.clone());
			// A clone of the event's controller object is validated with validateSave, and the
			// object that method returns is what gets saved, keyed by the HTTP session ID. The
			// initial display controller deletes all such saved entries for the session.
			setupSaveCom = new MInputFormMaintenanceEntryRequestSaveCom(getRequest().getSession().getId());
			setupSaveCom.save(setupController);
			
			// フォーマットファイル一時ファイル保存
			indicateViewconverter = new IndicateExcelViewConverter(this);
			// ビューコンバータの実行
			indicateViewconverter.convert(getRequest(), controllerObject.objInputFormFile);
			
			// フォーマット一時ファイルをセッションにセット
			MInputFormMaintenanceCorrectionServiceController.saveSessionFormatFile(
					this, new ScmFileTempObject(controllerObject.objInputFormFile, DataGetCom.getTempDirPath()));
			
			// 連係情報を保持する
			getScmSession().setSessionInputValue("CooperationEntryInputFormMaster", evtResult.cooperationControllerObject);
			
			// 入力補助利用のセット
			getScmSession().setSessionOutputValue("MInputFormInputHelperBeanControl", "1");

		} catch(ApplicationException applicationEx) {
			// ビジネスロジックエラーの場合、例外再発行
			throw(applicationEx);

		} catch(ScmSystemException systemEx) {
			// システムエラーの場合、例外発行
			throwSystemException(systemEx);

		} catch(Exception e) {
			// システムエラーの場合、例外発行
			throwSystemException("service", e);

		} finally {
			// 処理終了ログを出力
			endService();
		}
		// All output goes through the request and the session, so null is returned.
		return null;
	}
}
