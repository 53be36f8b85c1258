/*
 * Holds the user stamp search conditions as String fields, plus the result rows and their count.
 */
package jp.co.elravex.sprist.sep.master.view;

import jp.co.elravex.sprist.sep.common.view.SepViewObject;

/***********************************************************
 * ユーザースタンプメンテナンス一覧View
 **********************************************************/
public class MUserStampMaintenanceSearchFormVM extends SepViewObject {

	public String txtUSER_CD;

	public String txtUSER_NM;

	public String txtBLNG_CD;

	public String txtCORPORATION_CD;

	public String hdnSTAMP_GROUP_CD;

	/**
	 * The only int field here; every other field is a String or the result row array.
	 */
	public int hdnRESULT_COUNT;

	public MUserStampMaintenanceSearchResultFormVM[] lstResultFormVM;

}
