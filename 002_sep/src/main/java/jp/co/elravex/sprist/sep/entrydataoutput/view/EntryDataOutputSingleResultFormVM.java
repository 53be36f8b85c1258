package jp.co.elravex.sprist.sep.entrydataoutput.view;

import jp.co.elravex.sprist.sep.common.view.SepViewObject;

/**
 * 入力データ開示結果フォームVM
 *
 */
public class EntryDataOutputSingleResultFormVM extends SepViewObject {
    // 出力リストコード
    public String hdnOUTPUT_FORM_CD;
    // プロセス
    public String dspPROCESS_CD;
    // 仮申請ナンバー
    public String dspPROVISIONAL_PETITION_NO;
    // HistoryNo
    public String hdnHISTORY_NO;
    // ワークフローステータス
    public String hdnWF_STATUS;
    // ワークフローステータス
    public String dspWF_STATUS;
    // データ入力区分
    public String hdnDATA_ENTRY_DIV;
    // データ入力区分
    public String dspDATA_ENTRY_DIV;
    // 最終登録日時
    public String hdnLAST_RECORD_DATE;
    // リスト値
    public String[] listValues;
    // ワークフロー使用有無
    public String hdnWF_USE_DIV;
    // ワークフロー使用有無
    public String dspWF_USE_DIV;
    // プロセス定義コード
    public String hdnPROCESS_DEF_CD;
    // プロセスバージョンコード
    public String hdnPROCESS_VERSION_CD;
}
