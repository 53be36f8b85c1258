/*
 * Carries one detail line of an output form setup, identified by form code and detail number, with
 * a sheet name and cell position, an output table and column name, a data type division, search
 * item and list display flags, a date grouping division, an output sort number and a total output
 * division. Only the display item name is locale-dependent, and it is exchanged with SepDAOObject
 * under the key INDICATE_ARTICLE_NAME.
 */
package jp.co.elravex.sprist.sep.comobject;

import java.math.BigDecimal;
import java.util.Hashtable;

import jp.co.elravex.sprist.sep.common.dao.SepDAOObject;

/**
 * 出力フォーム設定の取得情報をカプセル化するオブジェクト。<br>
 * 
 */
public class SepOutputFormSetupDAOObject extends SepDAOObject {
    /** 帳票フォームコード */
    public String strOUTPUT_FORM_CD;

    /** 帳票フォーム設定明細NO */
    public BigDecimal bdecOUTPUT_FORM_SETUP_DETAIL_NO;

    /** 詳細表頭区分 */
    public String strHEAD_DETAIL_DIV;

    /** 帳票フォーム設定ソートNO */
    public BigDecimal bdecOUTPUT_FORM_SETUP_SORT_NO;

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

    /** 表示項目名 */
    public String strINDICATE_ARTICLE_NAME;

    /** 日時集約区分 */
    public String strDATE_GROUP_DIV;

    /** 出力ソートNO */
    public BigDecimal bdecOUTPUT_SORT_NO;

    /** 集計出力区分 */
    public String strTOTAL_OUTPUT_DIV;

    /** 最終更新ユーザコード */
    public String strLAST_UPDATE_USER_CD;

    /** 最終更新日時 */
    public String strLAST_UPDATE_YMDHMS;

    /** 出力対象最大テーブル名 */
    public String strOUTPUT_MAXTBL_NAME;

    /**
     * ロケールコード設定対象項目の<br>
     * テーブルを返す
     * @return　Hashtable　ロケールコード設定対象項目のテーブル
     */
    public Hashtable getLocaleArticleCd() {
        setLocaleArticleCd("INDICATE_ARTICLE_NAME", strINDICATE_ARTICLE_NAME);
        return super.getLocaleArticleCd();
    }

    /**
     * ロケール毎指示画面名設定対象項目の<br>
     * DAOオブジェクトに指示画面名を設定
     * @param hs メッセージ、画面名等のテーブル
     */
    public void setLocaleIndicateName(Hashtable hs) {
        super.setLocaleIndicateName(hs);
        // The looked-up display name replaces the one loaded from the row, under the same key that
        // getLocaleArticleCd registers.
        strINDICATE_ARTICLE_NAME = getLocaleIndicateName("INDICATE_ARTICLE_NAME");
    }
}
