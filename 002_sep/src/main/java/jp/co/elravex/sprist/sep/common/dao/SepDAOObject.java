/*
 * Holder for per-locale values keyed by locale code. Article codes live in a table created with
 * the object and filled one entry at a time. Indicate names live in a table that stays null until
 * a whole table is supplied. Both getters return an empty string for unknown codes.
 */
package jp.co.elravex.sprist.sep.common.dao;

import java.util.Hashtable;

import jp.co.elravex.sprist.scm.common.dao.BaseDAOObject;
import jp.co.elravex.sprist.scm.common.util.DataUtil;

/**
 * DAOで使用する汎用オブジェクト。ＤＢより取得した取得をハッシュ形式に纏めて詰め替えるときに使用するオブジェクトです。
 */
public class SepDAOObject extends BaseDAOObject {
    /**
     * 記事コード。
     */
    Hashtable hashLocaleArticleCd = new Hashtable();

    /**
     * 指定可能な表示名称。
     */
    Hashtable hashLocaleIndicateName;

    /**
     * 記事コード。
     */
    public void setLocaleArticleCd(String strLOCALE_CD, String strArticleCd) {
        // A second call with the same locale code replaces the earlier article code.
        hashLocaleArticleCd.put(strLOCALE_CD, DataUtil.toString(strArticleCd));
    }
    /**
     * 記事コード。
     */
    public Hashtable getLocaleArticleCd() {
        return hashLocaleArticleCd;
    }

    /**
     * 記事コード。
     */
    public String getLocaleArticleCd(String strLOCALE_CD) {
        String strArticleCd = "";
        if (hashLocaleArticleCd != null && hashLocaleArticleCd.containsKey(strLOCALE_CD)) {
            strArticleCd = (String)hashLocaleArticleCd.get(strLOCALE_CD);
        }
        return strArticleCd;
    }

    /**
     * 指定可能な表示名称。
     */
    public String getLocaleIndicateName(String strLOCALE_CD) {
        String strIndicateName = "";
        if (hashLocaleIndicateName != null && hashLocaleIndicateName.containsKey(strLOCALE_CD)) {
            strIndicateName = (String)hashLocaleIndicateName.get(strLOCALE_CD);
        }
        return strIndicateName;
    }
    /**
     * 指定可能な表示名称。
     */
    public void setLocaleIndicateName(Hashtable hashLocaleIndicateName) {
        // The caller's table is kept as is, not copied, so later changes to it show up in
        // getLocaleIndicateName.
        this.hashLocaleIndicateName = hashLocaleIndicateName;
    }

}
