/*
 * Handles the input form data manager request in two steps. check converts the request into
 * controllerObject; service copies its input form code into an InputFormDataManagerEvent and
 * dispatches it. service reads controllerObject, so check must run first on the same instance.
 */
package jp.co.elravex.sprist.sep.imart.service;

import jp.co.intra_mart.framework.base.service.ServiceResult;
import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;
import jp.co.elravex.sprist.sep.imart.event.InputFormDataManagerEvent;

/**
 * 外部システム連携サービスコントローラー(リトルサ－バ)
 */
public class InputFormDataManagerServiceController extends SepServiceController {

	// コントローラーオブジェクト変数
	protected InputFormDataManagerControllerObject controllerObject;

	/**
	 * 入力値チェック ⅰ. コントローラーオブジェクト変換クラスに処理を委譲する。
	 */
	public void check() throws SystemException {

		try {
			startCheck();

			// コントローラーオブジェクトの変換
			InputFormDataManagerControllerConverter objControllerConverter = new InputFormDataManagerControllerConverter(this);
			// The result is kept in the field for service. A failure inside convert reaches the
			// catches below and is rethrown through throwSystemException.
			controllerObject = objControllerConverter.convert(getRequest());

		} catch (ScmSystemException e) {
			throwSystemException(e);
		} catch (Exception e) {
			throwSystemException("check", e);
		} finally {
			endCheck();
		}
	}

	/**
	 * サービス処理 <br>
	 * ⅰ. コントローラーオブジェクト、リクエストからデータを取得し、イベントに委譲する。
	 */
	public ServiceResult service() throws SystemException,ApplicationException {

		try {
			// サービス処理開始
			setKeyInfo("InputFormDataManager");
			startService("sprist.sep.log_function.imart.InputFormDataManager", "sprist.sep.log_disposal." + this.getClass().getName());

			/*
			 * [ 1 ] イベントクラス生成、コントローラーオブジェクトを設定
			 */
			InputFormDataManagerEvent objEvent = (InputFormDataManagerEvent) this.createSepEvent(
					"sep_imart", "InputFormDataManager", this);
			// Only the input form code is handed to the event. The value returned by dispatchEvent
			// is discarded.
			objEvent.strProcessCD = controllerObject.strINPUT_PROCESS_CD;
			/*
			 * [ 2 ] イベント本体を実行
			 */
			dispatchEvent(objEvent);

		} catch (ApplicationException e) {
			throw e;
		} catch (ScmSystemException e) {
			throwSystemException(e);
		} catch (Exception e) {
			throwSystemException("service", e);
		} finally {
			// サービス処理終了
			endService();
		}

		// null is returned on success, after endService has run in finally.
		return null;

	}

}
