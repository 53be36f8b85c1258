/*
 * Shows the input-form maintenance list from a fresh start. check clears the whole session, then
 * converts the request, and the converter stores its object back in the session; this order keeps
 * the new object and drops older state. service removes the session's temporary format files and
 * every saved entry request for the session ID, then dispatches the initial-display event. It then
 * runs the list view converter and the shared form category view converter on the request. The
 * list-back controller inherits this service but replaces check so the session is not cleared.
 */
package jp.co.elravex.sprist.sep.master.service;

import jp.co.intra_mart.framework.base.service.ServiceResult;
import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;
import jp.co.elravex.sprist.sep.comservice.service.FormCategoryViewConverter;
import jp.co.elravex.sprist.sep.master.event.MInputFormMaintenanceEntryRequestSaveCom;
import jp.co.elravex.sprist.sep.master.event.MInputFormMaintenanceInitDisposalEvent;
import jp.co.elravex.sprist.sep.master.event.MInputFormMaintenanceInitDisposalEventResult;

/**
 * 入力フォームメンテナンス 画面初期表示用業務サービスコントローラクラス.
 * 
 */
public class MInputFormMaintenanceInitDisposalServiceController extends SepServiceController{

	// ------------------------------------------------------------
	// インスタンス変数
	// ------------------------------------------------------------
	
	/**
	 * コントローラ基底オブジェクト.
	 */
	protected MInputFormMaintenanceInitDisposalControllerObject controllerObject;
	
	// ------------------------------------------------------------
	// コンストラクタ
	// ------------------------------------------------------------
	
	/**
	 * コンストラクタ
	 */
	public MInputFormMaintenanceInitDisposalServiceController() throws SystemException {
	}
	
	// ------------------------------------------------------------
	// オーバーライドメソッド
	// ------------------------------------------------------------
	
	/**
	 * {@inheritDoc}<br>
	 * <br>
	 * １．引数のリ クェストを入力フォーム一覧表示コントローラコンバータを利用し、 基底オブジェクトに変換する。<br>
	 * ２．引数のリクェストから基底オブジェクトに変換し、インスタンス変数に保持する。<br>
	 */
	@Override
	public void check() throws SystemException {
		
		MInputFormMaintenanceInitDisposalControllerConverter converter = null;
		// Clearing after the conversion would also remove the object the converter just put in the
		// session under MInputFormMaintenanceInitDisposal.
		try {
			// 処理開始ログを出力
			startCheck();
			// スコープをクリア
			getScmSession().clearSessionAll();
			// リクエストを入力フォーム一覧表示コントローラオブジェクトへ変換
			converter = new MInputFormMaintenanceInitDisposalControllerConverter(this);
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
	 * １．入力フォーム一覧表示イベントを生成し実行する。<br>
	 * ２．入力フォーム一覧表示ビューコンバータを生成し実行する。<br>
	 */
	@Override
	public ServiceResult service() throws SystemException, ApplicationException {
		// 初期値とする
		MInputFormMaintenanceInitDisposalEvent servFw = null;
		MInputFormMaintenanceInitDisposalEventResult evtResult = null;
		MInputFormMaintenanceInitDisposalViewConverter converter = null;
		FormCategoryViewConverter convert = null;
		
		// There is no separate ApplicationException handler here. An ApplicationException is
		// therefore caught by the generic handler and becomes a system exception, unlike in the
		// other controllers in this package.
		try {
			// 処理開始ログを出力
			setKeyInfo("");
			startService("sprist.sep.log_function.master.MInputFormMaintenance"
					, "sprist.sep.log_disposal." + this.getClass().getName());
			
			// ファイルを一時保存するスコープを初期化
			MInputFormMaintenanceCorrectionServiceController.clearSessionFormatFile(this);

			// 登録部品保持情報を削除
			MInputFormMaintenanceEntryRequestSaveCom saveCom = new MInputFormMaintenanceEntryRequestSaveCom(getRequest().getSession().getId());
			// Saved entry requests are keyed by the HTTP session ID, the same key the import
			// controller uses when it saves setup data, so this drops what any earlier import in
			// this session saved.
			saveCom.deleteAll();
			
			// イベント設定
			servFw = (MInputFormMaintenanceInitDisposalEvent) createSepEvent("sep_minputformmaintenance"
					, "MInputFormMaintenanceInitDisposal", this);
			servFw.controllerObject = controllerObject;
			// イベントから値オブジェクトを取得する
			evtResult = (MInputFormMaintenanceInitDisposalEventResult)dispatchEvent(servFw);

			// ビューコンバータの生成
			converter = new MInputFormMaintenanceInitDisposalViewConverter(this);
			// The form category converter runs after the list converter, with fixed arguments and
			// the current user's ID.
			convert = new FormCategoryViewConverter(this);

			// ビューコンバータの実行
			converter.convert(this.getRequest(),evtResult, controllerObject);
			// フォーム一覧共通用の処理
			convert.convert(this.getRequest()
					, "01"
					, getUserInfo().getUserID()
					, false
					, false
					, "");
			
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

		return null;
	}
}
