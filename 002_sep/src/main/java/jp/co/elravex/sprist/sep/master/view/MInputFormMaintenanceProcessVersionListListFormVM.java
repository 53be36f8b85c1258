package jp.co.elravex.sprist.sep.master.view;

import jp.co.elravex.sprist.sep.common.view.SepViewObject;

/**
 * 入力フォームメンテナンス 業務フロー定義バージョン一覧画面 一覧行VM
 */
public class MInputFormMaintenanceProcessVersionListListFormVM extends SepViewObject {

	/** 入力フォームプロセスコード(hidden) */
	public String hdnINPUT_FORM_PROCESS_CD;

	/** 業務フロー定義バージョンコード */
	public String dspPROCESS_DEF_VERSION_CD;

	/** 業務フロー定義バージョン名 */
	public String dspPROCESS_DEF_VERSION_NAME;

}
