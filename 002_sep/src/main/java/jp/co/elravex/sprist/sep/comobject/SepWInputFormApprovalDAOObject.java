package jp.co.elravex.sprist.sep.comobject;

import java.math.BigDecimal;

import jp.co.elravex.sprist.sep.common.dao.SepDAOObject;

/**
 * ワーク入力フォーム承認欄のDAOオブジェクトクラスです。
 * <p>
 * <pre>
 * ワーク入力フォーム承認欄のDAOオブジェクトクラスです。
 * </pre>
 * 
 */
public class SepWInputFormApprovalDAOObject extends SepDAOObject {

    /** セッションID */
    public String strSESSION_ID;

    /** プロセス定義コード */
    public String strPROCESS_DEF_CD;

    /** 承認欄出力設定区分 */
    public String strAPPROVAL_OUTPUT_SETUP_DIV;

    /** 承認者日付出力フラグ */
    public String strAPPROVAL_DATE_OUTPUT_FLG;

    /** 承認者日付順番号 */
    public BigDecimal bdecAPPROVAL_DATE_ORDER_NO;

    /** 承認者組織出力フラグ */
    public String strAPPROVAL_ORGN_OUTPUT_FLG;

    /** 承認者組織順番号 */
    public BigDecimal bdecAPPROVAL_ORGN_ORDER_NO;

    /** 承認者役職出力フラグ */
    public String strAPPROVAL_POST_OUTPUT_FLG;

    /** 承認者役職順番号 */
    public BigDecimal bdecAPPROVAL_POST_ORDER_NO;

    /** 承認者氏名出力フラグ */
    public String strAPPROVAL_USER_OUTPUT_FLG;

    /** 承認者氏名順番号 */
    public BigDecimal bdecAPPROVAL_USER_ORDER_NO;

    /** 承認者処理コメント出力フラグ */
    public String strAPPROVAL_DISPOSAL_OUTPUT_FLG;

    /** 承認者処理コメント順番号 */
    public BigDecimal bdecAPPROVAL_DISPOSAL_ORDER_NO;

    /** 承認者処理結果出力フラグ */
    public String strAPPROVAL_RESULT_OUTPUT_FLG;

    /** 承認者処理結果順番号 */
    public BigDecimal bdecAPPROVAL_RESULT_ORDER_NO;

    /** 承認者コメント出力フラグ */
    public String strAPPROVAL_COMMENT_OUTPUT_FLG;

    /** 承認者コメント順番号 */
    public BigDecimal bdecAPPROVAL_COMMENT_ORDER_NO;

    /** 承認欄出力方向区分 */
    public String strAPPROVAL_OUTPUT_DIRECTION_DIV;

    /** 承認欄出力シート名 */
    public String strAPPROVAL_OUTPUT_SHEET_NAME;

    /** 承認欄出力セル位置 */
    public String strAPPROVAL_OUTPUT_CELL_POSITION;

    /** 承認履歴出力フラグ */
    public String strAPPROVAL_HISTORY_FLG;

    /** 最終更新者コード */
    public String strLAST_UPDATE_USER_CD;

    /** 最終更新年月日時分秒 */
    public String strLAST_UPDATE_YMDHMS;

}
