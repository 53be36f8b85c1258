package jp.co.elravex.sprist.sep.master.view;

import jp.co.elravex.sprist.sep.common.view.SepViewObject;

/**
 * 入力フォームメンテナンス一覧 一覧行VM
 */
public class MInputFormMaintenanceSrchListFormVM extends SepViewObject {

	/** 入力フォームカテゴリコード */
	public String txtINPUT_FORM_CATEGORY_CD;

	/** 入力フォームカテゴリ名 */
	public String txtINPUT_FORM_CATEGORY_NAME;

	/** 入力フォームコード */
	public String txtINPUT_FORM_CD;

	/** 入力フォーム区分名 */
	public String txtINPUT_FORM_DIV_NAME;

	/** 入力フォームバージョンコード */
	public String txtINPUT_FORM_VERSION_CD;

	/** 入力フォームバージョン名 */
	public String txtINPUT_FORM_VERSION_NAME;

	/** 登録日時 */
	public String txtENTRY_YMDHMS;

}
