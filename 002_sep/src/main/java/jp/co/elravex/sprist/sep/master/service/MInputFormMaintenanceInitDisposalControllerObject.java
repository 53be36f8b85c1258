package jp.co.elravex.sprist.sep.master.service;

import jp.co.elravex.sprist.sep.common.service.SepControllerObject;

/**
 * 入力フォームメンテナンス 画面初期表示用コントローラオブジェクトクラス.
 * 
 */
public class MInputFormMaintenanceInitDisposalControllerObject extends SepControllerObject{

	// ------------------------------------------------------------
	// インスタンス変数
	// ------------------------------------------------------------
	/**
	 * フォーム略称.<br>
	 */
	public String hdnFORM_CATEGORY_CD;

	/**
	 * STARTパック対象設定.<br>
	 */
	public String strSTART_PACK_SETUP = "";
	
	/**
	 * QUICKバインダー対象設定.<br>
	 */
	public String strQUICK_BINDER_SETUP = "";
	
	/**
	 * PDF対象設定.<br>
	 */
	public String strPDF_SETUP = "";
	
}
