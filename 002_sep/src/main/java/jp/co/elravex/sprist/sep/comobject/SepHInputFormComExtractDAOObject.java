/*
 * Carries one row of the temporary input-form common-extract table: session ID, BigDecimal detail
 * number, which common item it is and whether it is extracted.
 */
package jp.co.elravex.sprist.sep.comobject;

import java.math.BigDecimal;

import jp.co.elravex.sprist.sep.common.dao.SepDAOObject;

/**
 * 入力フォーム共通抽出一時表のDAOオブジェクトクラス。<br>
 *
 */
public class SepHInputFormComExtractDAOObject extends SepDAOObject{

	public String     strSESSION_ID;                             //セッションID
	public BigDecimal bdecDETAIL_NO;                             //詳細番号
	public String     strDATA_EXTRACT_COM_ARTICLE_DIV;           //データ抽出共通項目区分
	/**
	 * The extract flag is a String, so checks against it are string comparisons.
	 */
	public String     strDATA_EXTRACT_FLG;                       //データ抽出フラグ
	public String     strCREATE_YMDHMS;                          //作成日時

}
