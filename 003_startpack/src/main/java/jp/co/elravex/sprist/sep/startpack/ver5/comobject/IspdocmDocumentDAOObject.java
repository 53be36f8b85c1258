package jp.co.elravex.sprist.sep.startpack.ver5.comobject;

import java.math.BigDecimal;

import jp.co.elravex.sprist.sep.common.dao.SepDAOObject;

/**
 * 文書レコードを格納するクラス
 */
public class IspdocmDocumentDAOObject extends SepDAOObject{

    /** 文書コード */
    public String strDOCUMENT_CD;

    /** 記事コード */
    public String strARTICLE_CD;

    /** 文書フォルダコード */
    public String strFOLDER_CD;

    /** 文書名称 */
    public String strDOCUMENT_NAME;

    /** 汎用1 */
    public String strSTR1;

    /** 汎用2 */
    public String strSTR2;

    /** 汎用3 */
    public String strSTR3;

    /** 備考 */
    public String strNOTES;

    /** ソートキー */
    public BigDecimal bdecSORT_KEY;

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

    /** 存在フラグ */
    public String strEXIST_FLAG;

}
