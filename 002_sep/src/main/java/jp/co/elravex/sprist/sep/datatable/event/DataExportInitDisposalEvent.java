/*
 * Event with no fields: the initial list request needs no input.
 */
package jp.co.elravex.sprist.sep.datatable.event;

import jp.co.elravex.sprist.sep.common.event.SepEvent;

public class DataExportInitDisposalEvent extends SepEvent {

}
