/*
 * Holds one detail row of the data export entry form as raw request strings, which the validator
 * checks row by row. getSortKey turns the row's display-order text into a BigDecimal for ordering
 * rows.
 */
package jp.co.elravex.sprist.sep.datatable.service;

import java.math.BigDecimal;

import jp.co.elravex.sprist.scm.common.util.NumberUtil;
import jp.co.elravex.sprist.sep.common.service.SepControllerObject;

/**
 * <P>
 * データエクスポート登録のコントローラオブジェクトのうち
 * 明細に関する情報を格納するクラス
 * </P>
 */
public class DataExportEntryItemControllerObject extends SepControllerObject {

	/**
	 * データエクスポート設定明細一覧表示順
	 */
	public String strDETAIL_SORT_NO;

	/**
	 * 出力順
	 */
	public String strEXPORT_SORT_NO;

	/**
	 * エクスポートテーブル名
	 */
	public String strDATA_EXPORT_TBL_NAME;

	/**
	 * エクスポートカラム名
	 */
	public String strDATA_EXPORT_CLM_NAME;

	/**
	 * エクスポートデータ型区分
	 */
	public String strDATA_EXPORT_DATA_TYPE_DIV;

	/**
	 * 条件指定項目フラグ
	 */
	public String strSEARCH_ARTICLE_FLG;

	/**
	 * 表示項目名
	 */
	public String strINDICATE_ARTICLE_NAME;

	/**
	 * 表示項目名コード
	 */
	public String strINDICATE_ARTICLE_NAME_CD;

	/**
	 * データエクスポート設定明細一覧表示順を返す
	 * 
	 * @return BigDecimal データエクスポート設定明細一覧表示順
	 */
	public BigDecimal getSortKey() {
		// Only strDETAIL_SORT_NO drives ordering; the output order in strEXPORT_SORT_NO is not
		// part of the key.
		return NumberUtil.toNumberTypeNull(strDETAIL_SORT_NO);
	}

}
