/*
 * Holds one search-condition row of the single search screen. convert fills it from an output form
 * setup detail plus submitted values, or as a common-article row whose data type division is set
 * by getCpmditionFormObject.
 */
package jp.co.elravex.sprist.sep.entrydataoutput.view;

import jp.co.elravex.sprist.sep.common.view.SepViewObject;

/**
 * 
 * 入力データ開示条件フォームVM
 */
public class EntryDataOutputSingleConditionFormVM extends SepViewObject {
    // 入力画面フォーム詳細Nｏ
    public String strDetailNo;
    // 出力情報テーブル名
    public String strTableName;
    // 出力情報項目名
    public String strColumnName;
    // データ型区分
    public String strDataTypeDiv;
    // 指示項目名
    public String strIndicateArticleName;
    // 条件値１～４
    public String strCondition1;
    public String strCondition2;
    public String strCondition3;
    public String strCondition4;
    // 検索演算子区分
    public String selSearchOperatorDiv;
    // 共通項目区分
    public String hdnCOMMON_ARTICLE_DIV;
    
}
