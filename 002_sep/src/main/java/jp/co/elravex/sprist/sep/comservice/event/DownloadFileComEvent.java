/*
 * Event for a download; DownloadFileComBiz reads the file path, name and optional screen IDs from
 * controllerObject.
 */
package jp.co.elravex.sprist.sep.comservice.event;

import jp.co.elravex.sprist.sep.common.event.SepEvent;
import jp.co.elravex.sprist.sep.comservice.service.DownloadFileComControllerObject;

public class DownloadFileComEvent extends SepEvent{
    /** イベントからのパラメータオブジェクト */
    public DownloadFileComControllerObject controllerObject;
}
