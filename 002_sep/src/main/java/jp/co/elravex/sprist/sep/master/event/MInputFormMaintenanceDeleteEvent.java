package jp.co.elravex.sprist.sep.master.event;

import jp.co.elravex.sprist.sep.common.event.SepEvent;
import jp.co.elravex.sprist.sep.master.service.MInputFormMaintenanceDeleteControllerObject;

/**
 * <PRE>
 * 入力フォームマスタメンテ削除イベントクラスス
 * </PRE>
 */
public class MInputFormMaintenanceDeleteEvent extends SepEvent {

    /** コントローラオブジェクト */
    public MInputFormMaintenanceDeleteControllerObject controllerObject;

}
