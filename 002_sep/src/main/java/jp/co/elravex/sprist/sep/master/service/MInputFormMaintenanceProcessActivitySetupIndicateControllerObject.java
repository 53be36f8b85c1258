/*
 * Holds the four hidden-field codes read by the setup indicate controller converter; the list view
 * converter copies them back onto its form.
 */
package jp.co.elravex.sprist.sep.master.service;

import jp.co.elravex.sprist.sep.common.service.SepControllerObject;

/**
 *  画面パラメータを保持するクラスです。
 * 
 * @see jp.co.elravex.sprist.sep.common.service.SepControllerObject
 */
public class MInputFormMaintenanceProcessActivitySetupIndicateControllerObject extends SepControllerObject {
	
	public String strINPUT_FORM_CD;
	public String strINPUT_FORM_VERSION_CD;
		
	public String strPROCESS_DEF_CD;
	public String strINPUT_FORM_PROCESS_CD;
	
}
