/*
 * Holds one posted approval-output row as public strings: detail number, output article division,
 * sheet name and cell position. getSortKey turns the detail number into a BigDecimal through
 * NumberUtil.toNumberTypeNull, so rows can be ordered numerically.
 */
package jp.co.elravex.sprist.sep.master.service;

import java.math.BigDecimal;

import jp.co.elravex.sprist.scm.common.util.NumberUtil;
import jp.co.elravex.sprist.sep.common.service.SepControllerObject;

/**
 * [帳票管理]
 * 
 * 帳票メンテナンス申請データ出力登録コントローラオブジェクトクラス
 */
public class MInputFormMaintenanceProcessActivityEntryApprovalActControllerObject extends SepControllerObject {

    //------------------------------------------------------------------
    // プロパティ
    //------------------------------------------------------------------
    /** 帳票詳細番号 */
    public String  strINPUT_FORM_ACTIVITY_DETAIL_NO;
    /** 申請データ項目名 */
    public String  strAPPROVAL_OUTPUT_ARTICLE_DIV;
    /** シート名 */
    public String  strAPPROVAL_OUTPUT_SHEET_NAME;
    /** 項目名セル */
    public String  strAPPROVAL_OUTPUT_CELL_POSITION;

    /**
     * getSortKey
     *
     * ソートキー取得
     * @return ソートキー
     */
    public BigDecimal getSortKey() {
        // Comparing a BigDecimal rather than the raw string places "9" before "10".
        return NumberUtil.toNumberTypeNull(strINPUT_FORM_ACTIVITY_DETAIL_NO);
    }
}
