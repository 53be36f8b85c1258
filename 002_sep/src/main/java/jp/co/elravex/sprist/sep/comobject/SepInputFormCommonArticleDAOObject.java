package jp.co.elravex.sprist.sep.comobject;

import jp.co.elravex.sprist.sep.common.dao.SepDAOObject;

/**
 * 入力フォーム共通項目（SEP_INPUT_FORM_COMMON_ARTICLE）のDAOオブジェクトクラスです。
 * <p>
 * <pre>
 * 入力フォーム共通項目のDAOオブジェクトクラスです。
 * </pre>
 */
public class SepInputFormCommonArticleDAOObject extends SepDAOObject {

    /** 入力フォームコード */
    public String strINPUT_FORM_CD;

    /** 入力フォームバージョンコード */
    public String strINPUT_FORM_VERSION_CD;

    /** 共通項目区分 */
    public String strCOMMON_ARTICLE_DIV;

    /** 検索項目フラグ */
    public String strSEARCH_ARTICLE_FLG;

    /** リスト表示フラグ */
    public String strLIST_INDICATE_FLG;

    /** 最終更新者コード */
    public String strLAST_UPDATE_USER_CD;

    /** 最終更新年月日時分秒 */
    public String strLAST_UPDATE_YMDHMS;

}
