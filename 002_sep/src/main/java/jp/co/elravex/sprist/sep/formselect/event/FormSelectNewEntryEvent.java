/*
 * Carries a new-entry request: the selected form code and client version, an optional
 * representative initial-value user whose absence skips template filling, and data-extraction
 * options for extraction.
 */
package jp.co.elravex.sprist.sep.formselect.event;

import jp.co.elravex.sprist.sep.common.event.SepEvent;
import jp.co.elravex.sprist.sep.comservice.service.DataExtractOptionAppointInputControllerObject;
import jp.co.elravex.sprist.sep.formselect.service.FormSelectInitValSetupInputControllerObject;
import jp.co.elravex.sprist.sep.formselect.service.FormSelectNewEntryControllerObject;

public class FormSelectNewEntryEvent extends SepEvent {

    public FormSelectNewEntryControllerObject controllerObject;
    public FormSelectInitValSetupInputControllerObject initValControllerObject;
    public DataExtractOptionAppointInputControllerObject dataExtractControllerObject;

}
