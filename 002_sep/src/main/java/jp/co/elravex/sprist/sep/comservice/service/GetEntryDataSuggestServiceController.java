/*
 * Handles the entry-data-suggest request in two phases on the same instance. check() converts the
 * request parameters into a GetEntryDataSuggestControllerObject and keeps it in a field. service()
 * then logs key information, dispatches the sep_common/GetEntryDataSuggest event carrying that
 * object and the session ID, and gives the event result to GetEntryDataSuggestViewConverter, which
 * puts the XML string into the session. service() reads the field that check() filled, so check()
 * must run first.
 */
package jp.co.elravex.sprist.sep.comservice.service;

import jp.co.intra_mart.framework.base.service.ServiceResult;
import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;
import jp.co.elravex.sprist.sep.comservice.event.GetEntryDataSuggestEvent;
import jp.co.elravex.sprist.sep.comservice.event.GetEntryDataSuggestEventResult;

/**
 * <PRE>
 * 機能概要： 入力モードのプルダウンデータ返却リクエスト
 *
 * </PRE>
*/
@SuppressWarnings("serial")
public class GetEntryDataSuggestServiceController extends SepServiceController {


	/**
	 * controllerObject
	 */
	GetEntryDataSuggestControllerObject controllerObject;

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
			startCheck();

			//--------------
			// データの変換
			//--------------
			// リクエストパラメータをcontrollerObjectに格納する。
			controllerObject = new GetEntryDataSuggestControllerConverter(this).convert(getRequest());

		} catch (ScmSystemException scmSystemException) {
			// ScmSystemExceptionの場合はThrowする。
			throwSystemException(scmSystemException);
		} catch (Exception e) {
			// ScmSystemException以外は、ScmSystemExceptionに変換してThrowする。
			throwSystemException("check", e);
		} finally {
			// 処理終了のログ出力
			endCheck();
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
		GetEntryDataSuggestEventResult eventResult = null;
		// If check() was not run or its conversion failed, controllerObject is null here. The
		// resulting NullPointerException falls to the general Exception clause, which passes it to
		// throwSystemException with the label "service". The ApplicationException clause is listed
		// first, so those exceptions leave unchanged instead of being wrapped.
		try {

			//--------------
			// キー情報の設定
			//--------------
			setKeyInfo(
				"strInputFormCd=" + controllerObject.strINPUT_FORM_CD +
				" strSearchConditionArticle" + controllerObject.strINPUT_FORM_SETUP_DETAIL_NO);


			//--------------
			// スタート
			//--------------
			startService("sprist.sep.log_function.common","sprist.sep.log_disposal."+this.getClass().getName());

			//--------------
			// イベント処理
			//--------------
			GetEntryDataSuggestEvent event = (GetEntryDataSuggestEvent)createSepEvent("sep_common","GetEntryDataSuggest", this);
			//controllerObjectをセット
			event.controllerObject = controllerObject;
			// getSession() with no argument creates a session when the request has none, so an ID
			// is always available to pass along with the controller object.
			event.strSessionID = getRequest().getSession().getId();
			// The cast assumes that the event configured as sep_common/GetEntryDataSuggest yields
			// a GetEntryDataSuggestEventResult; a mismatch raises a ClassCastException, which the
			// general catch wraps.
			eventResult = (GetEntryDataSuggestEventResult)dispatchEvent(event);


			//--------------
			// 後処理(XMLの返却)
			//--------------
			GetEntryDataSuggestViewConverter viewConverter = new GetEntryDataSuggestViewConverter(this);
			viewConverter.convert(getRequest(), eventResult);

		} catch (ApplicationException e) {
			// ApplicationExceptionの場合は、フレームワークにThrowさせるためにExceptionを再スローする。
			throw e;
		} catch (ScmSystemException scmSystemException) {
			// ScmSystemExceptionの場合はThrowする。
			throwSystemException(scmSystemException);
		} catch (Exception e) {
			// ScmSystemException以外は、ScmSystemExceptionに変換してThrowする。
			throwSystemException("service", e);
		} finally {
			// 処理終了のログ出力
			endService();
		}
		// The result data reaches the response only through the "RecieveXML" session value that
		// the view converter set, so null is returned instead of a ServiceResult.
		return null;

	}
}
