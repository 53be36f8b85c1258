/*
 * Redraws the file-selection view after an import error. It has no check step of its own. service
 * reads the file-selection controller object stored in the session under
 * MInputFormMaintenanceSelectFile, keeps it in the field, and passes it with the request to the
 * file-selection view converter. Application errors are rethrown unchanged, and all other failures
 * become system exceptions.
 */
package jp.co.elravex.sprist.sep.master.service;

import jp.co.intra_mart.framework.base.service.ServiceResult;
import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;

/**
 * 入力フォームメンテナンス 取り込みエラー後 業務サービスコントローラクラス.
 * 
 */
public class MInputFormMaintenanceImportErrorAfterServiceController extends SepServiceController{

	// ------------------------------------------------------------
	// インスタンス変数
	// ------------------------------------------------------------
	
	/**
	 * コントローラ基底オブジェクト.
	 */
	protected MInputFormMaintenanceSelectFileControllerObject controllerObject;
	
	// ------------------------------------------------------------
	// オーバーライドメソッド
	// ------------------------------------------------------------
	
	/**
	 * {@inheritDoc}<br>
	 * <br>
	 * １．セッションからファイル選択の基底オブジェクトを取得する。<br>
	 * ２．ファイル選択ビューコンバータを生成して実行する。<br>
	 */	
	@Override
	public ServiceResult service() throws SystemException, ApplicationException {
		
		// 初期値とする
		MInputFormMaintenanceSelectFileViewConverter converter = null;
		
		try {
			// 処理開始ログを出力
			setKeyInfo("");
			startService("sprist.sep.log_function.master.MInputFormMaintenance"
					, "sprist.sep.log_disposal." + this.getClass().getName());
			
			
			// ビューコンバータの生成
			controllerObject = (MInputFormMaintenanceSelectFileControllerObject) getScmSession().getSessionInputValue("MInputFormMaintenanceSelectFile");
			// The object is read from the session inside service rather than in check, so a
			// failure here is handled by the service's exception handling and logging.
			converter = new MInputFormMaintenanceSelectFileViewConverter(this);
			// ビューコンバータの実行
			converter.convert(getRequest(), controllerObject);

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
		
		// The view converter works on the request, so null is returned.
		return null;
	}

}
