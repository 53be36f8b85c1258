/*
 * Handles submission of the data export entry screen in two phases. check() converts the request
 * into a DataExportEntryControllerObject and runs DataExportEntryValidator over it, rethrowing
 * input errors unchanged as RequestException rather than wrapping them. service() then uses the
 * same field to log the operation and dispatch a DataExportEntry event carrying the whole object.
 * It also records in the session the next screen to show. If service() runs without a prior
 * successful check(), the controller object is still null.
 */
package jp.co.elravex.sprist.sep.datatable.service;

import jp.co.intra_mart.framework.base.service.RequestException;
import jp.co.intra_mart.framework.base.service.ServiceResult;
import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;
import jp.co.elravex.sprist.sep.datatable.event.DataExportEntryEvent;

/**
 * <P>
 * データエクスポート登録画面のサービスコントローラ
 * </P>
 */
public class DataExportEntryServiceController extends SepServiceController {

	/**
	 * データエクスポート登録画面のコントローラオブジェクト
	 */
	DataExportEntryControllerObject controllerObject;

	/**
	 * <P>
	 * チェックメソッド、Controllerに渡す値の変換とバリデートを行う
	 * </P>
	 * 
	 * @throws RequestException 入力エラー発生時
	 * @throws SystemException システムエラー発生時
	 */
	public void check() throws RequestException, SystemException {

		// コントローラオブジェクト変換コンバータ
		DataExportEntryControllerConverter controllerConverter = null;

		// バリデータ
		DataExportEntryValidator validator = null;

		// Conversion must finish before validation, because the validator reads the object the
		// converter built.
		try {
			// 開始時の共通処理を実施します。
			this.startCheck();

			// 変換コンバータ生成
			controllerConverter = new DataExportEntryControllerConverter(this);

			// バリデータ生成
			validator = new DataExportEntryValidator(this);

			// リクエストをコントローラオブジェクトに変換
			this.controllerObject = controllerConverter.convert(this
					.getRequest());

			// 入力チェック
			validator.validate(this.controllerObject);

		} catch (RequestException e) {
			// 入力エラーのためそのままスロー
			throw e;
		} catch (ScmSystemException e) {
			// スローすべき例外を上げた場合業務共通例外を生成して返却します。
			this.throwSystemException(e);
		} catch (Exception e) {
			// 予期せぬエラーのため、システムエラーを作成してエラーコントローラへ返却します。
			this.throwSystemException("check", e);
		} finally {
			// 終了時の共通処理を実施します。
			this.endCheck();
		}
	}

	/**
	 * <P>
	 * サービスメソッド、チェックで行った変換、バリデートの値をもとにデータエクスポート登録イベントをディスパッチする
	 * </P>
	 * 
	 * @return null
	 * @throws ApplicationException アプリケーションエラー発生時
	 * @throws SystemException システムエラー発生時
	 */
	@Override
	public ServiceResult service() throws SystemException,
			ApplicationException {

		// サービス結果
		ServiceResult result = null;

		// イベント
		DataExportEntryEvent inEvent = null;

		// Key info is set before startService so it is already in place when the operation log is
		// started.
		try {
			// キー情報の設定
			this.setKeyInfo("strDataExportSetupCd="
					+ controllerObject.strDATA_EXPORT_SETUP_CD);

			// 開始時の共通処理を実施します。(操作ログの作成)
			this.startService("sprist.sep.log_function.datatable.DataExport", "sprist.sep.log_disposal." + this.getClass().getName());

			// イベント生成
			inEvent = (DataExportEntryEvent) this.createSepEvent("sep_datatable",
					"DataExportEntry", this);

			// コントローラオブジェクトを設定
			inEvent.controllerObject = this.controllerObject;

			// イベントのディスパッチ
			this.dispatchEvent(inEvent);
			// This application id and view id, written to the session, select the screen shown
			// after a successful registration; they are set only after dispatchEvent returns, so a
			// failing event never sets them.
			String scnId = "sep_datatable";
			String viewId = "init_disposal_data_export_sid";

			/*
			 * セッションに遷移先を設定
			 */
			this.getScmSession().setSessionApId(scnId);
			this.getScmSession().setSessionSvId(viewId);

		} catch (ApplicationException e) {

			// スローすべき例外のためそのままスロー
			throw e;
		} catch (ScmSystemException e) {

			// スローすべき例外を上げた場合業務共通例外を生成して返却します。
			this.throwSystemException(e);
		} catch (Exception e) {

			// 予期せぬエラーのため、システムエラーを作成してエラーコントローラへ返却します。
			this.throwSystemException("service", e);
		} finally {

			// 終了時の共通処理を実施します。
			this.endService();
		}
		// result stays null; the next screen comes from the session destination set above.
		return result;
	}
}
