/*
 * Holds three hidden string values for this screen: the input form code, its version code and the
 * back flag.
 */
package jp.co.elravex.sprist.sep.formselect.view;

import jp.co.elravex.sprist.sep.common.view.SepViewObject;

/**
 * 入力フォームアップロード場所設定画面の表示値クラス<br>
 *
 */
public class FormSelectFileSelectVM extends SepViewObject {

	public String hdnINPUT_FORM_CD;					//＜hidden＞入力フォームコード
	public String hdnINPUT_FORM_VERSION_CD;			//＜hidden＞入力フォームバージョンコード
	public String hdnBACK_FLG;						//＜hidden＞戻るflg（0:戻るボタン押下,1:何もしない ）
}
