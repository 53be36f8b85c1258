package jp.co.elravex.sprist.sep.datamigration.dao;

import java.math.BigDecimal;

import jp.co.elravex.sprist.scm.common.dao.BaseDAOObject;

/**
 * 申請セットアップテーブルクラス
 *
 */
@SuppressWarnings("serial")
public class ExPetitionSetupDAOObject extends BaseDAOObject {

    /** 申請コード */
    public String strPetitionCd;
    /** 詳細No */
    public BigDecimal bdecDetailNo;
    /** 並び順（主キー）No */
    public BigDecimal bdecSortNo;
    /** グループNo */
    public BigDecimal bdecGroupNo;
    /** シート名 */
    public String strSheetName;
    /** セルポジション */
    public String strCellPosition;
    /** 対象テーブル名 */
    public String strTableName;
    /** 対象項目名 */
    public String strColumnName;
    /** データタイプ区分 */
    public String strDataTypeDiv;
    /** 検索項目フラグ */
    public String strSearchArticleFlg;
    /** 一覧表示項目フラグ */
    public String strListIndicateFlg;
    /** 表示項目名 */
    public String strIndicateArticleName;
    /** 最終更新ユーザ */
    public String strLastRecordUser;
    /** 最終更新日時 */
    public String strLastRecordDate;

}
