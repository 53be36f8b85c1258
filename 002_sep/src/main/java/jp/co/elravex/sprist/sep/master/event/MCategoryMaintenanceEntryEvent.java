package jp.co.elravex.sprist.sep.master.event;

import jp.co.elravex.sprist.sep.common.event.SepEvent;
import jp.co.elravex.sprist.sep.master.service.MCategoryMaintenanceEntryControllerObject;

/**
 * This class implements Event.
 */
public class MCategoryMaintenanceEntryEvent extends SepEvent {

    /*
     * MCategoryMaintenanceEntryEvent(カテゴリー)
     * コントローラから、値をわたすためのクラス
     */
    public MCategoryMaintenanceEntryControllerObject controllerObject;

}
