/*
 * Handles the entry request in two phases. check() converts the request into a controller object,
 * validates it and keeps it in a field. service() then uses that field, so check() must run first.
 * service() wraps the object in an event, dispatches it to the disposal side, and then records in
 * the session the application id and the service id of the screen to return to.
 */
package jp.co.elravex.sprist.sep.master.service;

import jp.co.intra_mart.framework.base.service.RequestException;
import jp.co.intra_mart.framework.base.service.ServiceResult;
import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;
import jp.co.elravex.sprist.sep.master.event.MDataExtractEntryEvent;

/**
 * マスタデータ抽出設定登録のServiceController<br>
 */
public class MDataExtractEntryServiceController extends SepServiceController {

	/** ControllerObject **/																								//ControllerObject
	protected MDataExtractEntryControllerObject controllerObject = null;

	/**
	 * データのチェックを行う。
	 * @throws RequestException リクエスト時例外
	 * @throws SystemException システム例外
	 */
	public void check() throws RequestException, SystemException {
		MDataExtractEntryControllerConverter controllerConverter = null;
		MDataExtractEntryValidator validator = null;

		try {
			startCheck();

			// コンバータ・Validatorを生成
			controllerConverter = new MDataExtractEntryControllerConverter(this);
			validator = new MDataExtractEntryValidator(this);

			// コンバート・バリデート
			controllerObject = controllerConverter.convert(this.getRequest());

			// Validation
			validator.validate(controllerObject);

		} catch (RequestException e) {
			// Request exceptions from conversion or validation pass through unchanged; other
			// failures are turned into system exceptions.
			throw e;
		} catch (ScmSystemException ex) {
		    this.throwSystemException(ex);
		} catch (Exception e) {
			throwSystemException("check",e);
		} finally {
			endCheck();
		}
	}

	/**
	 * サービスを実行する。
	 * @return 実行結果<br>
	 * @throws SystemException システムエラー
	 * @throws ApplicationException アプリエラー
	 */
	@Override
	public ServiceResult service() throws SystemException, ApplicationException {
		MDataExtractEntryEvent event = null;

		try {
			// The log key is built from the extract code, so a null code appears as
			// "DATA_EXTRACT_CD=null".
			setKeyInfo("DATA_EXTRACT_CD="+controllerObject.strDATA_EXTRACT_CD);
			startService("sprist.sep.log_function.master.MDataExtract", "sprist.sep.log_disposal." + this.getClass().getName());

			// イベントオブジェクトを作成後、ControllerObject をセット
			event = (MDataExtractEntryEvent) createSepEvent("sep_mdataextract", "MDataExtractEntry", this);
			event.controllerObject = controllerObject;

			// Disposalクラスにイベントを通知する
			dispatchEvent(event);

			// 業務例外発生時の画面遷移先を指定する
			getScmSession().setSessionApId("sep_mdataextract");

			// 遷移先の振り分け
			if(controllerObject.strRETURN_FLG.equals("02")) {
				// A return flag of "02" selects back_search_all_sid; any other value selects
				// back_sid.
				getScmSession().setSessionSvId("back_search_all_sid");
			}else{
				getScmSession().setSessionSvId("back_sid");
			}

		} catch (ApplicationException ex) {
			// Application errors from the disposal are rethrown unchanged rather than wrapped.
			throw ex;
		} catch (ScmSystemException ex) {
		    this.throwSystemException(ex);
		} catch (Exception ex) {
			throwSystemException("service",ex);
		} finally {
			endService();
		}

		// No result object is returned; the next screen is chosen only through the session ids set
		// above.
		return null;
	}
}
