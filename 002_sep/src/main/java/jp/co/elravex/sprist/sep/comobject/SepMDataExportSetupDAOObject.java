/*
 * Carries one row of the data export setup master: the setup code, name and sort number, the
 * header output division, and the separator and enclosing characters, each stored as a division
 * plus the character itself. Only the setup name is locale-dependent, and the two overrides below
 * pass it out and read it back under the key DATA_EXPORT_SETUP_NAME.
 */
package jp.co.elravex.sprist.sep.comobject;

import java.math.BigDecimal;
import java.util.Hashtable;

import jp.co.elravex.sprist.sep.common.dao.SepDAOObject;

/**
 * データエクスポート設定マスタの取得情報をカプセル化するオブジェクト。<br>
 * 
 */
public class SepMDataExportSetupDAOObject extends SepDAOObject {
    /** データエクスポート設定コード */
    public String strDATA_EXPORT_SETUP_CD;

    /** データエクスポート設定名 */
    public String strDATA_EXPORT_SETUP_NAME;

    /** データエクスポート設定ソートNO */
    public BigDecimal bdecDATA_EXPORT_SETUP_SORT_NO;

    /** ヘッダ出力区分 */
    public String strHEAD_OUTPUT_DIV;

    /** 区切文字区分 */
    public String strSEPARATE_CHAR_DIV;

    /** 区切文字 */
    public String strSEPARATE_CHAR;

    /** 囲み文字区分 */
    public String strENCLOSED_CHAR_DIV;

    /** 囲み文字 */
    public String strENCLOSED_CHAR;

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
        setLocaleArticleCd("DATA_EXPORT_SETUP_NAME", strDATA_EXPORT_SETUP_NAME);
        return super.getLocaleArticleCd();
    }

    /**
     * ロケール毎指示画面名設定対象項目の<br>
     * DAOオブジェクトに指示画面名を設定
     * @param hs メッセージ、画面名等のテーブル
     */
    public void setLocaleIndicateName(Hashtable hs) {
        super.setLocaleIndicateName(hs);
        // The superclass receives hs first; whatever getLocaleIndicateName then returns, null
        // included, replaces the setup name that came from the row.
        strDATA_EXPORT_SETUP_NAME = getLocaleIndicateName("DATA_EXPORT_SETUP_NAME");
    }

}
