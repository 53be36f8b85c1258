package jp.co.elravex.sprist.sep.formselect.event;

import jp.co.elravex.sprist.sep.common.event.SepEventResult;

/**
 * 画面選択入力記録(戻り値取得）EventResultクラス
 */
public class FormSelectEntryResultEventResult extends SepEventResult {
	/**
	 * 入力フォームコード
	**/
	public String strINPUT_FORM_CD;
	/**
	 * 入力フォームバージョンコード
	**/
	public String strINPUT_FORM_VERSION_CD;
	
	/**
	 * 稟議機能使用区分
	**/
	public String strWF_USE_DIV;
}
