/*
 * Framework entry point for the setup file import: fire casts the incoming event, creates a
 * DataImportSetupFileImportBiz bound to it and returns whatever that Biz's service produces.
 */
package jp.co.elravex.sprist.sep.datatable.event;

import jp.co.intra_mart.framework.base.event.Event;
import jp.co.intra_mart.framework.base.event.EventResult;
import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.sep.common.event.SepEventListener;

/**
 * The framework calls fire once per import request.
 */
public class DataImportSetupFileImportEventListener extends SepEventListener {

    /**
     * リスナー
     * @param event 受け取ったEvent
     * @return EventResult 返すEventResult
     * @throws SystemException
     * @throws ApplicationException
     */
    @Override
    protected EventResult fire(Event event)
            throws SystemException, ApplicationException {

        //@allocate
        //フォームの内容
        DataImportSetupFileImportEvent eventObj = (DataImportSetupFileImportEvent)event;

        //@service
        DataImportSetupFileImportBiz biz = new DataImportSetupFileImportBiz(eventObj);
        // No DAO is obtained here; the Biz works only from the uploaded file and common service
        // classes.
        DataImportSetupFileImportEventResult eventResult = biz.service((DataImportSetupFileImportEvent) event);

        //@return
        return eventResult;
    }
}
