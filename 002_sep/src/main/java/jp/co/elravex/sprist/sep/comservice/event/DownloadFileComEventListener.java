/*
 * Sends a download event to a new DownloadFileComBiz and returns its result, cast to
 * DownloadFileComEventResult.
 */
package jp.co.elravex.sprist.sep.comservice.event;

import jp.co.intra_mart.framework.base.event.Event;
import jp.co.intra_mart.framework.base.event.EventResult;
import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.sep.common.event.SepEvent;
import jp.co.elravex.sprist.sep.common.event.SepEventListener;

public class DownloadFileComEventListener extends SepEventListener {


    protected EventResult fire( final Event event )
    throws SystemException,
           ApplicationException {

        DownloadFileComEventResult eventResult = null;
        DownloadFileComBiz ft = null;

        eventResult = null;
        
        ft = null;

        //-------------------------------------
        //ビジネス処理の実行
        //-------------------------------------
        ft = new DownloadFileComBiz((SepEvent) event);
        // service only builds a DownloadFileComEventResult or leaves it null, so this cast holds.
        // A missing or empty file is reported through service's error path, not through this
        // result.
        eventResult = (DownloadFileComEventResult)ft.service( event );

        return eventResult;
    }
}
