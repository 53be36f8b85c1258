/*
 * Carries one row of the data import setup master: code, name, sort number, entry division, header
 * existence division, and separator and enclosing characters, each stored as a division plus the
 * character. The setup name is the only locale-dependent column, and it is handed to the
 * SepDAOObject locale logic and read back under the key DATA_IMPORT_SETUP_NAME.
 */
package jp.co.elravex.sprist.sep.comobject;

import java.math.BigDecimal;
import java.util.Hashtable;

import jp.co.elravex.sprist.sep.common.dao.SepDAOObject;

/**
 * データインポート設定マスタの取得情報をカプセル化するオブジェクト。<br>
 * 
 */
public class SepMDataImportSetupDAOObject extends SepDAOObject {
    /** データインポート設定コード */
    public String strDATA_IMPORT_SETUP_CD;

    /** データインポート設定名 */
    public String strDATA_IMPORT_SETUP_NAME;

    /** データインポート設定ソートNO */
    public BigDecimal bdecDATA_IMPORT_SETUP_SORT_NO;

    /** データインポート設定入力区分 */
    public String strDATA_IMPORT_SETUP_ENTRY_DIV;

    /** ヘッダ有無区分 */
    public String strHEAD_EXIST_DIV;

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
        // The value registered is whatever the field holds at call time, so the field has to be
        // filled from the row before this method is called.
        setLocaleArticleCd("DATA_IMPORT_SETUP_NAME", strDATA_IMPORT_SETUP_NAME);
        return super.getLocaleArticleCd();
    }

    /**
     * ロケール毎指示画面名設定対象項目の<br>
     * DAOオブジェクトに指示画面名を設定
     * @param hs メッセージ、画面名等のテーブル
     */
    public void setLocaleIndicateName(Hashtable hs) {
        super.setLocaleIndicateName(hs);
        strDATA_IMPORT_SETUP_NAME = getLocaleIndicateName("DATA_IMPORT_SETUP_NAME");
    }

}
