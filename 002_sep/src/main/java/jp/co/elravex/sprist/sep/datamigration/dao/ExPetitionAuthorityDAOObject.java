package jp.co.elravex.sprist.sep.datamigration.dao;

import java.math.BigDecimal;

import jp.co.elravex.sprist.scm.common.dao.BaseDAOObject;

/**
 * 申請権限テーブルクラス
 *
 */
@SuppressWarnings("serial")
public class ExPetitionAuthorityDAOObject extends BaseDAOObject {

    /** 申請コード */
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
