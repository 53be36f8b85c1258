package jp.co.elravex.sprist.sep.startpack.ver5.comobject;

import jp.co.elravex.sprist.sep.common.dao.SepDAOObject;

/**
 * 掲示情報レコードを格納するクラス
 */
public class IspntctBulletinInfoDAOObject extends SepDAOObject{


    /** 掲示情報コード */
    public String strBULLETIN_INFO_CD;

    /** 掲示板区分コード */
    public String strBULLETIN_CLS_CD;

    /** スレッドコード */
    public String strTHREAD_CD;

    /** 記事コード */
    public String strARTICLE_CD;

    /** 親コード */
    public String strPARENT_CD;

    /** タイトル */
    public String strTITLE;

    /** 内容 */
    public String strCONTENTS;

    /** 登録ユーザコード */
    public String strINSERT_USER_CD;

    /** 登録ユーザ名 */
    public String strINSERT_USER_NAME;

    /** 登録日時 */
    public String strINSERT_DATE;

    /** 更新ユーザコード */
    public String strRECORD_USER_CD;

    /** 更新ユーザ名 */
    public String strRECORD_USER_NAME;

    /** 更新日時 */
    public String strRECORD_DATE;



}
