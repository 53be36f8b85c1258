package jp.co.elravex.sprist.sep.master.view;

import jp.co.elravex.sprist.sep.common.view.SepViewObject;

/**
 * 入力フォームメンテナンス ファイル選択画面VM
 */
public class MInputFormMaintenanceSelectFileFormVM extends SepViewObject {

	/** 入力フォームコード */
	public String hdnINPUT_FORM_CD;

	/** 入力フォームバージョンコード */
	public String hdnINPUT_FORM_VERSION_CD;

	/** 入力フォームカテゴリコード */
	public String hdnINPUT_FORM_CATEGORY_CD;

	/** 編集区分フラグ */
	public String hdnEntryDivFlg;

	/** ファイル変更フラグ */
	public String hdnFILE_CHANGE_FLG;

	/** リターンフラグ */
	public String hdnRETURN_FLG;

}
