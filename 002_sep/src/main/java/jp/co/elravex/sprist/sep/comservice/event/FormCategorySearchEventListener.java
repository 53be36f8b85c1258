/*
 * Sends a form category search event to a new FormCategorySearchBiz and returns its result, cast
 * to FormCategorySearchEventResult.
 */
package jp.co.elravex.sprist.sep.comservice.event;

import jp.co.intra_mart.framework.base.event.Event;
import jp.co.intra_mart.framework.base.event.EventResult;
import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.sep.common.event.SepEvent;
import jp.co.elravex.sprist.sep.common.event.SepEventListener;

public class FormCategorySearchEventListener extends SepEventListener {
    
    /**
     * A fresh Biz is built per call, and the same event goes to its constructor and to service.
     * Either cast throws ClassCastException if the event is not a SepEvent or service yields
     * another result type.
     */
    protected EventResult fire( final Event event )
    throws SystemException,
           ApplicationException {
        FormCategorySearchEventResult eventResult = null;

        //-------------------------------           
        //-- 場合別振り分け                              
        //------------------------------- 
        eventResult
            = (FormCategorySearchEventResult)new FormCategorySearchBiz( ( SepEvent )event).service( event );

        return eventResult;
    }
}
