package jp.co.elravex.sprist.sep.comobject;

import java.math.BigDecimal;

import jp.co.elravex.sprist.sep.common.dao.SepDAOObject;

/**
 * 帳票フォーム設定一時表（SEP_H_OUTPUT_FORM_SETUP）のDAOオブジェクトクラスです。
 * <p>
 * <pre>
 * 帳票フォームメンテナンス画面の編集中の表頭・詳細設定を、セッションIDと詳細番号ごとに保持します。
 * 明細NO・ソートNOは画面の入力値のまま文字列で保持します。
 * </pre>
 */
public class SepHOutputFormSetupDAOObject extends SepDAOObject {

    /** セッションID */
    public String strSESSION_ID;

    /** 詳細表頭区分 */
    public String strHEAD_DETAIL_DIV;

    /** 詳細番号 */
    public BigDecimal bdecDETAIL_NO;

    /** 帳票フォーム設定明細NO */
    public String strOUTPUT_FORM_SETUP_DETAIL_NO;

    /** 帳票フォーム設定ソートNO */
    public String strOUTPUT_FORM_SETUP_SORT_NO;

    /** 帳票フォームシート名 */
    public String strOUTPUT_FORM_SHEET_NAME;

    /** 帳票フォームセル位置 */
    public String strOUTPUT_FORM_CELL_POSITION;

    /** 出力テーブル名 */
    public String strOUTPUT_TBL_NAME;

    /** 出力列名 */
    public String strOUTPUT_CLM_NAME;

    /** 帳票フォームデータ型区分 */
    public String strOUTPUT_FORM_DATA_TYPE_DIV;

    /** 検索項目フラグ */
    public String strSEARCH_ARTICLE_FLG;

    /** リスト表示フラグ */
    public String strLIST_INDICATE_FLG;

    /** 表示項目名コード */
    public String strINDICATE_ARTICLE_NAME_CD;

    /** 表示項目名 */
    public String strINDICATE_ARTICLE_NAME;

    /** 日時集約区分 */
    public String strDATE_GROUP_DIV;

    /** 出力ソートNO */
    public String strOUTPUT_SORT_NO;

    /** 集計出力区分 */
    public String strTOTAL_OUTPUT_DIV;

    /** 作成日時 */
    public String strCREATE_YMDHMS;

}
