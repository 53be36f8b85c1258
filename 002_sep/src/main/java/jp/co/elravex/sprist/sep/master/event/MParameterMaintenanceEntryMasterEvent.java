package jp.co.elravex.sprist.sep.master.event;

import jp.co.elravex.sprist.sep.common.event.SepEvent;
import jp.co.elravex.sprist.sep.master.service.MParameterMaintenanceEntryMasterControllerObject;

/**
 * <p>タイトル: パラメータメンテナンスイベントクラス</p>
 * <p>説明: パラメータメンテナンス機能で、
 * イベント実行に必要なイベントクラス。</p>
 */
public class MParameterMaintenanceEntryMasterEvent extends SepEvent {
    /** ControllerObject*/
    public MParameterMaintenanceEntryMasterControllerObject controllerObject;
}
