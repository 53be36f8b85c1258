package jp.co.elravex.sprist.sep.comobject;

import java.math.BigDecimal;

import jp.co.elravex.sprist.sep.common.dao.SepDAOObject;

/**
 * スタンプマスタの取得情報をカプセル化するオブジェクト。<br>
 * 
 */
public class SepMStampDAOObject extends SepDAOObject {
    /** スタンプグループコード */
    public String strSTAMP_GROUP_CD;

    /** スタンプコード */
    public String strSTAMP_CD;

    /** スタンプ名 */
    public String strSTAMP_NAME;

    /** スタンプファイル名 */
    public String strSTAMP_FILE_NAME;

    /** 文字列１項目名 */
    public String strSTRING1_ARTICLE_NAME;

    /** 文字数１ */
    public BigDecimal bdecSTRING1_COUNT;

    /** 文字列２項目名 */
    public String strSTRING2_ARTICLE_NAME;

    /** 文字数２ */
    public BigDecimal bdecSTRING2_COUNT;

    /** 文字列３項目名 */
    public String strSTRING3_ARTICLE_NAME;

    /** 文字数３ */
    public BigDecimal bdecSTRING3_COUNT;

    /** 日付項目名 */
    public String strDATE_ARTICLE_NAME;

    /** 最終更新ユーザコード */
    public String strLAST_UPDATE_USER_CD;

    /** 最終更新日時 */
    public String strLAST_UPDATE_YMDHMS;
}
