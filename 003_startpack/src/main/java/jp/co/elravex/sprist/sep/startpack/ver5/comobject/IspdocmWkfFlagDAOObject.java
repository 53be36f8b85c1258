package jp.co.elravex.sprist.sep.startpack.ver5.comobject;

import jp.co.elravex.sprist.sep.common.dao.SepDAOObject;

/**
 * 文書のワークフローフラグを格納するクラス
 */
public class IspdocmWkfFlagDAOObject extends SepDAOObject{


    /** 文書コード */
    public String strDOCUMENT_CD;

    /** フラグ */
    public String strFLAG;

    /** パラメータコード */
    public String strPARAMETER_CD;

    /** 操作種別 */
    public String strOPERATE_TYPE;



}
