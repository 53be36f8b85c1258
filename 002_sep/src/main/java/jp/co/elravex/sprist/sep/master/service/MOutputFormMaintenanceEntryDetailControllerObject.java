/*
 * Holds one detail item of an output-form setting: its header or detail kind, sheet and cell
 * position, display name, its search, list, grouping, sort and total settings, and its source
 * table and column. getSortKey turns the item's order number into a BigDecimal.
 */
package jp.co.elravex.sprist.sep.master.service;

import java.math.BigDecimal;

import jp.co.elravex.sprist.scm.common.util.NumberUtil;
import jp.co.elravex.sprist.sep.common.service.SepControllerObject;

/**
 * 帳票設定マスタメンテナンスの帳票設定詳細設定を保持する。
 */
public class MOutputFormMaintenanceEntryDetailControllerObject extends SepControllerObject {

    /** ヘッダ/明細区分 */
    public String strHEADER_DETAIL_DIV;

    /** 項目順番号 */
    public String strDETAIL_SORT_NO;

    /** 帳票書き出しシート名 */
    public String strOUTPUT_FORM_SHEET_NAME;

    /** 帳票書き出しセル位置 */
    public String strOUTPUT_FORM_CELL_POSITION;

    /** 帳票項目名称 */
    public String strINDICATE_NAME;

    /** 内容検索ターゲットフラグ */
    public String strSEARCH_ARTICLE_FLG;

    /** 一覧表示対象フラグ */
    public String strLIST_INDICATE_ARTICLE_FLG;

    /** データ抜き出しテーブルCD1 */
    public String strOUTPUT_TBL_NAME;

    /** データ抜き出しカラムCD1 */
    public String strOUTPUT_CLM_NAME;

    /** 帳票出力データ型 */
    public String strOUTPUT_FORM_DATA_TYPE;

    /** グルーピング対象区分 */
    public String strDATE_GROUP_DIV;

    /** ソート対象順番 */
    public String strOUTPUT_SORT_NO;

    /** 集計対象フラグ */
    public String strTOTAL_OUTPUT_DIV;

    /** 表示内容CD */
    public String strINDICATE_ARTICLE_NAME_CD;


    /**
     * ソートキーを返す
     * 
     * @return ソートキー
     */
    public BigDecimal getSortKey() {
        // The order number is stored as text; converting it through NumberUtil lets items order
        // numerically, so "10" sorts after "2" instead of before it.
        return NumberUtil.toNumberTypeNull(this.strDETAIL_SORT_NO);
    }
}
