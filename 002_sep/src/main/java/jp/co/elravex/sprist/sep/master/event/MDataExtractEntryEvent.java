package jp.co.elravex.sprist.sep.master.event;

import jp.co.elravex.sprist.sep.common.event.SepEvent;
import jp.co.elravex.sprist.sep.master.service.MDataExtractEntryControllerObject;

/**
 * データ収集設定マスタの登録・変更イベントクラスです。
 */
public class MDataExtractEntryEvent extends SepEvent {
	/**
	 * ControllerObject
	 */
	public MDataExtractEntryControllerObject controllerObject;
}
