/*
 * Holds one row of the entry data search form list: form code, name, comment, permission division
 * and version. Only the name and comment take part in the localization hooks of SepDAOObject.
 * getLocaleArticleCd registers their current values under their column names, and
 * setLocaleIndicateName replaces them with the names looked up from the given table.
 */
package jp.co.elravex.sprist.sep.entrydatasearch.dao;

import java.util.Hashtable;

import jp.co.elravex.sprist.sep.common.dao.SepDAOObject;

/**
 * 入力データ検索画面DAOクラスです。
 * 
 *
 */
public class EntryDataSearchInitDisposalDAOObject extends SepDAOObject {

    // プロパティ

    /** 入力項目コード */
    public String strINPUT_FORM_CD;

    /** 入力項目名 */
    public String strINPUT_FORM_DIV_NAME;

    /** 入力項目コメント */
    public String strINPUT_FORM_COMMENT;

    /** 入力項目権限区分 */
    public String strINPUT_FORM_AUTH_DIV;

    /** 入力項目のバージョンコード */
    public String strINPUT_FORM_VERSION_CD;

    /**
     * カラム名と名称を対応させたHashtableを返す <br>
     * <p>
     * キーについては、「INPUT_FORM_DIV_NAME」「INPUT_FORM_COMMENT」というカラム名<br>
     * 
     * @return カラム名と名称をもったHashtable
     *
     */
    @Override
    public Hashtable getLocaleArticleCd() {

        // Only these two columns are registered before the parent's table is returned, so code,
        // version and permission division are never localized.
        setLocaleArticleCd("INPUT_FORM_DIV_NAME", strINPUT_FORM_DIV_NAME);
        setLocaleArticleCd("INPUT_FORM_COMMENT", strINPUT_FORM_COMMENT);

        return super.getLocaleArticleCd();
    }

    /**
     * カラム名と名称を対応させたHashtableから 該当する名称を取得し、クラス内の各変数に代入する。<br>
     * <p>
     * ・INPUT_FORM_DIV_NAME、INPUT_FORM_COMMENT<br>
     * 
     * @param _hdtbIndicateName カラム名と名称を対応させた Hashtable
     *
     */
    @Override
    public void setLocaleIndicateName(Hashtable _hdtbIndicateName) {

        // The parent receives the table first and the two lookups come after it; only name and
        // comment are replaced, and the other fields keep their database values.
        super.setLocaleIndicateName(_hdtbIndicateName);

        strINPUT_FORM_DIV_NAME = getLocaleIndicateName("INPUT_FORM_DIV_NAME");
        strINPUT_FORM_COMMENT = getLocaleIndicateName("INPUT_FORM_COMMENT");

    }
}
