package jp.co.elravex.sprist.sep.comobject;

import java.math.BigDecimal;

import jp.co.elravex.sprist.sep.common.dao.SepDAOObject;

/**
 * 入力フォーム承認欄（SEP_INPUT_FORM_APPROVAL）のDAOオブジェクトクラスです。
 * <p>
 * <pre>
 * 入力フォーム承認欄のDAOオブジェクトクラスです。
 * 全承認履歴表示フラグ（ALL_APPOROVAL_HISTORY_IND_FLG）は、入力フォームメンテナンスの読込み側
 * （修正・エクスポート）では strAPPROVAL_HISTORY に、ワークフロー処理側（後処理・承認欄出力）では
 * strALL_APPOROVAL_HISTORY_IND_FLG に格納します。読み込んだ側と同じ項目を参照してください。
 * </pre>
 */
public class SepInputFormApprovalDAOObject extends SepDAOObject {

    /** 入力フォームコード */
    public String strINPUT_FORM_CD;

    /** 入力フォームバージョンコード */
    public String strINPUT_FORM_VERSION_CD;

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

    /** 全承認履歴表示フラグ（ワークフロー処理側） */
    public String strALL_APPOROVAL_HISTORY_IND_FLG;

    /** 全承認履歴表示フラグ（入力フォームメンテナンス側） */
    public String strAPPROVAL_HISTORY;

    /** 承認欄出力シート名 */
    public String strAPPROVAL_OUTPUT_SHEET_NAME;

    /** 承認欄出力セル位置 */
    public String strAPPROVAL_OUTPUT_CELL_POSITION;

    /** 最終更新者コード */
    public String strLAST_UPDATE_USER_CD;

    /** 最終更新年月日時分秒 */
    public String strLAST_UPDATE_YMDHMS;

}
