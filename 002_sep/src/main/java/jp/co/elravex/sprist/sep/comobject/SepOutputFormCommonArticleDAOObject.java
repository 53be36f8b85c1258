package jp.co.elravex.sprist.sep.comobject;

import jp.co.elravex.sprist.sep.common.dao.SepDAOObject;

/**
 * 出力フォーム共通項目の取得情報をカプセル化するオブジェクト。<br>
 * 
 */
public class SepOutputFormCommonArticleDAOObject extends SepDAOObject {
    /** 帳票フォームコード */
    public String strOUTPUT_FORM_CD;

    /** 共通項目区分 */
    public String strCOMMON_ARTICLE_DIV;

    /** 検索項目フラグ */
    public String strSEARCH_ARTICLE_FLG;

    /** リスト表示フラグ */
    public String strLIST_INDICATE_FLG;

    /** 最終更新ユーザコード */
    public String strLAST_UPDATE_USER_CD;

    /** 最終更新日時 */
    public String strLAST_UPDATE_YMDHMS;
}
