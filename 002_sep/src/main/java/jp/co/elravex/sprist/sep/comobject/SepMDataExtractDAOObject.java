/*
 * Carries one row of the data extraction master, including the database ID, the SQL text and the
 * table name for an extraction, along with a category code and sort number. Only the extraction
 * name is locale-dependent, and the two overrides below exchange it with the SepDAOObject locale
 * logic under the key DATA_EXTRACT_NAME.
 */
package jp.co.elravex.sprist.sep.comobject;

import java.math.BigDecimal;
import java.util.Hashtable;

import jp.co.elravex.sprist.sep.common.dao.SepDAOObject;

/**
 * データ抽出マスタの取得情報をカプセル化するオブジェクト。<br>
 * 
 */
public class SepMDataExtractDAOObject extends SepDAOObject {
    /** データ抽出コード */
    public String strDATA_EXTRACT_CD;

    /** データ抽出名 */
    public String strDATA_EXTRACT_NAME;

    /** データ抽出分類コード */
    public String strDATA_EXTRACT_CATEGORY_CD;

    /** データ抽出分類ソートNO */
    public BigDecimal bdecDATA_EXTRACT_CATEGORY_SORT_NO;

    /** データ抽出設定区分 */
    public String strDATA_EXTRACT_SETUP_DIV;

    /** データ抽出データベースID */
    public String strDATA_EXTRACT_DB_ID;

    /** データ抽出SQL */
    public String strDATA_EXTRACT_SQL;

    /** データ抽出テーブル名 */
    public String strDATA_EXTRACT_TBL_NAME;

    /** 最終更新ユーザコード */
    public String strLAST_UPDATE_USER_CD;

    /** 最終更新日時 */
    public String strLAST_UPDATE_YMDHMS;

    /** 削除フラグ */
    public String strDELETE_FLG;

    /**
     * ロケールコード設定対象項目の<br>
     * テーブルを返す
     * @return　Hashtable　ロケールコード設定対象項目のテーブル
     */
    public Hashtable getLocaleArticleCd() {
        // This key string matches the lookup in setLocaleIndicateName; renaming one without the
        // other breaks the round trip for this field.
        setLocaleArticleCd("DATA_EXTRACT_NAME", strDATA_EXTRACT_NAME);
        return super.getLocaleArticleCd();
    }

    /**
     * ロケール毎指示画面名設定対象項目の<br>
     * DAOオブジェクトに指示画面名を設定
     * @param hs メッセージ、画面名等のテーブル
     */
    public void setLocaleIndicateName(Hashtable hs) {
        super.setLocaleIndicateName(hs);
        strDATA_EXTRACT_NAME = getLocaleIndicateName("DATA_EXTRACT_NAME");
    }
}
