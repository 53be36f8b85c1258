package jp.co.elravex.sprist.sep.comobject;

import java.math.BigDecimal;

import jp.co.elravex.sprist.sep.common.dao.SepDAOObject;

/**
 * 入力フォーム設定一時表（SEP_H_INPUT_FORM_SETUP）のDAOオブジェクトクラスです。
 * <p>
 * <pre>
 * 入力フォームメンテナンス画面の編集中の見出し・明細設定を、セッションIDと詳細番号ごとに保持します。
 * 帳票設定明細番号は画面の入力値のまま文字列で保持します。
 * </pre>
 */
public class SepHInputFormSetupDAOObject extends SepDAOObject {

    /** セッションID */
    public String strSESSION_ID;

    /** 見出し明細区分 */
    public String strHEAD_DETAIL_DIV;

    /** 複数明細数 */
    public BigDecimal bdecPULURAL_DETAIL_NUM;

    /** 複数明細区分 */
    public String strPULURAL_DETAIL_DIV;

    /** 詳細番号 */
    public BigDecimal bdecDETAIL_NO;

    /** 帳票設定明細番号 */
    public String strINPUT_FORM_SETUP_DETAIL_NO;

    /** 帳票入力シート名 */
    public String strINPUT_FORM_SHEET_NAME;

    /** 帳票入力セル位置 */
    public String strINPUT_FORM_CELL_POSITION;

    /** 登録先テーブル名 */
    public String strINPUT_TBL_NAME;

    /** 登録先カラム名 */
    public String strINPUT_CLM_NAME;

    /** 帳票入力計算式フラグ */
    public String strINPUT_CLM_FORMULA_FLG;

    /** 帳票入力データ型区分 */
    public String strINPUT_FORM_DATA_TYPE_DIV;

    /** 検索項目フラグ */
    public String strSEARCH_ARTICLE_FLG;

    /** リスト表示フラグ */
    public String strLIST_INDICATE_FLG;

    /** 再利用表示フラグ */
    public String strRE_USE_INDICATE_FLG;

    /** 取消パターン表示フラグ */
    public String strCANCEL_PTTN_INDICATE_FLG;

    /** 表示項目名コード */
    public String strINDICATE_ARTICLE_NAME_CD;

    /** 表示項目名 */
    public String strINDICATE_ARTICLE_NAME;

    /** 繰り返し終了項目フラグ */
    public String strREPEAT_END_ARTICLE_FLG;

    /** 繰り返し終了マーク */
    public String strREPEAT_END_MARK;

    /** 作成日時 */
    public String strCREATE_YMDHMS;

}
