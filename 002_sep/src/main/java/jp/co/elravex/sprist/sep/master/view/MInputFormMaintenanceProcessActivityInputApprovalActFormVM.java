package jp.co.elravex.sprist.sep.master.view;

import jp.co.elravex.sprist.sep.common.view.SepViewObject;

/**
 * 入力フォームメンテナンス アクティビティ情報登録画面 帳票決裁後出力明細VM
 */
public class MInputFormMaintenanceProcessActivityInputApprovalActFormVM extends SepViewObject {

	/** 明細通番 */
	public String txtINPUT_FORM_APPROVAL_DETAIL_NO;

	/** 出力項目 */
	public String selAPPROVAL_OUTPUT_ARTICLE_DIV;

	/** 出力シート名 */
	public String txtAPPROVAL_OUTPUT_SHEET_NAME;

	/** 出力セル位置 */
	public String txtAPPROVAL_OUTPUT_CELL_POSITION;

}
