/*
 * Event carrying the controller object from which LocaleInputInitDisposalBiz reads division and
 * key codes.
 */
package jp.co.elravex.sprist.sep.comlocale.event;

import jp.co.elravex.sprist.sep.comlocale.service.LocaleInputInitDisposalControllerObject;
import jp.co.elravex.sprist.sep.common.event.SepEvent;

public class LocaleInputInitDisposalEvent extends SepEvent {

    public LocaleInputInitDisposalControllerObject controllerObject;
}
