package jp.co.elravex.sprist.sep.datamigration.dao;

import java.math.BigDecimal;

import jp.co.elravex.sprist.scm.common.dao.BaseDAOObject;

/**
 * 帳票出力権限マスタオブジェクト
 *
 */
@SuppressWarnings("serial")
public class ExOutputFormAuthDAOObject extends BaseDAOObject {

    /** 帳票コード */
    public String strOUTPUT_FORM_CD;
    /** 帳票権限区分 */
    public String strOUTPUT_FORM_AUTH_DIV;
    /** 帳票権限詳細No */
    public BigDecimal bdecOUTPUT_FORM_AUTH_DETAIL_NO;
    /** 権限区分 */
    public String strAUTH_DIV;
    /** 権限コード１ */
    public String strAUTH_CD1;
    /** 権限コード２ */
    public String strAUTH_CD2;
    /** 最終更新ユーザーコード */
    public String strLAST_UPDATE_USER_CD;
    /** 最終更新日時 */
    public String strLAST_UPDATE_YMDHMS;

}
