/*
 * Carries one row of the temporary input-form category table, keyed by session ID and a BigDecimal
 * detail number, with the category code and its sort number.
 */
package jp.co.elravex.sprist.sep.comobject;

import java.math.BigDecimal;

import jp.co.elravex.sprist.sep.common.dao.SepDAOObject;

/**
 * 入力フォームカテゴリ一時表のDAOオブジェクトクラス。<br>
 *
 */
public class SepHInputFormCategoryDAOObject extends SepDAOObject{
	public String     strSESSION_ID;                     //セッションID
	public BigDecimal bdecDETAIL_NO;                     //詳細番号
	/**
	 * The sort number is a String, so sorting on it directly sorts by text and not by number.
	 */
	public String     strINPUT_FORM_CATEGORY_SORT_NO;    //入力フォームカテゴリソート順番号
	public String     strINPUT_FORM_CATEGORY_CD;         //入力フォームカテゴリコード
	public String     strCREATE_YMDHMS;                  //作成日時
}
