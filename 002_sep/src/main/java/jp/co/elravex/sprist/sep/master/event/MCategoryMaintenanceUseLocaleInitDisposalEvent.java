package jp.co.elravex.sprist.sep.master.event;

import jp.co.elravex.sprist.sep.common.event.SepEvent;
import jp.co.elravex.sprist.sep.master.service.MCategoryMaintenanceUseLocaleInitDisposalControllerObject;

/**
 * カテゴリマスタメンテナンス画面用のDB情報取得イベントオブジェクトを保持するクラス<br>
 *
 */
public class MCategoryMaintenanceUseLocaleInitDisposalEvent extends SepEvent {
	/** コントローラオブジェクト */
	public MCategoryMaintenanceUseLocaleInitDisposalControllerObject controllerObject;
}
