/*
 * Result of the delete request; adds no fields to SepEventResult.
 */
package jp.co.elravex.sprist.sep.master.event;

import jp.co.elravex.sprist.sep.common.event.SepEventResult;

public class MAutoNoMaintenanceDeleteEventResult extends SepEventResult {
}
