/*
 * Event carrying the controller object from which LocaleInputEntryBiz reads arrays, division and
 * keys.
 */
package jp.co.elravex.sprist.sep.comlocale.event;

import jp.co.elravex.sprist.sep.comlocale.service.LocaleInputEntryControllerObject;
import jp.co.elravex.sprist.sep.common.event.SepEvent;

public class LocaleInputEntryEvent extends SepEvent {

    public LocaleInputEntryControllerObject controllerObject;

}
