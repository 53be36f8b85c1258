/*
 * Carries one system parameter master row as plain public fields on the shared base DAO object,
 * with the parameter value held as text.
 */
package jp.co.elravex.sprist.sep.datamigration.dao;

import java.math.BigDecimal;

import jp.co.elravex.sprist.scm.common.dao.BaseDAOObject;

/**
 * システムパラメーターマスタオブジェクト
 */

@SuppressWarnings("serial")
public class GfsMSysParameterDAOObject extends BaseDAOObject {

    public String	strSYS_PARAMETER_CD;			/** システムパラメータコード */
    public String	strSYS_PARAMETER_NM;			/** システムパラメータ名称 */
    public String	strSYS_PARAMETER_VALUE;			/** システムパラメータ値 */
    public String	strSYS_PARAMETER_COMMENT;		/** システムパラメータコメント */
    /**
     * The only numeric field here; the last update timestamp is kept as a string.
     */
    public BigDecimal bdecSORT_NO;					/** 並び順 */
    public String	strLAST_UPDATE_USER_CD;			/** 最終更新ユーザコード */
    public String	strLAST_UPDATE_YMDHMS;			/** 最終更新日時 */
}
