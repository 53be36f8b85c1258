/*
 * Holds the input form list screen as public fields: category code, name and comment strings, a
 * back flag, and the table rows as a FormSelectFormListFormVM array.
 */
package jp.co.elravex.sprist.sep.formselect.view;

import jp.co.elravex.sprist.sep.common.view.SepViewObject;

/**
 * 入力フォーム一覧画面の表示値クラス<br>
 *
 */
public class FormSelectFormListVM extends SepViewObject {

	public String strFormCategoryCd;								//＜文字列＞入力フォーム区分コード
	public String strFormCategoryName;								//＜文字列＞提出個所
	public String strFormComment;									//＜文字列＞説明文
	public String strBackFlg;										//＜文字列＞戻るflg（0:戻るボタン押下,1:何もしない）
	public FormSelectFormListFormVM[] formFormList;					//＜テーブル＞入力フォーム一覧
}
