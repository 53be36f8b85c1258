package jp.co.elravex.sprist.sep.master.view;

import jp.co.elravex.sprist.sep.common.view.SepViewObject;

/**
 * 入力フォーム編集自動採番情報登録画面
 *
 *
 */
public class MInputFormMaintenanceInputAutoNoFormVM extends SepViewObject
{
	/**
     * [入力フォーム編集自動採番登録詳細No.]フィールド
     */
	public String txtINPUT_FORM_AUTO_NO_DETAIL_NO;

	/**
     * [自動採番コード]フィールド
     */
	public String selAUTO_NO_CD;

	/**
     * [自動採番出力先シート名]フィールド
     */
	public String txtAUTO_NO_OUTPUT_SHEET_NAME;

	/**
     * [自動採番出力セル位置]フィールド
     */
	public String txtAUTO_NO_OUTPUT_CELL_POSITION;

}
