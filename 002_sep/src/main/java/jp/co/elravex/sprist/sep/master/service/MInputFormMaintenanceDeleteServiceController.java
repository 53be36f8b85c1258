/*
 * Deletes an input form and then redisplays the initial maintenance screen. check() only converts
 * the request into controllerObject. service() dispatches the delete event, and then reruns the
 * initial-display event with the controller object stored in the session under
 * "MInputFormMaintenanceInitDisposal". It renders that screen together with the form-category
 * choices. The delete event's result is not used.
 */
package jp.co.elravex.sprist.sep.master.service;

import jp.co.intra_mart.framework.base.service.ServiceResult;
import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;
import jp.co.elravex.sprist.sep.comservice.service.FormCategoryViewConverter;
import jp.co.elravex.sprist.sep.master.event.MInputFormMaintenanceDeleteEvent;
import jp.co.elravex.sprist.sep.master.event.MInputFormMaintenanceInitDisposalEvent;
import jp.co.elravex.sprist.sep.master.event.MInputFormMaintenanceInitDisposalEventResult;

/**
 * 入力フォームマスタメンテナンス削除Ctrl<br>
 */
public class MInputFormMaintenanceDeleteServiceController extends SepServiceController {

	/**
	 * Set by check() from the request; service() reads hdnINPUT_FORM_CD from it and passes it to
	 * the delete event.
	 */
	protected MInputFormMaintenanceDeleteControllerObject controllerObject;

	/**
	 * {@inheritDoc} 項目チェックを行う。<br>
	 * このクラスでは入力チェックを行わないが、直接サービス処理を実行して例外メッセージを表示するのではなく、Request例外を 投げてコントローラ側で
	 * Validationメソッドを呼び出させるようにするためにここで一度チェック用メソッドを実行する処理を書いておく必要がある。<br>
	 *
	 * @throws SystemException システムによる対応が必要な例外。<br>
	 * @see jp.co.intra_mart.framework.base.service.ServiceController#check()
	 */
	public void check() throws SystemException {

		MInputFormMaintenanceDeleteControllerConverter objConverter = null;

		try {
			// startCheck and endCheck bracket the conversion; no validator is created, so no input
			// rules are applied.
			startCheck();

			// ローカル変数の生成
			objConverter = new MInputFormMaintenanceDeleteControllerConverter(this);

			// コントローラで受け取ったデータを集める。
			controllerObject = objConverter.convert(getRequest());

		} catch (ScmSystemException e) {
			throwSystemException(e);
		} catch (Exception e) {
			throwSystemException("check", e);
		} finally {
			endCheck();
		}
	}

	/**
	 * {@inheritDoc} Ｈ＆Ｃアプリケーションで実装されるサービスを実行する。<br>
	 *
	 * @return ServiceResult サービス結果Bean<br>
	 * @throws ApplicationException ユーザによる対応が必要な例外。<br>
	 *             メッセージ情報はアプリケーションのメッセージプロパティに登録しておく必要がある。<br>
	 * @throws SystemException システムによる対応が必要な例外。<br>
	 */
	public ServiceResult service() throws SystemException, ApplicationException {

		MInputFormMaintenanceDeleteEvent objEvent;
		MInputFormMaintenanceInitDisposalEvent objInitDisposalEvent;
		MInputFormMaintenanceInitDisposalEventResult objInitDisposalEventResult;
		MInputFormMaintenanceInitDisposalControllerObject objInitDisposalControllerObject;
		// ViewConverterを生成
		MInputFormMaintenanceInitDisposalViewConverter objInitDisposalViewConverter;
		//FormCategoryViewConverterを生成
		FormCategoryViewConverter objViewConverter;

		try {

			// セッションとservice処理を初期化する。ログファイルに出力するキー情報を設定する。
			setKeyInfo("hdnINPUT_FORM_CD=" + controllerObject.hdnINPUT_FORM_CD);
			// Starts the service under the shared maintenance log function, keyed by the input
			// form code.
			startService("sprist.sep.log_function.master.MInputFormMaintenance",
					"sprist.sep.log_disposal." + getClass().getName());

			// ローカル変数の生成
			objEvent = (MInputFormMaintenanceDeleteEvent) createSepEvent("sep_minputformmaintenance",
					"MInputFormMaintenanceDelete", this);

			// イベントで行う処理に必要なデータをセットする。
			objEvent.controllerObject = controllerObject;

			// イベントを実行
			dispatchEvent(objEvent);

			// A second event rebuilds the initial screen after the delete has run, so the order of
			// these two dispatches matters.
			objInitDisposalEvent = (MInputFormMaintenanceInitDisposalEvent) createSepEvent(
					"sep_minputformmaintenance", "MInputFormMaintenanceInitDisposal", this);

			// The initial-display conditions come from the session rather than the request; they
			// are the values stored earlier under "MInputFormMaintenanceInitDisposal".
			objInitDisposalControllerObject = (MInputFormMaintenanceInitDisposalControllerObject) getScmSession()
					.getSessionInputValue("MInputFormMaintenanceInitDisposal");

			// The same session object is given to the event and later to the view converter, so
			// the screen shows the same conditions that were used for the query.
			objInitDisposalEvent.controllerObject = objInitDisposalControllerObject;

			// イベントを実行
			objInitDisposalEventResult = (MInputFormMaintenanceInitDisposalEventResult) dispatchEvent(objInitDisposalEvent);

			// The initial-display view converter receives both the event result and the controller
			// object.
			objInitDisposalViewConverter = new MInputFormMaintenanceInitDisposalViewConverter(this);

			//FormCategoryViewConverterを生成
			objViewConverter = new FormCategoryViewConverter(this);

			// ViewConverterで一覧表示領域の作成を行う。
			objInitDisposalViewConverter.convert(getRequest(), objInitDisposalEventResult,
					objInitDisposalControllerObject);

			// Renders the form-category choices for the current user with the fixed arguments
			// "01", false, false and "04".
			objViewConverter.convert(getRequest(), "01",
					getUserInfo().getUserID(), false, false, "04");
		} catch (ApplicationException e) {
			throw e;
		} catch (ScmSystemException e) {
			throwSystemException(e);
		} catch (Exception e) {
			throwSystemException("service", e);
		} finally {
			endService();
		}
		// Returns null; the output is left in the request.
		return null;
	}
}
