package jp.co.elravex.sprist.sep.master.view;

import jp.co.elravex.sprist.sep.common.view.SepViewObject;

/**
 * 帳票メンテナンス入力画面VM
 */
public class MOutputFormMaintenanceInputDataExtractFormVM extends SepViewObject {

	/** 明細No */
	public String txtOUTPUT_FORM_EXTRACT_DETAIL_NO;

	/** データ抽出コード */
	public String hdnDATA_EXTRACT_CD;

	/** データ抽出項目 */
	public String selEXTRACT_ARTICLE;

	/** データ抽出名称 */
	public String txtDATA_EXTRACT_NAME;

	/** Excelシート名 */
	public String txtOUTPUT_FORM_SHEET_NAME;

	/** Excel出力開始セル位置 */
	public String txtOUTPUT_FORM_CELL_POSITION;

}
