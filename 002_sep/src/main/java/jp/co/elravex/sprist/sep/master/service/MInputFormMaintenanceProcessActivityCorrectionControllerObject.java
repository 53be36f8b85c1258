/*
 * Carries the five codes that pick out an input form, its version, process definition, form
 * process and activity for the activity correction flow.
 */
package jp.co.elravex.sprist.sep.master.service;

import jp.co.elravex.sprist.sep.common.service.SepControllerObject;

public class MInputFormMaintenanceProcessActivityCorrectionControllerObject extends SepControllerObject {
	public String strINPUT_FORM_CD;				//入力フォーム管理コード
	public String strINPUT_FORM_VERSION_CD;		//入力フォームバージョン管理コード
	public String strPROCESS_DEF_CD;			//処理定義管理コード
	public String strINPUT_FORM_PROCESS_CD;		//入力フォーム処理管理コード
	public String strACTIVITY_CD;				//活動管理コード

}
