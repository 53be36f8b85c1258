/*
 * Holds one search condition as strings: the table and column it targets, its data type, display
 * label, up to four condition values and the search operator code. It also carries the
 * common-article, auto-numbering timing, process and activity codes for that field, and does no
 * conversion or checking itself.
 */
package jp.co.elravex.sprist.sep.entrydatasearch.service;

import jp.co.elravex.sprist.sep.common.service.SepControllerObject;

public class EntryDataSearchEntryDataSearchSearchConditionControllerObject extends SepControllerObject
{
	/* 明細番号1 */
	public String strDETAIL_NO;
	/* テーブル名 */
	public String strTBL_NAME;
	/* カラム名 */
	public String strCLM_NAME;
	/* 項目データ型区分 */
	public String strINPUT_FORM_DATA_TYPE_DIV;
	/* 項目名 */
	public String strINDICATE_ARTICLE_NAME;
	/* 条件分1 */
	public String strCONDITION1;
	/* 条件分2 */
	public String strCONDITION2;
	/* 条件分3 */
	public String strCONDITION3;
	/* 条件分4 */
	public String strCONDITION4;
	/* 項目検索演算子区分 */
	public String strINPUT_FORM_SEARCH_OPERATOR_DIV;
	/* 共通項目区分 */
	public String strCOMMON_ARTICLE_DIV;

	/* 自動採番タイミング区分 */
	public String strAUTO_NO_TIMING_DIV;
	/* 工程定義コード */
	public String strPROCESS_DEF_CD;
	/* 申請書項目工程コード */
	public String strINPUT_FORM_PROCESS_CD;
	/* 自動採番アクティビティコード */
	public String strAUTO_NO_ACTIVITY_CD;
	/* 申請書項目自動採番明細番号 */
	public String strINPUT_FORM_AUTO_NO_DETAIL_NO;

}
