package jp.co.elravex.sprist.sep.master.view;

import jp.co.elravex.sprist.sep.common.view.SepViewObject;

/**
 * 入力フォームメンテナンス入力画面 メンテナンス権限VM
 */
public class MInputFormMaintenanceInputMainteAuthFormVM extends SepViewObject {

	/** 権限区分 */
	public String txtAUTH_DIV;

	/** 権限区分名称 */
	public String txtAUTH_DIV_NAME;

	/** 権限コード1 */
	public String txtAUTH_CD1;

	/** 権限コード2 */
	public String txtAUTH_CD2;

	/** 権限名称 */
	public String txtAUTH_NAME;

	/** 組織権限有効フラグ */
	public String txtORGN_ENABLE_FLG;

}
