package jp.co.elravex.sprist.sep.datamigration.dao;

import java.math.BigDecimal;

import jp.co.elravex.sprist.scm.common.dao.BaseDAOObject;

/**
 * 申請初期値テーブルクラス
 *
 */
@SuppressWarnings("serial")
public class ExPetitionInitValueDAOObject extends BaseDAOObject {

    /** 申請コード */
    public String strPetitionCd;
    /** 詳細No */
    public BigDecimal bdecDetailNo;
    /** 並び順No */
    public BigDecimal bdecSortNo;
    /** 初期値区分 */
    public String strInitValueDiv;
    /** シート名 */
    public String strSheetName;
    /** セルポジション */
    public String strCellPosition;
    /** 最終更新ユーザ */
    public String strLastRecordUser;
    /** 最終更新日時 */
    public String strLastRecordDate;

}
