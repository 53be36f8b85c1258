/*
 * One row of the input form list table: a hidden form code plus the name and description shown for
 * it.
 */
package jp.co.elravex.sprist.sep.formselect.view;

import jp.co.elravex.sprist.sep.common.view.SepViewObject;

/**
 * 入力フォーム一覧画面に表示するテーブルの表示値クラス<br>
 *
 */
public class FormSelectFormListFormVM extends SepViewObject {

	public String hdnINPUT_FORM_CD;					//＜hidden＞入力フォームコード
	public String dspINPUT_FORM_DIV_NAME;			//＜表示＞入力フォーム名
	public String dspINPUT_FORM_COMMENT;			//＜表示＞説明
}
