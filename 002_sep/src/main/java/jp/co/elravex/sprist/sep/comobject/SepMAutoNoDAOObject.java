/*
 * Carries one row of the auto-numbering master in public fields, with BigDecimal for the current
 * number, increment and digit count and String for the rest. Only the division name takes part in
 * the locale handling inherited from SepDAOObject: getLocaleArticleCd hands it out under the key
 * AUTO_NO_DIV_NAME, and setLocaleIndicateName overwrites it with the value found under that same
 * key.
 */
package jp.co.elravex.sprist.sep.comobject;

import java.math.BigDecimal;
import java.util.Hashtable;

import jp.co.elravex.sprist.sep.common.dao.SepDAOObject;

/**
 * 自動採番マスタの取得情報をカプセル化するオブジェクト。<br>
 * 
 */
public class SepMAutoNoDAOObject extends SepDAOObject {
    /** 自動採番コード */
    public String strAUTO_NO_CD;

    /** 自動採番区分名 */
    public String strAUTO_NO_DIV_NAME;

    /** 自動採番番号 */
    public BigDecimal bdecAUTO_NO_NO;

    /** 自動採番加算値 */
    public BigDecimal bdecAUTO_NO_ADD_VAL;

    /** 自動採番桁数 */
    public BigDecimal bdecAUTO_NO_DIGIT_COUNT;

    /** 番号連結前接頭辞 */
    public String strNO_PREFIX;

    /** 番号連結前接尾辞 */
    public String strNO_SURFIX;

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
        // Registration happens on every call, just before the inherited table is fetched, using
        // the field's value at that moment.
        setLocaleArticleCd("AUTO_NO_DIV_NAME", strAUTO_NO_DIV_NAME);
        return super.getLocaleArticleCd();
    }

    /**
     * ロケール毎指示画面名設定対象項目の<br>
     * DAOオブジェクトに指示画面名を設定
     * @param hs メッセージ、画面名等のテーブル
     */
    public void setLocaleIndicateName(Hashtable hs) {
        super.setLocaleIndicateName(hs);
        // This runs after hs has been passed to the superclass, and whatever the lookup returns,
        // null included, replaces the value read from the row.
        strAUTO_NO_DIV_NAME = getLocaleIndicateName("AUTO_NO_DIV_NAME");
    }

}
