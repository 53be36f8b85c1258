/*
 * Deletes an input form from the search-all list and then rebuilds that list. check() only
 * converts the request into controllerObject. service() dispatches the delete event, and then runs
 * the search-all event with the paging state held in the session. Finally it renders the list and
 * the form-category choices into the request. No input validation is done, so a failure is
 * reported only as an application or system exception.
 */
package jp.co.elravex.sprist.sep.master.service;

import jp.co.intra_mart.framework.base.service.ServiceResult;
import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.scm.common.comservice.PageCom;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;
import jp.co.elravex.sprist.sep.comservice.service.FormCategoryViewConverter;
import jp.co.elravex.sprist.sep.master.event.MInputFormMaintenanceDeleteEvent;
import jp.co.elravex.sprist.sep.master.event.MInputFormMaintenanceSearchAllEvent;
import jp.co.elravex.sprist.sep.master.event.MInputFormMaintenanceSearchAllEventResult;

/**
 * 入力フォームマスタメンテナンス全表示削除Ctrl
 */
public class MInputFormMaintenanceDeleteFromAllSearchServiceContoller extends SepServiceController {

	/**
	 * Set by check() and read by service() for both the log key and the delete event.
	 */
	protected MInputFormMaintenanceDeleteControllerObject controllerObject;

	/**
	 * {@inheritDoc} 項目チェックを行う。<br>
	 * このクラスでは入力チェックを行わないが、直接サービス処理を実行して例外メッセージを表示するのではなく、Request例外を投げてコント ローラ側で
	 * Validationメソッドを呼び出させるようにするために、ここで一度チェック用メソッドを実行する処理を書いておく必要がある。<br>
	 *
	 * @throws SystemException システムによる対応が必要な例外。<br>
	 * @see jp.co.intra_mart.framework.base.service.ServiceController#check()
	 */
	public void check() throws SystemException {

		// The request is converted here without a validator, so nothing is checked before
		// service() runs.
		MInputFormMaintenanceDeleteControllerConverter objConverter = null;

		try {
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
	 *             指定サービスで発生した場合、どのような例外でもこの例外としてスローすること。<br>
	 *             メッセージ情報はアプリケーションのメッセージプロパティに登録しておく必要がある。<br>
	 * @throws SystemException システムによる対応が必要な例外。<br>
	 */
	public ServiceResult service() throws SystemException, ApplicationException {

		MInputFormMaintenanceDeleteEvent objEvent;
		MInputFormMaintenanceSearchAllEvent objSearchAllEvent;
		MInputFormMaintenanceSearchAllEventResult objSearchAllEventResult;
		// ViewConverterを生成
		MInputFormMaintenanceSearchAllViewConverter objSearchAllViewConverter;
		//FormCategoryViewConverterを生成
		FormCategoryViewConverter objViewConverter;

		try {

			// セッションとservice処理を初期化する。ログファイルに出力するキー情報を設定する。
			setKeyInfo("hdnINPUT_FORM_CD=" + controllerObject.hdnINPUT_FORM_CD);
			// The log function key is the same one that the other maintenance controllers use;
			// endService in finally closes this call.
			startService("sprist.sep.log_function.master.MInputFormMaintenance",
					"sprist.sep.log_disposal." + getClass().getName());

			// ローカル変数の生成
			objEvent = (MInputFormMaintenanceDeleteEvent) createSepEvent("sep_minputformmaintenance",
					"MInputFormMaintenanceDelete", this);

			// イベントで行う処理に必要なデータをセットする。
			objEvent.controllerObject = controllerObject;

			// イベントを実行
			dispatchEvent(objEvent);

			// The delete result is not kept. The list is rebuilt by a separate search-all event,
			// so the form just removed no longer appears.
			objSearchAllEvent = (MInputFormMaintenanceSearchAllEvent) createSepEvent(
					"sep_minputformmaintenance", "MInputFormMaintenanceSearchAll", this);

			// ページング処理を行うためのデータをセットする。
			objSearchAllEvent.pageCom = (PageCom) getScmSession().getSessionPageMoveInfo(
					"MInputFormMaintenanceSearchAll");

			// イベントを実行
			objSearchAllEventResult = (MInputFormMaintenanceSearchAllEventResult) dispatchEvent(objSearchAllEvent);

			// The list view converter renders daoObject from the search-all result into the
			// request.
			objSearchAllViewConverter = new MInputFormMaintenanceSearchAllViewConverter(this);

			//FormCategoryViewConverter生成
			objViewConverter = new FormCategoryViewConverter(this);

			// ViewConverterで一覧表示領域の作成を行う。
			objSearchAllViewConverter.convert(getRequest(), objSearchAllEventResult.daoObject);

			// The form-category choices are rendered for the current user with the fixed arguments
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
		// Always null; the screen data is returned through request attributes.
		return null;
	}
}
