package jp.co.elravex.sprist.sep.master.view;

import jp.co.elravex.sprist.sep.common.view.SepViewObject;

/**
 * 入力フォームメンテナンス入力画面 工程情報VM
 */
public class MInputFormMaintenanceInputProcessFormVM extends SepViewObject {

	/** 工程コード */
	public String txtPROCESS_DEF_CD;

	/** 工程名称 */
	public String txtPROCESS_DEF_NAME;

	/** カテゴリコード */
	public String txtCATEGORY_CD;

	/** カテゴリ名称 */
	public String txtCATEGORY_NAME;

	/** 申請書出力区分 */
	public String txtAPPROVAL_OUTPUT_DIV;

	/** PDF押印区分 */
	public String txtPDF_STAMP_DIV;

	/** 工程情報のクリア可否 */
	public boolean blnClearEnableFlg;

}
