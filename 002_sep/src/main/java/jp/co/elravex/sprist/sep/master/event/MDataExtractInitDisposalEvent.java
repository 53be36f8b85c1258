package jp.co.elravex.sprist.sep.master.event;

import jp.co.elravex.sprist.sep.common.event.SepEvent;
import jp.co.elravex.sprist.sep.master.service.MDataExtractInitDisposalControllerObject;

/**
 * データ収集設定マスタの初期化処理イベントクラスです。
 */
public class MDataExtractInitDisposalEvent extends SepEvent {
	/**
	 * ControllerObject
	 */
	public MDataExtractInitDisposalControllerObject controllerObject;
}
