/*
 * Result of the activity-setup-indicate event: one process-code DAO object plus a raw, untyped
 * list of activities.
 */
package jp.co.elravex.sprist.sep.master.event;

import java.util.ArrayList;

import jp.co.elravex.sprist.sep.common.event.SepEventResult;
import jp.co.elravex.sprist.sep.comobject.SepWInputFormProcessCdDAOObject;

public class MInputFormMaintenanceProcessActivitySetupIndicateEventResult extends SepEventResult {
    public SepWInputFormProcessCdDAOObject daoObject;
    public ArrayList aryActivity;
}
