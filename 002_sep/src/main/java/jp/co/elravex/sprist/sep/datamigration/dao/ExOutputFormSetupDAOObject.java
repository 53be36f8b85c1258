package jp.co.elravex.sprist.sep.datamigration.dao;

import java.math.BigDecimal;

import jp.co.elravex.sprist.scm.common.dao.BaseDAOObject;

/**
 * 帳票出力セットアップマスタオブジェクト
 *
 */
@SuppressWarnings("serial")
public class ExOutputFormSetupDAOObject extends BaseDAOObject {

    /** 帳票コード */
    public String strOUTPUT_FORM_CD;
    /** 帳票セットアップ詳細No */
    public BigDecimal bdecOUTPUT_FORM_SETUP_DETAIL_NO;
    /** ヘッダー詳細区分 */
    public String strHEAD_DETAIL_DIV;
    /** 帳票セットアップ並び順No */
    public BigDecimal bdecOUTPUT_FORM_SETUP_SORT_NO;
    /** 帳票シート名 */
    public String strOUTPUT_FORM_SHEET_NAME;
    /** 帳票セルポジション */
    public String strOUTPUT_FORM_CELL_POSITION;
    /** 出力テーブル名 */
    public String strOUTPUT_TBL_NAME;
    /** 出力項目名 */
    public String strOUTPUT_CLM_NAME;
    /** 帳票データタイプ区分 */
    public String strOUTPUT_FORM_DATA_TYPE_DIV;
    /** 検索項目フラグ */
    public String strSEARCH_ARTICLE_FLG;
    /** 一覧表示項目フラグ */
    public String strLIST_INDICATE_FLG;
    /** 表示項目名 */
    public String strINDICATE_ARTICLE_NAME;
    /** 日付グループ区分 */
    public String strDATE_GROUP_DIV;
    /** 出力並び順 */
    public BigDecimal bdecOUTPUT_SORT_NO;
    /** 合計出力区分 */
    public String strTOTAL_OUTPUT_DIV;
    /** 最終更新ユーザーコード */
    public String strLAST_UPDATE_USER_CD;
    /** 最終更新日時 */
    public String strLAST_UPDATE_YMDHMS;

}
