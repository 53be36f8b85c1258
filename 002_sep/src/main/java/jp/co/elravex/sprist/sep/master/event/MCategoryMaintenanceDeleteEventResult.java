package jp.co.elravex.sprist.sep.master.event;

import jp.co.elravex.sprist.sep.common.event.SepEventResult;

/**
 * This class implements EventResult.
 */
public class MCategoryMaintenanceDeleteEventResult extends SepEventResult {

}
