/*
 * Holds one data-extraction row of an output-form setting: the extract table, the filter area, the
 * target sheet and cell, and a detail number that serves as the row's sort key.
 */
package jp.co.elravex.sprist.sep.master.service;

import java.math.BigDecimal;

import jp.co.elravex.sprist.scm.common.util.NumberUtil;
import jp.co.elravex.sprist.sep.common.service.SepControllerObject;

/**
 * 帳票設定マスタメンテナンスの帳票設定指定設定を保持する。
 */
public class MOutputFormMaintenanceEntryDataExtractControllerObject extends SepControllerObject {

    /** エクスポート対象データ詳細No */
    public String strOUTPUT_FORM_EXTRACT_DETAIL_NO;

    /** データ抜き出しテーブルCD */
    public String strDATA_EXTRACT_CD;

    /** 対象データ絞り込み領域 */
    public String selEXTRACT_ARTICLE;

    /** 抜き出しデータ格納シート名 */
    public String strOUTPUT_FORM_SHEET_NAME;

    /** 抜き出しデータ格納セル */
    public String strOUTPUT_FORM_CELL_POSITION;


    /**
     * ソートキーを返す
     * 
     * @return ソートキー
     */
    public BigDecimal getSortKey() {
        // The detail number is stored as text and is converted through NumberUtil, so rows compare
        // by value ("10" after "9") rather than in string order.
        return NumberUtil.toNumberTypeNull(this.strOUTPUT_FORM_EXTRACT_DETAIL_NO);
    }
}
