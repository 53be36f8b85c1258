package jp.co.elravex.sprist.sep.datamigration.dao;

import java.math.BigDecimal;

import jp.co.elravex.sprist.scm.common.dao.BaseDAOObject;

/**
 * 情報共有権限テーブルオブジェクト
 *
 */
@SuppressWarnings("serial")
public class ExOutputSetupAuthorityDAOObject extends BaseDAOObject {

    /** 帳票セットアップコード */
    public String strPetitionCd;
    /** アクセス権限区分 */
    public String strAccessAuthorityDiv;
    /** 詳細No */
    public BigDecimal bdecDetailNo;
    /** 権限区分 */
    public String strAuthorityDiv;
    /** 権限コード1 */
    public String strAuthorityCd1;
    /** 権限コード2 */
    public String strAuthorityCd2;
    /** 最終更新ユーザ */
    public String strLastRecordUser;
    /** 最終更新日時 */
    public String strLastRecordDate;

}
