package jp.co.elravex.sprist.sep.comobject;

import jp.co.elravex.sprist.sep.common.dao.SepDAOObject;

/**
 * スタンプグループマスタの取得情報をカプセル化するオブジェクト。<br>
 * 
 */
public class SepMStampGroupDAOObject extends SepDAOObject {
    /** スタンプグループコード */
    public String strSTAMP_GROUP_CD;

    /** スタンプグループ名 */
    public String strSTAMP_GROUP_NAME;

    /** 最終更新ユーザコード */
    public String strLAST_UPDATE_USER_CD;

    /** 最終更新日時 */
    public String strLAST_UPDATE_YMDHMS;
}
