/*
 * Returns the validated version code, the user's authority division, and whether data extract
 * options must be specified.
 */
package jp.co.elravex.sprist.sep.formselect.event;

import jp.co.elravex.sprist.sep.common.event.SepEventResult;

/**
 * 入力画面登録EventResult
 */
public class FormSelectInputFormUploadSetupEventResult extends SepEventResult {
	
    public String  strInputFormVersionCd; //入力帳票バージョンコード
    public String  strInputFormAuthDiv;   //入力帳票権限区分
    public boolean blnDataExtractOptionAppointFlg; //データ抽出オプション指定フラグ
	
}
