/*
 * Handles the posting of the per-process form settings entry screen in two framework steps. check
 * converts the request into the controller object, which the converter also saves in the session,
 * and then validates it. service depends on check having set that object. It hands the object to
 * the MInputFormMaintenanceProcessEntryEvent obtained from createSepEvent, dispatches it, and on
 * success records the application and service ids in the session. Validation errors leave as
 * RequestException, while other failures become system exceptions.
 */
package jp.co.elravex.sprist.sep.master.service;

import jp.co.intra_mart.framework.base.service.RequestException;
import jp.co.intra_mart.framework.base.service.ServiceResult;
import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;
import jp.co.elravex.sprist.sep.master.event.MInputFormMaintenanceProcessEntryEvent;

/**
 * 工程別帳票設定登録のサービスコントローラー
 *
 */
public class MInputFormMaintenanceProcessEntryServiceController extends SepServiceController {

	/**
	 * コントローラーオブジェクト
	 */
	MInputFormMaintenanceProcessEntryControllerObject controllerObject;

	/**
	 * check
	 * controller クラスからのリクエストパラメータチェックを行う。
	 *
	 * @throws RequestException リクエスト例外
	 * @throws SystemException システム例外
	 */
	public void check() throws RequestException, SystemException {
		MInputFormMaintenanceProcessEntryControllerConverter controllerConv = null;
		MInputFormMaintenanceProcessEntryValidator val = null;

		try {
			startCheck();

			// 画面項目からのリクエストをコントロールオブジェクトへ値を格納処理
			controllerConv = new MInputFormMaintenanceProcessEntryControllerConverter(this);
			// コントローラーのコントロールオブジェクトを元にバリデータークラスからチェックを行う
			val = new MInputFormMaintenanceProcessEntryValidator(this);

			// Conversion must come first because validate reads the filled object. The converter
			// has already saved the object in the session, so a failed validation still leaves the
			// input for the error redisplay screen.
			controllerObject = controllerConv.convert(getRequest());
			val.validate(controllerObject);

		} catch(RequestException e) {
			// 業務エラー
			throw(e);
		} catch (ScmSystemException e) {
			// システムエラー
			throwSystemException(e);
		} catch (Exception e) {
			// システムエラー
			throwSystemException("check", e);
		} finally {
			endCheck();
		}
	}

	 /**
     * service
     * 登録イベントを実行し、次画面のセッション情報を設定
     */
	@Override
	public ServiceResult service() throws SystemException,ApplicationException{

		ServiceResult serviceResult = null;
		MInputFormMaintenanceProcessEntryEvent event;
		try {
			//キー情報設定
			setKeyInfo("strPROCESS_DEF_CD=" + controllerObject.strPROCESS_DEF_CD);

			startService("sprist.sep.log_function.master.MInputFormMaintenance", "sprist.sep.log_disposal." + getClass().getName());

			// The event is looked up by application id and event key and cast to the entry event.
			// Its controllerObject field must be set before dispatch.
			event = (MInputFormMaintenanceProcessEntryEvent)this.createSepEvent("sep_minputformmaintenance", "MInputFormMaintenanceProcessEntry", this);

			// イベントクラスに値を設定
			event.controllerObject = controllerObject;

			// イベントを実行
			dispatchEvent(event);

			//引き継ぎセッション登録
			getScmSession().setSessionApId("sep_minputformmaintenance");
			// The follow-on application and service ids are set only after dispatchEvent returns
			// normally; a failed event skips both.
			getScmSession().setSessionSvId("entry_after_sid");

		} catch(ApplicationException e) {
			throw(e);
		} catch(ScmSystemException e) {
			throwSystemException(e);
		} catch (Exception e) {
			throwSystemException("service", e);
		} finally {
			endService();
		}
		// Always returns null.
		return serviceResult;
	}
}
