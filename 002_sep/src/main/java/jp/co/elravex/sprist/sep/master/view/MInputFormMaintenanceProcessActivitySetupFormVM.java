package jp.co.elravex.sprist.sep.master.view;

import jp.co.elravex.sprist.sep.common.view.SepViewObject;

/**
 * 入力フォームメンテナンス アクティビティ設定画面VM
 */
public class MInputFormMaintenanceProcessActivitySetupFormVM extends SepViewObject {

	/** プロセス定義コード(hidden) */
	public String hdnPROCESS_DEF_CD;

	/** 入力フォームプロセスコード(hidden) */
	public String hdnINPUT_FORM_PROCESS_CD;

	/** 実行プロセス定義 */
	public String dspTARGET_PROCESS_DEF_CD;

	/** 実行プロセス定義名 */
	public String dspTARGET_PROCESS_DEF_NAME;

	/** 実行プロセス定義バージョン */
	public String dspTARGET_PROCESS_DEF_VERSION_CD;

	/** 実行プロセス定義バージョン名 */
	public String dspTARGET_PROCESS_DEF_VERSION_NAME;

}
