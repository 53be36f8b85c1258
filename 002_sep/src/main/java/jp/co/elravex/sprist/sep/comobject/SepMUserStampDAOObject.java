package jp.co.elravex.sprist.sep.comobject;

import jp.co.elravex.sprist.sep.common.dao.SepDAOObject;

/**
 * ユーザスタンプマスタの取得情報をカプセル化するオブジェクト。<br>
 * 
 */
public class SepMUserStampDAOObject extends SepDAOObject {
    /** ユーザコード */
    public String strUSER_CD;

    /** スタンプグループコード */
    public String strSTAMP_GROUP_CD;

    /** スタンプコード */
    public String strSTAMP_CD;

    /** 文字列１ */
    public String strSTRING1;

    /** 文字列２ */
    public String strSTRING2;

    /** 文字列３ */
    public String strSTRING3;

    /** 最終更新ユーザコード */
    public String strLAST_UPDATE_USER_CD;

    /** 最終更新日時 */
    public String strLAST_UPDATE_YMDHMS;
}
