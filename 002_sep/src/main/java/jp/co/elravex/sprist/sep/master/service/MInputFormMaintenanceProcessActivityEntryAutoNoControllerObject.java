/*
 * Holds one posted auto-number row as public strings: detail number, auto-number code, sheet name
 * and cell position. getSortKey turns the detail number into a BigDecimal through
 * NumberUtil.toNumberTypeNull, so rows can be sorted numerically.
 */
package jp.co.elravex.sprist.sep.master.service;

import java.math.BigDecimal;

import jp.co.elravex.sprist.scm.common.util.NumberUtil;
import jp.co.elravex.sprist.sep.common.service.SepControllerObject;

/**
 * [帳票管理]
 * 
 * 帳票メンテナンス自動採番登録コントローラオブジェクトクラス
 */
public class MInputFormMaintenanceProcessActivityEntryAutoNoControllerObject extends SepControllerObject {

    //------------------------------------------------------------------
    // プロパティ
    //------------------------------------------------------------------
    /** 帳票詳細番号 */
    public String  strINPUT_FORM_AUTO_NO_DETAIL_NO;
    /** 自動採番コード */
    public String  strAUTO_NO_CD;
    /** シート名 */
    public String  strAUTO_NO_OUTPUT_SHEET_NAME;
    /** セル位置 */
    public String  strAUTO_NO_OUTPUT_CELL_POSITION;

    /**
     * getSortKey
     *
     * ソートキー取得
     * @return ソートキー
     */
    public BigDecimal getSortKey() {
        // Comparing a BigDecimal rather than the raw string places "9" before "10".
        return NumberUtil.toNumberTypeNull(strINPUT_FORM_AUTO_NO_DETAIL_NO);
    }
}
