package jp.co.elravex.sprist.sep.startpack.ver5.comobject;

import java.math.BigDecimal;

import jp.co.elravex.sprist.sep.common.dao.SepDAOObject;

/**
 * 文書フォルダの包含関係レコードを格納するクラス
 */
public class IspdocmFolderInclusionDAOObject extends SepDAOObject{


    /** 親文書フォルダコード */
    public String strPARENT_FOLDER_CD;

    /** 文書フォルダコード */
    public String strFOLDER_CD;

    /** 階層 */
    public BigDecimal bdecDEPTH;

    /** 更新ユーザコード */
    public String strRECORD_USER_CD;

    /** 更新日時 */
    public String strRECORD_DATE;


}
