/*
 * Drives the correction screen for a cooperation-company input form in two calls that share the
 * controllerObject field. check builds that object from the request and validates it; service then
 * uses it to run the correction event and pass the result to the view converter. service depends
 * on check having run first, because it reads controllerObject but never creates it. The screen
 * data is delivered through the session value the view converter writes, and service itself
 * returns null.
 */
package jp.co.elravex.sprist.sep.master.service;

import jp.co.intra_mart.framework.base.service.RequestException;
import jp.co.intra_mart.framework.base.service.ServiceResult;
import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;
import jp.co.elravex.sprist.sep.master.event.MInputFormMaintenanceCooperationCorrectionEvent;
import jp.co.elravex.sprist.sep.master.event.MInputFormMaintenanceCooperationCorrectionEventResult;

/**
 * <p>
 * [月イチ]帳票フォームメンテナンス（協力会社）修正のServiceControllerクラスです。
 * </p>
 *
 */
public class MInputFormMaintenanceCooperationCorrectionServiceController extends SepServiceController {


	/** ControllerObject */
	protected MInputFormMaintenanceCorrectionControllerObject controllerObject;

	/**
	 * [月イチ]帳票フォームメンテナンス（協力会社）修正ServiceController制御前処理を行います。
	 *
	 * @throws SystemException 業務エラー
	 * @throws RequestException リクエストエラー
	 */
	public void check() throws RequestException, SystemException {

			MInputFormMaintenanceCorrectionControllerConverter convert = null;
			MInputFormMaintenanceCorrectionValidator validate = null;
			// RequestException is rethrown unchanged, an ScmSystemException goes to
			// throwSystemException as it is, and any other exception is passed on with the method
			// name "check"; endCheck always runs in finally.
			try {
				// 制御前処理開始
				startCheck();
				convert = new MInputFormMaintenanceCorrectionControllerConverter(this);
				validate = new MInputFormMaintenanceCorrectionValidator(this);
				// コントロールオブジェクトを生成
				controllerObject = convert.convert(getRequest());
				// Validation runs only when the file-select flag is exactly "0"; a flag of "1",
				// for example, skips the validator, and the converted object goes straight on to
				// service.
				if( controllerObject.strFileSelectDivFlg.equals("0") ){
				//    バリデートを行う
					validate.validate(controllerObject);
				}

			} catch (RequestException re) {
				// RequestExceptionはそのまま再スロー
				throw re;

			} catch (ScmSystemException se) {
				//SystemExceptionをそのまま再スロー
				throwSystemException( se );
			} catch (Exception e) {
			//SCM以外のエラーはScm未定義エラーとして例外処理
				throwSystemException("check",e);
			} finally {
				// 制御前処理終了
				endCheck();
			}
	}

	/**
	 * [月イチ]帳票フォームメンテナンス（協力会社）修正ServiceController処理を行います。
	 * イベントを呼び出し、イベント内でDAOを呼び出し画面表示に必要なデータを取得します。
	 * 取得したデータを画面表示用に設定します。
	 *
	 * @return serviceResult Service制御結果情報
	 */
	@Override
	public ServiceResult service() throws SystemException, ApplicationException {

		MInputFormMaintenanceCooperationCorrectionEventResult eventResult = null;
		MInputFormMaintenanceCooperationCorrectionEvent event = null;

		MInputFormMaintenanceCooperationCorrectionViewConverter viewConvert = null;

		// Key info is a single "name=value" string; a form code of A01 gives
		// "hdnINPUT_FORM_CD=A01". The log keys are built from fixed prefixes plus the fully
		// qualified class name of this controller.
		try {
			// キー情報をセット
			setKeyInfo("hdnINPUT_FORM_CD=" + controllerObject.hdnINPUT_FORM_CD
					);

			// ログ処理開始
			startService("sprist.sep.log_function.master." + "MInputFormMaintenance",
						 "sprist.sep.log_disposal." + this.getClass().getName());

			// イベントクラスのインスタンス化
			event = (MInputFormMaintenanceCooperationCorrectionEvent)
				createSepEvent("sep_minputformmaintenance",
							   "MInputFormMaintenanceCooperationCorrection",
                               this);

			// イベントクラスの実行
			event.controllerObject = controllerObject;
			// The event gets controllerObject through its field before dispatch, and the returned
			// result is cast to the correction event result type that the view converter's convert
			// method takes.
			eventResult =
				(MInputFormMaintenanceCooperationCorrectionEventResult) dispatchEvent(event);

			// ViewConvertクラスのインスタンス化
			viewConvert  =
				new MInputFormMaintenanceCooperationCorrectionViewConverter(this);

			// コンバート実行
			viewConvert.convert(getRequest(), controllerObject, eventResult);

		} catch (ApplicationException ae) {
			//ApplicationExceptionはそのまま再スロー
			throw ae;
		} catch (ScmSystemException se) {
			//SystemExceptionをそのまま再スロー
			throwSystemException(se);
		} catch (Exception ex) {
			//SCM以外のエラーはScm未定義エラーとして例外処理
			throwSystemException("service",ex);
		} finally {
			//ログ処理終了
			endService();
		}

		// Always null: the view data is handed on through the session value that the view
		// converter sets, not through a ServiceResult.
		return null;
	}
}
