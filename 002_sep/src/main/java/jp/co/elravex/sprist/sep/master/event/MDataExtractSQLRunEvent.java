package jp.co.elravex.sprist.sep.master.event;

import jp.co.elravex.sprist.sep.common.event.SepEvent;
import jp.co.elravex.sprist.sep.master.service.MDataExtractEntryControllerObject;

/**
 * データ収集設定マスタの外部接続先取得SQL実行イベントクラスです。
 */
public class MDataExtractSQLRunEvent extends SepEvent {
	/** ControllerObject */
	public MDataExtractEntryControllerObject controllerObject;
}
