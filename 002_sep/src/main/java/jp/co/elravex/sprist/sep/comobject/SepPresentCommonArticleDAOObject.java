package jp.co.elravex.sprist.sep.comobject;

import jp.co.elravex.sprist.sep.common.dao.SepDAOObject;

/**
 * 呼び出し依頼共通項目の取得情報をカプセル化するオブジェクト。<br>
 * 
 */
public class SepPresentCommonArticleDAOObject extends SepDAOObject {
    /** 入力フォームコード */
    public String strINPUT_FORM_CD;

    /** 共通項目区分 */
    public String strCOMMON_ARTICLE_DIV;

    /** リスト表示フラグ */
    public String strLIST_INDICATE_FLG;

    /** 最終更新ユーザコード */
    public String strLAST_UPDATE_USER_CD;

    /** 最終更新日時 */
    public String strLAST_UPDATE_YMDHMS;
}
