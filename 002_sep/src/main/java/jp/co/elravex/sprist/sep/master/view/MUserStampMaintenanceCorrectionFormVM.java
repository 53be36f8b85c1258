/*
 * Carries the user stamp correction screen's values as public String fields: display fields for
 * the user, affiliation, stamp group and stamp, three text fields, and hidden fields alongside
 * them.
 */
package jp.co.elravex.sprist.sep.master.view;

import jp.co.elravex.sprist.sep.common.view.SepViewObject;

public class MUserStampMaintenanceCorrectionFormVM extends SepViewObject {
	/** ユーザーコード */
	public String dspUSER_CD;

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

	public String hdnSTAMP_CD;

	/** スタンプ名称 */
	public String dspSTAMP_NAME;

	/** 文字列欄1 */
	public String txtSTRING1;

	/** 文字列欄2 */
	public String txtSTRING2;

	/** 文字列欄3 */
	public String txtSTRING3;

	/**
	 * One hidden count field per text field, each held as a String like the rest.
	 */
	public String hdnSTRING1_COUNT;

	public String hdnSTRING2_COUNT;

	public String hdnSTRING3_COUNT;

	public String hdnLAST_UPDATE_USER_CD;

	public String hdnLAST_UPDATE_YMDHMS;
}
