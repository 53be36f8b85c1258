package jp.co.elravex.sprist.sep.master.view;

import jp.co.elravex.sprist.sep.common.view.SepViewObject;

/**
 * 入力フォームメンテナンス アクティビティ一覧画面VM
 */
public class MInputFormMaintenanceProcessActivityListFormVM extends SepViewObject {

	/** 入力フォームコード(hidden) */
	public String hdnINPUT_FORM_CD;

	/** 入力フォームバージョンコード(hidden) */
	public String hdnINPUT_FORM_VERSION_CD;

	/** プロセス定義コード(hidden) */
	public String hdnPROCESS_DEF_CD;

	/** 入力フォームプロセスコード(hidden) */
	public String hdnINPUT_FORM_PROCESS_CD;

	/** アクティビティツリー */
	public String strActivityTree;

}
