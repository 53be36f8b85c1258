package jp.co.elravex.sprist.sep.master.view;

import jp.co.elravex.sprist.sep.common.view.SepViewObject;

/**
 * 帳票メンテナンス入力画面 作成権限VM
 */
public class MOutputFormMaintenanceInputAuthFormVM extends SepViewObject {

	/** 権限区分 */
	public String txtAUTH_DIV;

	/** 権限区分名称 */
	public String txtAUTH_DIV_NAME;

	/** 権限コード1 */
	public String txtAUTH_CD1;

	/** 権限コード2 */
	public String txtAUTH_CD2;

	/** 権限名 */
	public String txtAUTH_NAME;

	/** 部署・自分自身のみ指定可能フラグ */
	public String hdnORGN_ENABLE_FLG;

	/** データ出力可能区分 */
	public String hdnDATA_OUTPUT_ENABLE_FLG;

	/** ファイル保存可能区分 */
	public String hdnEXCEL_FILE_SAVE_ENABLE_FLG;

	/** ファイル印刷可能区分 */
	public String hdnEXCEL_FILE_PRINT_ENABLE_FLG;

}
