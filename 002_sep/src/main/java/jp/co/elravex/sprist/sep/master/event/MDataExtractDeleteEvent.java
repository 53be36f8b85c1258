package jp.co.elravex.sprist.sep.master.event;

import jp.co.elravex.sprist.sep.common.event.SepEvent;
import jp.co.elravex.sprist.sep.master.service.MDataExtractDeleteControllerObject;

/**
 * データ収集設定マスタの削除イベントクラスです。
 */
public class MDataExtractDeleteEvent extends SepEvent {
	/**
	 * ControllerObject
	 */
	public MDataExtractDeleteControllerObject controllerObject;
}
