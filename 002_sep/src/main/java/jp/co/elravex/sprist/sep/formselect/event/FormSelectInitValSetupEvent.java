package jp.co.elravex.sprist.sep.formselect.event;

import jp.co.elravex.sprist.sep.common.event.SepEvent;

/**
 * 画面選択初期値設定処理の業務イベントクラス
 */
public class FormSelectInitValSetupEvent extends SepEvent {
	/**
	 * 入力フォームコード
	**/
	public String strInputFormCd;
}
