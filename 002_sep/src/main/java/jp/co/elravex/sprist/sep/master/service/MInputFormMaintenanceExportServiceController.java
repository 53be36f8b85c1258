/*
 * Serves one input-form version as a downloadable file. check turns the request into an export
 * controller object through the export controller converter and keeps it in a field, so check must
 * run before service. service copies the form code and version code from that object into the
 * export event, dispatches it, and gives the file in the event result to the shared download view
 * converter. Application errors pass through unchanged and any other failure becomes a system
 * exception. The start and end log calls run on every path through the finally blocks.
 */
package jp.co.elravex.sprist.sep.master.service;

import jp.co.intra_mart.framework.base.service.ServiceResult;
import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;
import jp.co.elravex.sprist.sep.comservice.service.DownloadFileComViewConverter;
import jp.co.elravex.sprist.sep.master.event.MInputFormMaintenanceExportEvent;
import jp.co.elravex.sprist.sep.master.event.MInputFormMaintenanceExportEventResult;

/**
 * 入力フォームメンテナンス ファイル出力業務サービスコントローラクラス.
 * 
 */
public class MInputFormMaintenanceExportServiceController extends SepServiceController{

	// ------------------------------------------------------------
	// インスタンス変数
	// ------------------------------------------------------------
	
	/**
	 * コントローラ基底オブジェクト.
	 */
	protected MInputFormMaintenanceExportControllerObject controllerObject;
	
	// ------------------------------------------------------------
	// オーバーライドメソッド
	// ------------------------------------------------------------
	
	/**
	 * {@inheritDoc}<br>
	 * <br>
	 * １．引数のリクエストをファイル出力コントローラコンバータを利用し、基底オブジェクトに変換する。<br>
	 * ２．変換した基底オブジェクトをインスタンス変数に保持する。<br>
	 */
	@Override
	public void check() throws SystemException {
		
		MInputFormMaintenanceExportControllerConverter converter = null;
		try {
			// 処理開始ログを出力
			startCheck();
			// リクエストをファイル出力コントローラオブジェクトへ変換
			converter = new MInputFormMaintenanceExportControllerConverter(this);
			// Unlike the error-after controller, which reads its state from the session, this
			// controller builds its object fresh from each request.
			controllerObject = converter.convert(this.getRequest());
		} catch(ScmSystemException systemEx) {
			// システムエラーの場合、例外発行
			throwSystemException(systemEx);
			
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
	 * １．ファイル出力イベントを生成して実行する。<br>
	 * ２．処理結果より、ファイルダウンロードビューコンバータを生成して実行する。<br>
	 */	
	@Override
	public ServiceResult service() throws SystemException, ApplicationException {
		// 初期値とする
		MInputFormMaintenanceExportEvent servFw = null;
		MInputFormMaintenanceExportEventResult evtResult = null;
		DownloadFileComViewConverter converter = null;
		
		try {
			// 処理開始ログを出力
			setKeyInfo("strInputFprmCd=" + controllerObject.strINPUT_FORM_CD);
			startService("sprist.sep.log_function.master.MInputFormMaintenance"
					, "sprist.sep.log_disposal." + this.getClass().getName());
			// イベント設定
			servFw = (MInputFormMaintenanceExportEvent) createSepEvent("sep_minputformmaintenance"
					, "MInputFormMaintenanceExport",this);
			// Only these two codes go to the event; the rest of the controller object is not
			// passed on.
			servFw.strInputFormCd = controllerObject.strINPUT_FORM_CD;
			servFw.strInputFormVersionCd = controllerObject.strINPUT_FORM_VERSION_CD;
			// イベントから値オブジェクトを取得する
			evtResult = (MInputFormMaintenanceExportEventResult)dispatchEvent(servFw);
			// ビューコンバータの生成
			converter = new DownloadFileComViewConverter(this);
			// ビューコンバータの実行
			converter.convert(getRequest(),evtResult.objFile);
			
		} catch(ApplicationException applicationEx) {
			// ビジネスロジックエラーの場合、例外再発行
			throw(applicationEx);
			
		} catch(ScmSystemException systemEx) {
			// システムエラーの場合、例外発行
			throwSystemException(systemEx);

		} catch(Exception e) {
			// システムエラーの場合、例外発行
			throwSystemException("service", e);

		} finally {
			// 処理終了ログを出力
			endService();
		}
		// The download is produced by the view converter on the request, so null is returned as
		// the service result.
		return null;
	}
}
