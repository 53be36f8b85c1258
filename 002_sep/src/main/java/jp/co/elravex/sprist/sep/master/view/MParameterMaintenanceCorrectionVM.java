package jp.co.elravex.sprist.sep.master.view;

import jp.co.elravex.sprist.sep.common.view.SepViewObject;

/**
 * パラメータメンテナンス編集画面View
 */
public class MParameterMaintenanceCorrectionVM extends SepViewObject {

	/** パラメータコード*/
	public String hdnPARAMETER_CD;

	/** パラメータ名*/
	public String dspPARAMETER_NAME;

	/** パラメータ値*/
	public String txtPARAMETER_VALUE;

	/** パラメータ値*/
	public String selPARAMETER_VALUE;

	/** パラメータ値説明*/
	public String dspPARAMETER_COMMENT;

	/** パラメータ値下欄のタイトル*/
	public String dspPARAMETER_SUB_COMMENT_TITLE;

	/** パラメータ値下欄の説明*/
	public String dspPARAMETER_SUB_COMMENT;

	/** 登録更新日*/
	public String hdnRECORD_DATE;

}
