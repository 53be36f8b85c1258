/*
 * Event carrying the process definition code whose working data is deleted.
 */
package jp.co.elravex.sprist.sep.master.event;

import jp.co.elravex.sprist.sep.common.event.SepEvent;

public class MInputFormMaintenanceProcessDeleteEvent extends SepEvent {
    
    public String strPROCESS_DEF_CD;
}
