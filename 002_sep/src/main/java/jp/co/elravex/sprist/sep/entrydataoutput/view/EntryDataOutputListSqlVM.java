package jp.co.elravex.sprist.sep.entrydataoutput.view;

import jp.co.elravex.sprist.sep.common.view.SepViewObject;

/**
 * 入力データ開示リストSQLVM
 * 
 */
public class EntryDataOutputListSqlVM extends SepViewObject {
    // 出力設定コード
    public String hdnOUTPUT_FORM_CD;
    // 出力SQL名
    public String dspOUTPUT_SQL_NAME;
    // 出力設定SQL詳細No
    public String hdnOUTPUT_FORM_SQL_DETAIL_NO;
    // 条件値データ区分
    public String hdnCONDITION_VAL_DATA_TYPE_DIV;
    // 指示項目名称
    public String dspINDICATE_ARTICLE_NAME;
    // 条件値の値
    public String txtCONDITION_VAL;
    // 出力SQL文
    public String hdnOUTPUT_SQL;
    // 出力DB_ID
    public String hdnOUTPUT_DB_ID;
    // 条件項目No
    public String hdnCONDITION_ARTICLE_NO;
    // 出力方向区分
    public String hdnOUTPUT_DIRECTION_DIV;
}
