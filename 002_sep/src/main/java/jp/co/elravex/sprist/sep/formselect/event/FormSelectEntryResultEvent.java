package jp.co.elravex.sprist.sep.formselect.event;

import jp.co.elravex.sprist.sep.common.event.SepEvent;

/**
 * 画面選択入力記録(戻り値取得）の業務イベントクラス
 */
public class FormSelectEntryResultEvent extends SepEvent {
	/**
	 * パターン番号
	**/
	public String strPttnNo;
	
}
