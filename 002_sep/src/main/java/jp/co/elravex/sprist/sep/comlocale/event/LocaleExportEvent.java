/*
 * Carries an export request from the controller to LocaleExportBiz.
 */
package jp.co.elravex.sprist.sep.comlocale.event;

import jp.co.elravex.sprist.sep.comlocale.service.LocaleExportControllerObject;
import jp.co.elravex.sprist.sep.common.event.SepEvent;

/**
 * 選択言語マスタ管理 ー 多言語データエクスポートイベントクラス
 *
 */
public class LocaleExportEvent extends SepEvent {

    /**
     * Holds the function code and key codes that LocaleExportBiz reads.
     */
    public LocaleExportControllerObject controllerObject;

}
