package jp.co.elravex.sprist.sep.master.view;

import jp.co.elravex.sprist.sep.common.view.SepViewObject;

/**
 * パラメータメンテナンス一覧画面View
 */
public class MParameterMaintenanceSubVM extends SepViewObject {

	/** パラメータ名*/
	public String dspPARAMETER_NAME;

	/** パラメータ値*/
	public String txtPARAMETER_VALUE;

	/** パラメータ値説明*/
	public String dspPARAMETER_COMMENT;

	/** パラメータコード*/
	public String hdnPARAMETER_CD;

	/** 登録更新日*/
	public String hdnRECORD_DATE;

}
