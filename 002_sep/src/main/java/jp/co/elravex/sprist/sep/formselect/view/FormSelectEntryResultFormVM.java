/*
 * Holds the values for the entry result screen as public fields: the displayed number and date,
 * hidden form and user codes, and a BackServiceInfo.
 */
package jp.co.elravex.sprist.sep.formselect.view;

import jp.co.elravex.sprist.scm.common.comservice.service.BackServiceInfo;
import jp.co.elravex.sprist.sep.common.view.SepViewObject;

/**
 * 申請登録結果画面の表示値クラス<br>
 *
 */
public class FormSelectEntryResultFormVM extends SepViewObject {

	public String dspPTTN_NO;					//＜表示＞申請No
	public String txtPTTN_DATE;					//＜表示＞申請日
	public String hdnINPUT_FORM_CD;				//＜hidden＞入力フォームコード
	public String hdnINPUT_FORM_VERSION_CD;		//＜hidden＞入力フォームバージョンコード
	public String hdnUSER_CD;					//＜hidden＞ユーザコード
	public BackServiceInfo backInfo;			// 戻る処理用情報API
}
