package jp.co.elravex.sprist.sep.startpack.ver5.comobject;

import jp.co.elravex.sprist.sep.common.dao.SepDAOObject;

/**
 * 添付ファイルレコードを格納するクラス
 */
public class IsptFileDAOObject extends SepDAOObject{


    /** ファイルコード */
    public String strFILE_CD;

    /** 記事コード */
    public String strARTICLE_CD;

    /** 物理ファイル名 */
    public String strPHYSICAL_FILE_NAME;

    /** 論理ファイル名 */
    public String strLOGICAL_FILE_NAME;

    /** 登録ユーザコード */
    public String strINSERT_USER_CD;

    /** 登録ユーザ名 */
    public String strINSERT_USER_NAME;

    /** 登録日時 */
    public String strINSERT_DATE;

    /** 備考 */
    public String strNOTES;

    /** 更新ユーザコード */
    public String strRECORD_USER_CD;

    /** 更新ユーザ名 */
    public String strRECORD_USER_NAME;

    /** 更新日時 */
    public String strRECORD_DATE;



}
