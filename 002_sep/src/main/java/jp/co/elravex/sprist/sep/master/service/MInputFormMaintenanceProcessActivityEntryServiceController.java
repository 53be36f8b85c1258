/*
 * Drives the activity entry request in two phases. check converts the HTTP request into a
 * controller object, stores it in a field and validates it. service reads that field, so check
 * must run first on the same instance. service gets the format Excel file object from the session
 * through the correction controller, creates the entry event, attaches the controller object and
 * the file, and dispatches it. It then fills in the session message title and text for the
 * completion screen.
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
import jp.co.elravex.sprist.sep.master.event.MInputFormMaintenanceProcessActivityEntryEvent;

/**
 * NAME : 稟議書フォームメンテナンス（申請ステップ・アクション登録）処理のサービスコントローラー<br>
 * DESCRIPTION : 稟議書フォームメンテナンス（申請ステップ・アクション登録）処理のサービスコントローラー<br>
 * NOTES : 稟議書フォームメンテナンス（申請ステップ・アクション登録）処理で共通なサービスコントローラ<br>
 */
public class MInputFormMaintenanceProcessActivityEntryServiceController extends SepServiceController {

	/** コントローラーオブジェクト */
	MInputFormMaintenanceProcessActivityEntryControllerObject controllerObject
		= null;


	/**
	 * コンストラクタ
	 */
	public MInputFormMaintenanceProcessActivityEntryServiceController() {

		super();
	}


	// ■■■ チェックメソッド ■■■■■■■■■■■■

	/**
	 * チェックメソッド<br>
	 * <br>
	 * チェックメソッドの処理内容に関しては{@link jp.co.intra_mart.framework.base.service.Service#check()}参照<br>
	 * 
	 * @throws RequestException 業務例外を投げる場合。
	 * @throws SystemException システム例外を投げる場合。
	 */
	public void check()
			throws RequestException, SystemException {
		
		// Both the converter and the validator receive this controller, giving them access to its
		// request and shared services.
		MInputFormMaintenanceProcessActivityEntryControllerConverter controllerConverter = null;
		MInputFormMaintenanceProcessActivityEntryValidator validator = null;

		// A RequestException from validation is rethrown unchanged. An ScmSystemException and any
		// other exception are passed to throwSystemException, the latter tagged "check". endCheck
		// always runs.
		try {
			// チェック処理開始
			startCheck();
			
			// コンバーター／バリデーター生成
			controllerConverter = new MInputFormMaintenanceProcessActivityEntryControllerConverter(this);
			validator = new MInputFormMaintenanceProcessActivityEntryValidator(this);

			// コントローラーオブジェクトの生成
			controllerObject = controllerConverter.convert(getRequest());
			
			// 入力チェック
			validator.validate(controllerObject);
			
		} catch (RequestException e) {
			// 業務例外を再スロー
			throw e;
		} catch (ScmSystemException e) {
			// 例外処理
			throwSystemException(e);
		} catch (Exception ex) {
			// 例外処理
			throwSystemException("check", ex);
		} finally {
			// チェック処理終了
			endCheck();
		}
	}


	// ■■■ サービスメソッド ■■■■■■■■■■■■

	/**
	 * サービスメソッド<br>
	 * <br>
	 * サービスメソッドの処理内容に関しては{@link jp.co.intra_mart.framework.base.service.Service#service()}参照<br>
	 * 
	 * @return サービスの結果
	 * @throws ApplicationException アプリケーション例外を投げる場合。
	 * @throws SystemException システム例外を投げる場合。
	 */
	@Override
	public ServiceResult service() throws SystemException,
									ApplicationException,
									RequestException {

		// The event gets its type from createSepEvent through a cast, so the registered event for
		// this key must be an MInputFormMaintenanceProcessActivityEntryEvent.
		MInputFormMaintenanceProcessActivityEntryEvent event = null; // イベント
		ScmFileTempObject sessionFormatFile = null; // Excel一時ファイルクラス
	
		// controllerObject is the one set by check. If check has not run, the first line throws,
		// and the error ends up in throwSystemException tagged "service".
		try {
			// ログ用キーのセット
			setKeyInfo("strINPUT_FORM_CD=" + controllerObject.strINPUT_FORM_CD);
			// サービスの開始
			startService(
				// ログ用の機能名
				"sprist.sep.log_function.master.MInputFormMaintenance",
				// ログ用の処理名
				"sprist.sep.log_disposal."
					+ this.getClass().getName());
	
			// セッションから帳票再編集処理時の帳票定義ExcelファイルクラスのObjectを取得
			sessionFormatFile
				= MInputFormMaintenanceCorrectionServiceController.getSessionFormatFile(this);
	
			// 稟議書フォームメンテナンスイベント生成
			event = (MInputFormMaintenanceProcessActivityEntryEvent)
					createSepEvent("sep_minputformmaintenance",
									"MInputFormMaintenanceProcessActivityEntry",
									this);
	
			// イベント処理のコントローラーオブジェクトをセット
			event.controllerObject = controllerObject;
	
			// 帳票定義ExcelファイルのObjectをコントローラーのオブジェクトに保持させる
			event.controllerObject.objInputFormFile = sessionFormatFile;
	
			// イベント発行
			dispatchEvent(event);
			
			// セッションメッセージ情報更新
			getScmSession().setSessionApId("");
			// The application and service ids are set to empty strings before the completion title
			// and message are filled in.
			getScmSession().setSessionSvId("");
			// These session messages are set only after dispatchEvent returns normally, so a
			// failed event leaves them unset.
			getScmSession().setSessionMsgTitle(
					DataGetCom.getMessage("sprist.sep.label_minputformmaintenance_process_activity_entry_end_title"));
			getScmSession().setSessionMsgValue(
					DataGetCom.getMessage("sprist.sep.label_minputformmaintenance_process_activity_entry_end_message"));

		} catch (ApplicationException e) {
			// 業務例外を再スロー
			throw e;
		} catch (ScmSystemException e) {
			// 例外処理
			throwSystemException(e);
		} catch (Exception ex) {
			// 例外処理
			throwSystemException("service", ex);
		} finally {
			// サービス処理終了
			endService();
		}
		
		// Always returns null; the outcome is reported only through the session and thrown
		// exceptions.
		return null;
	}
}
