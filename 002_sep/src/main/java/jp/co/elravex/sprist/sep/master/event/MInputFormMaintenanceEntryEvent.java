package jp.co.elravex.sprist.sep.master.event;

import jp.co.elravex.sprist.sep.common.event.SepEvent;
import jp.co.elravex.sprist.sep.master.service.MInputFormMaintenanceCooperationEntryControllerObject;
import jp.co.elravex.sprist.sep.master.service.MInputFormMaintenanceEntryControllerObject;

/**
 * <PRE>
 * 入力フォームマスタメンテ登録イベントクラス
 * </PRE>
 */
public class MInputFormMaintenanceEntryEvent extends SepEvent {

    /** コントローラオブジェクト */
    public MInputFormMaintenanceEntryControllerObject controllerObject;

    /** コントローラオブジェクト(連携用):入力フォームマスタメンテ登録画面 */
    public MInputFormMaintenanceCooperationEntryControllerObject cooperationControllerObject;

}
