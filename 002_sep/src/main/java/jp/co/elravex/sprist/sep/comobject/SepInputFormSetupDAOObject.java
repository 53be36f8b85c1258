/*
 * Holds one INPUT_FORM_SETUP row as public fields and hooks the display item name into the locale
 * handling inherited from SepDAOObject. The two overrides use the same key,
 * "INDICATE_ARTICLE_NAME", in both directions. getLocaleArticleCd registers the current
 * strINDICATE_ARTICLE_NAME under that key before returning the base table. setLocaleIndicateName
 * first lets the base class take in the locale hash, then reads that key back into
 * strINDICATE_ARTICLE_NAME, so the field holds the locale-specific name afterwards. Renaming the
 * key in only one of the two methods would break this round trip.
 */
package jp.co.elravex.sprist.sep.comobject;

import java.math.BigDecimal;
import java.util.Hashtable;

import jp.co.elravex.sprist.sep.common.dao.SepDAOObject;

/**
 * 【クラス名】SepInputFormSetupDAOObject<br>
 * 【クラス説明】帳票入力形式（INPUT_FORM_SETUP：帳票設定）テーブルDAOを保持するクラス<br>
 */
public class SepInputFormSetupDAOObject extends SepDAOObject {
    /** 帳票コード */
    public String strINPUT_FORM_CD;
    /** 帳票バージョンコード */
    public String strINPUT_FORM_VERSION_CD;
    /** 帳票設定明細番号 */
    public BigDecimal bdecINPUT_FORM_SETUP_DETAIL_NO;
    /** 複数明細数 */
    public BigDecimal bdecPULURAL_DETAIL_NUM;
    /** 見出し明細区分 */
    public String strHEAD_DETAIL_DIV;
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
    /** 表示項目名 */
    public String strINDICATE_ARTICLE_NAME;
    /** 繰り返し終了項目フラグ */
    public String strREPEAT_END_ARTICLE_FLG;
    /** 繰り返し終了マーク */
    public String strREPEAT_END_MARK;
    /** 最終更新者コード */
    public String strLAST_UPDATE_USER_CD;
    /** 最終更新日時 */
    public String strLAST_UPDATE_YMDHMS;
    /** 表示項目名コード */
    public String strINDICATE_ARTICLE_NAME_CD;

    /**
     * 利用するテーブルオブジェクトの最新ロケール記事コードを保持しているハッシュテーブルを取得する<br>
     *
     * @return Hashtable 最新ロケール記事コードを保持しているハッシュテーブル
     */
    @Override
    public Hashtable getLocaleArticleCd() {

        // 表示項目名をセットする
        setLocaleArticleCd("INDICATE_ARTICLE_NAME", strINDICATE_ARTICLE_NAME);

        // The name is registered on every call, before delegating, so the base class is handed the
        // field's value as it stands at this moment.
        return super.getLocaleArticleCd();
    }

    /**
     * 引数にセットされたハッシュテーブルを利用し、最新1レコード分のロケール情報をオブジェクトの変数にセットする<br>
     *
     * @param hash
     *            ロケール情報のハッシュテーブル
     */
    @Override
    public void setLocaleIndicateName(Hashtable hash) {
        //親クラスを呼び出す
        super.setLocaleIndicateName(hash);

        // 最新のロケール情報をEntityにセットする
        strINDICATE_ARTICLE_NAME = this
                .getLocaleIndicateName("INDICATE_ARTICLE_NAME");
    }
}
