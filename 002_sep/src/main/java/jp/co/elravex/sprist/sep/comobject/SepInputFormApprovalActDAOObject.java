package jp.co.elravex.sprist.sep.comobject;

import java.math.BigDecimal;

import jp.co.elravex.sprist.sep.common.dao.SepDAOObject;

/**
 * 入力フォーム承認欄出力設定（SEP_INPUT_FORM_APPROVAL_ACT）のDAOオブジェクトクラスです。
 * <p>
 * <pre>
 * 入力フォーム承認欄出力設定のDAOオブジェクトクラスです。
 * </pre>
 */
public class SepInputFormApprovalActDAOObject extends SepDAOObject {

    /** 入力フォームコード */
    public String strINPUT_FORM_CD;

    /** 入力フォームバージョンコード */
    public String strINPUT_FORM_VERSION_CD;

    /** プロセス定義コード */
    public String strPROCESS_DEF_CD;

    /** 入力フォームプロセスコード */
    public String strINPUT_FORM_PROCESS_CD;

    /** 承認アクティビティコード */
    public String strAPPROVAL_ACTIVITY_CD;

    /** 入力フォームアクティビティ詳細NO */
    public BigDecimal bdecINPUT_FORM_ACTIVITY_DETAIL_NO;

    /** 承認欄出力記事区分 */
    public String strAPPROVAL_OUTPUT_ARTICLE_DIV;

    /** 承認欄出力シート名 */
    public String strAPPROVAL_OUTPUT_SHEET_NAME;

    /** 承認欄出力セル位置 */
    public String strAPPROVAL_OUTPUT_CELL_POSITION;

    /** 最終更新者コード */
    public String strLAST_UPDATE_USER_CD;

    /** 最終更新年月日時分秒 */
    public String strLAST_UPDATE_YMDHMS;

}
