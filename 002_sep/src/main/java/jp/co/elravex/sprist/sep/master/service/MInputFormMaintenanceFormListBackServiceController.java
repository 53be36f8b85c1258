/*
 * Returns to the input-form list without starting over. It reuses the inherited service of the
 * initial display controller, but its check takes the controller object saved in the session under
 * MInputFormMaintenanceInitDisposal. It does this instead of clearing the session and reading the
 * request, so the earlier form category is kept.
 */
package jp.co.elravex.sprist.sep.master.service;

import jp.co.intra_mart.framework.system.exception.SystemException;

/**
 * 入力フォームメンテナンス 一覧戻り処理 業務サービスコントローラクラス.
 * 
 */
public class MInputFormMaintenanceFormListBackServiceController extends MInputFormMaintenanceInitDisposalServiceController{

	// ------------------------------------------------------------
	// コンストラクタ
	// ------------------------------------------------------------
	
	/**
	 * コンストラクタ
	 */
	public MInputFormMaintenanceFormListBackServiceController() throws SystemException {;
	};	
	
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
			
			controllerObject = (MInputFormMaintenanceInitDisposalControllerObject) getScmSession().getSessionInputValue("MInputFormMaintenanceInitDisposal");
			
		} catch(Exception e) {
			// システムエラーの場合、例外発行
			throwSystemException("check", e);
			
		} finally {
			// 処理終了ログを出力
			endCheck();
		}
	}
	
}
