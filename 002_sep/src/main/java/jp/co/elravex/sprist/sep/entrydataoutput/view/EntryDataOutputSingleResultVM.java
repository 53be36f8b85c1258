package jp.co.elravex.sprist.sep.entrydataoutput.view;

import jp.co.elravex.sprist.sep.common.view.SepViewObject;

/**
 * 入力データ開示結果VM
 * 
 */
public class EntryDataOutputSingleResultVM extends SepViewObject {

    // 出力設定コード
    public String hdnOUTPUT_SETTING_CD;
    // 指示項目情報
    public EntryDataOutputSingleResultIndicateArticleFormVM[] formIndicateArticle;
    // 出力結果情報
    public EntryDataOutputSingleResultFormVM[] formOutputResult;
    // データ抽出オプション指定数
    public long lngDataExtractOptionAppointCount;
    // 共通項目指示項目情報
    public EntryDataOutputSingleResultIndicateArticleFormVM[] formCommonIndicateArticle;

}
