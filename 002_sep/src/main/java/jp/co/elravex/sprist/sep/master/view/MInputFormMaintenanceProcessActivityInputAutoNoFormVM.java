package jp.co.elravex.sprist.sep.master.view;

import jp.co.elravex.sprist.sep.common.view.SepViewObject;

/**
 * 入力フォームメンテナンス アクティビティ情報登録画面 自動採番明細VM
 */
public class MInputFormMaintenanceProcessActivityInputAutoNoFormVM extends SepViewObject {

	/** 明細通番 */
	public String txtINPUT_FORM_AUTO_NO_DETAIL_NO;

	/** 自動採番コード */
	public String selAUTO_NO_CD;

	/** 出力シート名 */
	public String txtAUTO_NO_OUTPUT_SHEET_NAME;

	/** 出力セル位置 */
	public String txtAUTO_NO_OUTPUT_CELL_POSITION;

}
