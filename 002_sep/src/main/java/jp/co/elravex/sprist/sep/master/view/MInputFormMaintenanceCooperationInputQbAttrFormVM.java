package jp.co.elravex.sprist.sep.master.view;

import jp.co.elravex.sprist.sep.common.view.SepViewObject;

/**
 * フォームバージョン基本クイックバインダ属性情報表示ビュー
 *
 *
 */
public class MInputFormMaintenanceCooperationInputQbAttrFormVM extends SepViewObject
{
    /**
     * [入力フォーム登録Ⅱ詳細No.]フィールド
     */
	public String txtINPUT_FORM_QB_ATTR_DETAIL_NO;

	/**
     * [入力フォームシート名]フィールド
     */
	public String txtINPUT_FORM_SHEET_NAME;

	/**
     * [入力フォームセル位置]フィールド
     */
	public String txtINPUT_FORM_CELL_POSITION;

	/**
     * [入力フォームデータ種別区分]フィールド
     */
	public String selINPUT_FORM_DATA_TYPE_DIV;

	/**
     * [クイックバインダー属性]フィールド
     */
	public String selQB_ATTR;

}
