/*
 * Runs the GetOrganizationCom request in two phases on one instance. check() converts the request
 * into a GetOrganizationComControllerObject kept in a protected field. service() logs the user
 * code as key info, dispatches the sep_common/GetOrganizationCom event with that object and the
 * session ID, and passes the result to GetOrganizationComViewConverter, which stores the XML in
 * the session. service() depends on check() having filled the field first.
 */
package jp.co.elravex.sprist.sep.comservice.service;

import jp.co.intra_mart.framework.base.service.ServiceResult;
import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;
import jp.co.elravex.sprist.sep.comservice.event.GetOrganizationComEvent;
import jp.co.elravex.sprist.sep.comservice.event.GetOrganizationComEventResult;

/**
 * <PRE>
 * 機能概要：組織情報取得
 * </PRE>
 */
public class GetOrganizationComServiceController extends SepServiceController {

	/**
	 * controllerObject
	 */
	protected GetOrganizationComControllerObject controllerObject;

	/**
	 * <PRE>
	 * チェック処理を行う。
	 * </PRE>
	 */
	public void check() throws SystemException {

		//--------------
		// 前処理
		//--------------
		try {
			// スタート
			super.startCheck();

			//--------------
			// データの変換
			//--------------
			// リクエストパラメータをcontrollerObjectに格納する。
			controllerObject = new GetOrganizationComControllerConverter(this).convert(super.getRequest());

		} catch (ScmSystemException scmSystemException) {
			// ScmSystemExceptionの場合はThrowする。
			super.throwSystemException(scmSystemException);
		} catch (Exception e) {
			// ScmSystemException以外は、ScmSystemExceptionに変換してThrowする。
			super.throwSystemException("check", e);
		} finally {
			// 処理終了のログ出力
			super.endCheck();
		}
	}

	/**
	 * <PRE>
	 * サービスメイン処理を行う。
	 * </PRE>
	 * @return サービス結果
	 */
	public ServiceResult service() throws SystemException, ApplicationException {

		//--------------
		// 前処理
		//--------------
		GetOrganizationComEventResult eventResult = null;
		// Only strUserCd goes into the key info, even though the object also holds company code,
		// blank-row flag and access authority division. A null controllerObject fails here, and
		// the general Exception clause wraps it; ApplicationException is caught first, so it is
		// rethrown unchanged.
		try {
			//--------------
			// キー情報の設定
			//--------------
			super.setKeyInfo("strUserCd=" + controllerObject.strUserCd);

			//--------------
			// スタート
			//--------------
			super.startService("sprist.sep.log_function.common","sprist.sep.log_disposal."+this.getClass().getName());

			//--------------
			// イベント処理
			//--------------
			GetOrganizationComEvent event = (GetOrganizationComEvent)super.createSepEvent("sep_common","GetOrganizationCom", this);
			//controllerObjectをセット
			event.controllerObject = controllerObject;
			// getSession() creates a session if the request has none, so the event always receives
			// a session ID.
			event.strSessionID = super.getRequest().getSession().getId();
			// The cast relies on the sep_common/GetOrganizationCom event producing a
			// GetOrganizationComEventResult; otherwise the ClassCastException is wrapped by the
			// general catch.
			eventResult = (GetOrganizationComEventResult) super.dispatchEvent(event);


			//--------------
			// 後処理(XMLの返却)
			//--------------
			GetOrganizationComViewConverter viewConverter = new GetOrganizationComViewConverter(this);
			viewConverter.convert(super.getRequest(), eventResult);

		} catch (ApplicationException e) {
			// ApplicationExceptionの場合は、フレームワークにThrowさせるためにExceptionを再スローする。
			throw e;
		} catch (ScmSystemException scmSystemException) {
			// ScmSystemExceptionの場合はThrowする。
			super.throwSystemException(scmSystemException);
		} catch (Exception e) {
			// ScmSystemException以外は、ScmSystemExceptionに変換してThrowする。
			super.throwSystemException("service", e);
		} finally {
			// 処理終了のログ出力
			super.endService();
		}
		// The caller receives null; the XML reaches the response only through the "RecieveXML"
		// session value set by the view converter.
		return null;

	}
}
