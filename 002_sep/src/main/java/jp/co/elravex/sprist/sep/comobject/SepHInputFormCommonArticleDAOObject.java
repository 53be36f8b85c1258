/*
 * Carries one row of the temporary input-form common-item table, keyed by session ID and a
 * BigDecimal detail number, with String flags for use as a search item and for display in the
 * list.
 */
package jp.co.elravex.sprist.sep.comobject;

import java.math.BigDecimal;

import jp.co.elravex.sprist.sep.common.dao.SepDAOObject;

/**
 * 入力フォーム共通項目一時表のDAOオブジェクトクラス。<br>
 *
 */
public class SepHInputFormCommonArticleDAOObject extends SepDAOObject{
	public String     strSESSION_ID;                       //セッションID
	public BigDecimal bdecDETAIL_NO;                       //詳細番号
	public String     strCOMMON_ARTICLE_DIV;               //共通項目区分
	/**
	 * The search flag and the list display flag are kept apart, so an item can be searchable
	 * without being shown in the list, and the other way round.
	 */
	public String     strSEARCH_ARTICLE_FLG;               //検索項目フラグ
	public String     strLIST_INDICATE_FLG;                //一覧表示フラグ
	public String     strCREATE_YMDHMS;                    //作成日時
}
