package jp.co.elravex.sprist.sep.master.dao;

import jp.co.elravex.sprist.sep.common.dao.SepDAOObject;

/**
 * 様式情報レコードＤＡＯオブジェクト
 */
public class MOutputFormMaintenanceCheckInputFormDAOObject
                            extends SepDAOObject {

    /**テーブル名*/
    public String strTABLE_NAME;

    /**カラム名*/
    public String strCOLUMN_NAME;

    /**様式コード*/
    public String strINPUT_FORM_CD;

    /**様式バージョンコード*/
    public String strINPUT_FORM_VERSION_CD;

    /**複数明細数*/
    public String strPULURAL_DETAIL_NUM;
}
