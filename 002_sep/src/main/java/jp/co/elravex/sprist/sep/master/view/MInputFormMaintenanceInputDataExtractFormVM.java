package jp.co.elravex.sprist.sep.master.view;

import jp.co.elravex.sprist.sep.common.view.SepViewObject;

/**
 * 入力フォームメンテナンス入力画面 データ抽出情報VM
 */
public class MInputFormMaintenanceInputDataExtractFormVM extends SepViewObject {

	/** 抽出データNo */
	public String txtINPUT_FORM_EXTRACT_DETAIL_NO;

	/** データ抽出コード */
	public String hdnDATA_EXTRACT_CD;

	/** 抽出項目 */
	public String selEXTRACT_ARTICLE;

	/** データ抽出名称 */
	public String txtDATA_EXTRACT_NAME;

	/** 入力シート名 */
	public String txtINPUT_FORM_SHEET_NAME;

	/** 入力セル位置 */
	public String txtINPUT_FORM_CELL_POSITION;

}
