package jp.co.elravex.sprist.sep.formselect.event;

import jp.co.elravex.sprist.sep.common.event.SepEventResult;

/**
 * 画面選択入力記録EventResultクラス
 */
public class FormSelectEntryEventResult extends SepEventResult {
	/**
	 * システムメッセージ
	**/
	public String	strResultMsg;
	
	/**
	 * パターン番号
	 */
	public String	strPttnNo;
	/**
	 * 稟議機能使用区分
	**/
	public String strWfUseDiv;
}
