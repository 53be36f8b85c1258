package jp.co.elravex.sprist.sep.datamigration.dao;

import java.math.BigDecimal;

import jp.co.elravex.sprist.scm.common.dao.BaseDAOObject;

/**
 * 帳票セットアップテーブルオブジェクト
 *
 */
@SuppressWarnings("serial")
public class ExOutputSetupDAOObject extends BaseDAOObject {

    /** 帳票セットアップコード */
    public String strOutputSettingCd;
    /** 詳細No */
    public BigDecimal bdecDetailNo;
    /** ヘッダー詳細区分 */
    public String strHeadDetailDiv;
    /** 並び順No */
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
    /** 日付グループ区分 */
    public String strDateGroupDiv;
    /** 出力並び順 */
    public BigDecimal bdecOutputSortNo;
    /** 合計出力区分 */
    public String strTotalOutputDiv;
    /** 最終更新ユーザ */
    public String strLastRecordUser;
    /** 最終更新日時 */
    public String strLastRecordDate;

}
