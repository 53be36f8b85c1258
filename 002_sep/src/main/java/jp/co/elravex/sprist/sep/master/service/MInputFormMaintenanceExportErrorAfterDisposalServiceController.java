/*
 * Rebuilds the input-form version selection view after a failed file export, using state kept in
 * the session rather than the current request. check reads the correction controller object from
 * the session and keeps it in a field. service hands that object to the version-selection event,
 * then passes the event result and the same object to the version-selection view converter. check
 * must run before service, because service reads the field that check sets.
 */
package jp.co.elravex.sprist.sep.master.service;

import jp.co.intra_mart.framework.base.service.ServiceResult;
import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;
import jp.co.elravex.sprist.sep.master.event.MInputFormMaintenanceSelectVersionEvent;
import jp.co.elravex.sprist.sep.master.event.MInputFormMaintenanceSelectVersionEventResult;

/**
 * 入力フォームメンテナンス ファイル出力エラー後業務サービスコントローラ.
 * 
 */
public class MInputFormMaintenanceExportErrorAfterDisposalServiceController extends SepServiceController{

	// ------------------------------------------------------------
	// インスタンス変数
	// ------------------------------------------------------------
	
	/**
	 * コントローラ基底オブジェクト.
	 */
	MInputFormMaintenanceCorrectionControllerObject controllerObject;
	
	// ------------------------------------------------------------
	// オーバーライドメソッド
	// ------------------------------------------------------------
	
	/**
	 * {@inheritDoc}<br>
	 * <br>
	 * １．セッションから基底オブジェクトを取得し、インスタンス変数に保持する。<br>
	 */
	@Override
	public void check() throws SystemException {
		try {
			
			// 処理開始ログを出力
			startCheck();
			
			// The object under the key MInputFormMaintenanceCorrection must already be in the
			// session. When it is absent the cast yields null, and service then fails on reading
			// hdnINPUT_FORM_CD, which ends as a system exception.
			controllerObject = (MInputFormMaintenanceCorrectionControllerObject) getScmSession().getSessionInputValue("MInputFormMaintenanceCorrection");
			
		} catch(Exception e) {
			// システムエラーの場合、例外発行
			throwSystemException("check", e);
			
		} finally {
			// 処理終了ログを出力
			endCheck();
		}
	}
	
	/**
	 * {@inheritDoc}<br>
	 * <br>
	 * １．入力フォームメンテナンスバージョン選択イベントを生成して実行する。<br>
	 * ２．入力フォームメンテナンスバージョン選択ビューコンバータを生成して実行する。<br>
	 */	
	@Override
	public ServiceResult service() throws SystemException, ApplicationException {
		
		MInputFormMaintenanceSelectVersionEvent servFw = null;
		MInputFormMaintenanceSelectVersionEventResult evtResult = null;
		MInputFormMaintenanceSelectVersionViewConverter converter = null;
		
		try {
			// 処理開始ログを出力
			setKeyInfo("strInputFormCd=" + controllerObject.hdnINPUT_FORM_CD);
			// The function key is the same for each input-form maintenance controller shown here,
			// while the disposal key ends with this class's full name so the log names the exact
			// step.
			startService("sprist.sep.log_function.master.MInputFormMaintenance"
					, "sprist.sep.log_disposal." + this.getClass().getName());
			
			// イベント設定 
			servFw = (MInputFormMaintenanceSelectVersionEvent) createSepEvent("sep_minputformmaintenance", "MInputFormMaintenanceSelectVersion",this);
			servFw.controllerObject = controllerObject;
			// イベントから値オブジェクトを取得する
			evtResult = (MInputFormMaintenanceSelectVersionEventResult)dispatchEvent(servFw);
			// ビューコンバータの生成
			converter = new MInputFormMaintenanceSelectVersionViewConverter(this);
			// ビューコンバータの実行
			converter.convert(getRequest(),evtResult, controllerObject);

		} catch(ApplicationException applicationEx) {
			// ビジネスロジックエラーの場合、例外再発行
			throw(applicationEx);

		} catch(ScmSystemException scmSystemEx) {
			// システムエラーの場合、例外発行
			throwSystemException(scmSystemEx);
			
		} catch(Exception ex) {
			// システムエラーの場合、例外発行
			throwSystemException("service", ex);

		} finally {

			// 処理終了ログを出力
			endService();

		}
		// The view converter works on the request, so no ServiceResult object is returned.
		return null;
	}

}
