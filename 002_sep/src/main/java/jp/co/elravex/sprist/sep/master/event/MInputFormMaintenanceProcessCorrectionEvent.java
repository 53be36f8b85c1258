/*
 * Event carrying the process definition code whose input-form data is loaded.
 */
package jp.co.elravex.sprist.sep.master.event;

import jp.co.elravex.sprist.sep.common.event.SepEvent;

public class MInputFormMaintenanceProcessCorrectionEvent extends SepEvent {
    
    public String strPROCESS_DEF_CD;
}
