package jp.co.elravex.sprist.sep.master.event;

import jp.co.elravex.sprist.sep.common.event.SepEvent;

/**
 * This class implements Event.
 */
public class MCategoryMaintenanceInitDisposalEvent extends SepEvent {

}
