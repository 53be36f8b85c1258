/*
 * Shows the version list for an input form. check converts the request into a correction
 * controller object. service clears the session format file and every saved entry for this HTTP
 * session, then dispatches the select-version event with that object. It passes the result to the
 * view converter, which stores the list in the session. The back subclass overrides check so that
 * the object comes from the session instead.
 */
package jp.co.elravex.sprist.sep.master.service;

import jp.co.intra_mart.framework.base.service.ServiceResult;
import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;
import jp.co.elravex.sprist.sep.master.event.MInputFormMaintenanceEntryRequestSaveCom;
import jp.co.elravex.sprist.sep.master.event.MInputFormMaintenanceSelectVersionEvent;
import jp.co.elravex.sprist.sep.master.event.MInputFormMaintenanceSelectVersionEventResult;

public class MInputFormMaintenanceSelectVersionServiceController extends SepServiceController
{

    /**
     * Shared with the back subclass, which fills it from the session in its own check.
     */
    protected MInputFormMaintenanceCorrectionControllerObject controllerObject;

    public MInputFormMaintenanceSelectVersionServiceController()
    throws SystemException
    {
    }

    public void check()
    throws SystemException
    {
        MInputFormMaintenanceCorrectionControllerConverter converter = null;

        try
        {
            startCheck();

            converter = new MInputFormMaintenanceCorrectionControllerConverter(this);

            controllerObject = converter.convert(this.getRequest());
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
        MInputFormMaintenanceSelectVersionEvent event = null;
        MInputFormMaintenanceSelectVersionEventResult result  = null;
        MInputFormMaintenanceSelectVersionViewConverter viewConv = null;
        MInputFormMaintenanceEntryRequestSaveCom saveCom = null;

        try
        {
            setKeyInfo("");
            startService("sprist.sep.log_function.master.MInputFormMaintenance", "sprist.sep.log_disposal." + this.getClass().getName());

            // The format file and saved entries are cleared before the event runs, so the version
            // list starts without data left by an earlier file selection in this session.
            MInputFormMaintenanceCorrectionServiceController.clearSessionFormatFile(this);

            saveCom = new MInputFormMaintenanceEntryRequestSaveCom(
                    this.getRequest().getSession().getId());
            // Removes the entries that the select-file-next service saved under this session id.
            saveCom.deleteAll();
            event = (MInputFormMaintenanceSelectVersionEvent)createSepEvent("sep_minputformmaintenance",
                    "MInputFormMaintenanceSelectVersion",
                                                                   this);
            event.controllerObject = controllerObject;

            result = (MInputFormMaintenanceSelectVersionEventResult) dispatchEvent(event);


            viewConv = new MInputFormMaintenanceSelectVersionViewConverter(this);
            // The view converter receives the event result for the list rows and the controller
            // object for the form code and return flag.
            viewConv.convert(this.getRequest(), result, controllerObject);
        }catch (ScmSystemException e){
            throwSystemException(e);
        } catch (Exception e) {
            throwSystemException("service", e);
        } finally {
            endService();
        }

        // Returns null; the result reaches the screen through the session.
        return null;
    }
}
