/*
 * Hands a data-extract search event to a new DataExtractSearchBiz and returns what its service
 * builds, cast to DataExtractSearchEventResult.
 */
package jp.co.elravex.sprist.sep.comservice.event;

import jp.co.intra_mart.framework.base.event.Event;
import jp.co.intra_mart.framework.base.event.EventResult;
import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.sep.common.event.SepEvent;
import jp.co.elravex.sprist.sep.common.event.SepEventListener;

public class DataExtractSearchEventListener extends SepEventListener {


    /**
     * Each call makes a fresh Biz, passing the same event to its constructor and to service;
     * either cast throws ClassCastException if the event is not a SepEvent or the result is
     * another type.
     */
    protected EventResult fire( final Event event )
    throws SystemException,
           ApplicationException {
        DataExtractSearchEventResult eventResult = null;

        //-------------------------------           
        //-- 場合別振り分け                              
        //------------------------------- 
        eventResult
            = (DataExtractSearchEventResult) new DataExtractSearchBiz( ( SepEvent )event).service( event );

        return eventResult;
    }
}
