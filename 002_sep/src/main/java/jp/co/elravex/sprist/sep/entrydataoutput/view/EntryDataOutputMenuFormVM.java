package jp.co.elravex.sprist.sep.entrydataoutput.view;

import jp.co.elravex.sprist.sep.common.view.SepViewObject;

/**
 * 入力データ開示メニューフォームVM
 */
public class EntryDataOutputMenuFormVM extends SepViewObject {
    // 出力リストコード
    public String hdnOUTPUT_FORM_CD;
    // 出力リスト区分名
    public String dspOUTPUT_FORM_DIV_NAME;
    // 出力リスト区分
    public String hdnOUTPUT_FORM_DIV;
    // 出力リストコメント
    public String dspOUTPUT_FORM_COMMENT;
}
