package jp.co.elravex.sprist.sep.entrydataoutput.view;

import jp.co.elravex.sprist.sep.common.view.SepViewObject;

/**
 * 
 * 入力データ開示出力ヘッダVM
 */
public class EntryDataOutputOutputHeadVM extends SepViewObject {
    // パターン番号
    public String hdnPTTN_NO;
    // ファイル名称
    public String hdnINPUT_FORM_FILE_NAME;
    // Excelファイル保存時利用フラグ
    public String hdnEXCEL_FILE_SAVE_ENABLE_FLG;
    // Excelファイル印刷時利用フラグ
    public String hdnEXCEL_FILE_PRINT_ENABLE_FLG;
}
