/*
 * Event carrying the controller object from which LocaleImportImportBiz reads division, keys and
 * file.
 */
package jp.co.elravex.sprist.sep.comlocale.event;

import jp.co.elravex.sprist.sep.comlocale.service.LocaleImportImportControllerObject;
import jp.co.elravex.sprist.sep.common.event.SepEvent;

public class LocaleImportImportEvent extends SepEvent {

    public LocaleImportImportControllerObject controllerObject;

}
