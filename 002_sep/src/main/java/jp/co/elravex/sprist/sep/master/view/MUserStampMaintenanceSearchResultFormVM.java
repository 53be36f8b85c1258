/*
 * One row of the user stamp search result, with display fields for user, affiliation, stamp group,
 * stamp and three text values, and hidden fields beside some of them.
 */
package jp.co.elravex.sprist.sep.master.view;

import jp.co.elravex.sprist.sep.common.view.SepViewObject;

/***********************************************************
 * ユーザースタンプメンテナンス一覧画面View
 **********************************************************/
public class MUserStampMaintenanceSearchResultFormVM extends SepViewObject {

	/** ユーザーコード */
	public String dspUSER_CD;

	/**
	 * Hidden field paired with dspUSER_CD; hdnSTAMP_GROUP_CD pairs the same way with
	 * dspSTAMP_GROUP_CD.
	 */
	public String hdnUSER_CD;

	/** ユーザー氏名 */
	public String dspUSER_NM;

	/** 所属コード */
	public String dspBLNG_CD;

	/** 所属名称 */
	public String dspBLNG_NM;

	/** スタンプグループコード */
	public String dspSTAMP_GROUP_CD;

	public String hdnSTAMP_GROUP_CD;

	/** スタンプグループ名称 */
	public String dspSTAMP_GROUP_NAME;

	/** スタンプコード */
	public String dspSTAMP_CD;

	/** スタンプ名称 */
	public String dspSTAMP_NAME;

	/** 文字列欄1 */
	public String dspSTRING1;

	/** 文字列欄2 */
	public String dspSTRING2;

	/** 文字列欄3 */
	public String dspSTRING3;

	public String hdnLAST_UPDATE_USER_CD;

	public String hdnLAST_UPDATE_YMDHMS;
}
