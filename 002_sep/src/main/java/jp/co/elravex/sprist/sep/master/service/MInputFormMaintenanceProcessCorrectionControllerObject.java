/*
 * Holds the three codes read from the parent screen's hidden fields; each stays null until the
 * converter sets it.
 */
package jp.co.elravex.sprist.sep.master.service;

import jp.co.elravex.sprist.sep.common.service.SepControllerObject;

public class MInputFormMaintenanceProcessCorrectionControllerObject extends
		SepControllerObject
{

	// 親画面からの情報
	public String strINPUT_FORM_CD = null;
	public String strINPUT_FORM_VERSION_CD = null;
	public String strPROCESS_DEF_CD = null;

}
