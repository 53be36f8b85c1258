/*
 * Empty result type; a delete returns nothing beyond its base class.
 */
package jp.co.elravex.sprist.sep.master.event;

import jp.co.elravex.sprist.sep.common.event.SepEventResult;

public class MInputFormMaintenanceProcessDeleteEventResult extends SepEventResult {

}
