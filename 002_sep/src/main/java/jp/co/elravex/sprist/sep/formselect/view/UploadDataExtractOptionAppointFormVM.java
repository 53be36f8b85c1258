/*
 * Holds the data extract option screen as public fields: form codes, the extract item list, hidden
 * next and back application and service ids, and a BackServiceInfo.
 */
package jp.co.elravex.sprist.sep.formselect.view;

import java.util.ArrayList;

import jp.co.elravex.sprist.scm.common.comservice.service.BackServiceInfo;
import jp.co.elravex.sprist.sep.common.view.SepViewObject;

/**
 * アップロードデータ抽出項目Option指定画面の表示値クラス<br>
 *
 */
public class UploadDataExtractOptionAppointFormVM extends SepViewObject {

	public String hdnINPUT_FORM_CD;						//＜hidden＞入力フォームコード
	public String hdnINPUT_FORM_VERSION_CD;				//＜hidden＞入力フォームバージョンコード
	public String hdnOUTPUT_FORM_CD;					//＜hidden＞出力フォームコード
	/**
	 * This is a raw ArrayList, so the element type is not checked and readers must cast each
	 * entry.
	 */
	public ArrayList formFormList;						//＜ArrayList＞データ抽出項目一覧
	public String hdnNEXT_APPLICATION_ID;				//＜hidden＞次APP
	public String hdnNEXT_SERVICE_ID;					//＜hidden＞次SRV
	public BackServiceInfo backInfo;
	public String hdnBACK_APPLICATION_ID;
	public String hdnBACK_SERVICE_ID;
}
