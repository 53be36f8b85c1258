/*
 * Result of a process-entry save; it adds no fields to SepEventResult.
 */
package jp.co.elravex.sprist.sep.master.event;

import jp.co.elravex.sprist.sep.common.event.SepEventResult;

public class MInputFormMaintenanceProcessEntryEventResult extends SepEventResult {

}
