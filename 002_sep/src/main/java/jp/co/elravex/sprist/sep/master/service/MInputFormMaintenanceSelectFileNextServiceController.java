/*
 * Handles the step after a file is chosen in input form maintenance. check converts the request
 * into a correction controller object and validates it. service then dispatches the
 * select-file-next event with that object. Unless the file-change flag is "1", it validates a copy
 * of the resulting entry and saves it under the HTTP session id. Finally it converts the uploaded
 * form file for the Excel view, stores it as the session format file and sets a session output
 * flag.
 */
package jp.co.elravex.sprist.sep.master.service;

import jp.co.intra_mart.framework.base.service.RequestException;
import jp.co.intra_mart.framework.base.service.ServiceResult;
import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.scm.common.comservice.ScmFileObject;
import jp.co.elravex.sprist.scm.common.comservice.ScmFileTempObject;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;
import jp.co.elravex.sprist.sep.comservice.service.IndicateExcelViewConverter;
import jp.co.elravex.sprist.sep.master.event.MInputFormMaintenanceEntryRequestSaveCom;
import jp.co.elravex.sprist.sep.master.event.MInputFormMaintenanceSelectFileNextEvent;
import jp.co.elravex.sprist.sep.master.event.MInputFormMaintenanceSelectFileNextEventResult;

public class MInputFormMaintenanceSelectFileNextServiceController extends SepServiceController
{
    /**
     * Set by check and read by service, so check must run first on the same instance.
     */
    protected MInputFormMaintenanceCorrectionControllerObject nextControllerObject_;

    public MInputFormMaintenanceSelectFileNextServiceController()
    {
    }

    /**
     * A RequestException from validation is rethrown unchanged, while ScmSystemException and any
     * other exception become SystemException; endCheck runs in every case through finally.
     */
    public void check()
    throws RequestException, SystemException
    {
        MInputFormMaintenanceCorrectionControllerConverter converter = null;

        MInputFormMaintenanceCorrectionValidator validator = null;

        try
        {
            startCheck();

	        converter = new MInputFormMaintenanceCorrectionControllerConverter(this);
	        validator = new MInputFormMaintenanceCorrectionValidator(this);

            nextControllerObject_ = converter.convert(this.getRequest());

            validator.validate(nextControllerObject_);

        }
        catch (RequestException e)
        {
            throw e;
        }
        catch (ScmSystemException e)
        {
            throwSystemException(e);
        }
        catch (Exception e)
        {
            throwSystemException("check", e);
        }
        finally
        {
            endCheck();
        }
    }

    public ServiceResult service()
    throws SystemException, ApplicationException
    {

        MInputFormMaintenanceSelectFileNextEvent event = null;

        MInputFormMaintenanceSelectFileNextEventResult result = null;

        IndicateExcelViewConverter viewConv = null;

        MInputFormMaintenanceEntryRequestSaveCom saveCom = null;

        MInputFormMaintenanceEntryControllerObject entryControllerObject = null;


        MInputFormMaintenanceEntryValidator entryValidator = null;

        ScmFileTempObject objInputFormFile = null;

        ScmFileObject file = null;

        try
        {
            // The form code from the checked object is logged as key information before the
            // service log starts.
            setKeyInfo("strINPUT_FORM_CD=" + nextControllerObject_.hdnINPUT_FORM_CD);
            startService("sprist.sep.log_function.master.MInputFormMaintenance", "sprist.sep.log_disposal." + this.getClass().getName());

            event = (MInputFormMaintenanceSelectFileNextEvent)createSepEvent("sep_minputformmaintenance",
                                                                             "MInputFormMaintenanceSelectFileNext",
                                                                             this);


            // The event gets the object built in check, so its values come from this request.
            event.controllerObject = nextControllerObject_;

            result = (MInputFormMaintenanceSelectFileNextEventResult) dispatchEvent(event);

            // Unless the file is being changed, validate the current entry and keep it for the session
            if(!nextControllerObject_.strFILE_CHANGE_FLG.equals("1")){

                // The result's detail object is assigned separately, so the copy and the result
                // refer to the same detail.
                entryControllerObject =
                    (MInputFormMaintenanceEntryControllerObject)result.controllerObject.clone();
                entryControllerObject.controllerObjectDetail =
                    result.controllerObject.controllerObjectDetail;

                entryValidator = new MInputFormMaintenanceEntryValidator(this);
                // validateSave returns the object that is then saved, replacing the local
                // reference.
                entryControllerObject = entryValidator.validateSave(entryControllerObject);

                // Keyed by the HTTP session id, so each session keeps its own saved entry; the
                // select-version service deletes these entries again.
                saveCom = new MInputFormMaintenanceEntryRequestSaveCom(
                        this.getRequest().getSession().getId());
                saveCom.save(entryControllerObject);

            }


            // The form file comes from the checked request object, not from the event result, and
            // it is converted and stored whether or not the entry was saved.
            objInputFormFile = nextControllerObject_.objInputFormFile;

            viewConv = new IndicateExcelViewConverter(this);
            file = new ScmFileObject(objInputFormFile);
            viewConv.convert(this.getRequest(), file);
            MInputFormMaintenanceCorrectionServiceController.saveSessionFormatFile(this,objInputFormFile);

            getScmSession().setSessionOutputValue("MInputFormInputHelperBeanControl", "1");

        }
        catch (ScmSystemException e)
        {
            throwSystemException(e);
        }
        catch (Exception e)
        {
            throwSystemException("service", e);
        }
        finally
        {
            endService();
        }
        // Returns null; the outcome is delivered through the session values set above.
        return null;
    }

}
