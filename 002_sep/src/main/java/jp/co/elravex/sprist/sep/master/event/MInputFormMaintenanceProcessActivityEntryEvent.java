package jp.co.elravex.sprist.sep.master.event;

import jp.co.elravex.sprist.sep.common.event.SepEvent;
import jp.co.elravex.sprist.sep.master.service.MInputFormMaintenanceProcessActivityEntryControllerObject;

/**
 * 入力フォーム保守処理アクティビティ情報【登録】のEventオブジェクト
 */
public class MInputFormMaintenanceProcessActivityEntryEvent extends SepEvent {
    /**
     * 入力フォーム保守処理アクティビティ情報ControllerObject
     */
    public MInputFormMaintenanceProcessActivityEntryControllerObject controllerObject;
}
