/*
 * Prepares the file selection screen for input form maintenance. check converts the request into
 * the select-file controller object. When that object's file-change flag is "1", check also runs
 * the entry converter with an entry validator. service hands the object to the select-file view
 * converter, which puts it into the session.
 */
package jp.co.elravex.sprist.sep.master.service;

import jp.co.intra_mart.framework.base.service.ServiceResult;
import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;

public class MInputFormMaintenanceSelectFileServiceController extends SepServiceController
{

    /**
     * Filled in check and read in service, so the two calls must come in that order.
     */
    protected MInputFormMaintenanceSelectFileControllerObject controllerObject;


    public void check()
    throws SystemException
    {
        MInputFormMaintenanceSelectFileControllerConverter converter = null;

        MInputFormMaintenanceEntryControllerConverter entryConverter = null;

        MInputFormMaintenanceEntryValidator validator = null;

        try
        {
            startCheck();

            converter = new MInputFormMaintenanceSelectFileControllerConverter(this);
            validator = new MInputFormMaintenanceEntryValidator(this);
            this.controllerObject = converter.convert(this.getRequest());

           // The entry converter's result is not kept; the call is made only for its run over the
           // request with the validator.
           if(this.controllerObject.hdnFILE_CHANGE_FLG.equals("1")){
               entryConverter = new MInputFormMaintenanceEntryControllerConverter(this);
               entryConverter.convert(this.getRequest(), validator);
           }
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

    /**
     * ApplicationException passes through unchanged; other exceptions are wrapped as
     * SystemException, and endService runs in all cases.
     */
    public ServiceResult service()
    throws SystemException, ApplicationException
    {

        MInputFormMaintenanceSelectFileViewConverter viewConv = null;

        try
        {
            setKeyInfo("hdnINPUT_FORM_CD="+  this.controllerObject.hdnINPUT_FORM_CD);
            startService("sprist.sep.log_function.master.MInputFormMaintenance", "sprist.sep.log_disposal." + this.getClass().getName());

            viewConv = new MInputFormMaintenanceSelectFileViewConverter(this);
            viewConv.convert(this.getRequest(), this.controllerObject);

        } catch (ApplicationException e) {
            throw e;
        } catch (ScmSystemException e) {
            throwSystemException(e);
        } catch (Exception e) {
            throwSystemException("service", e);
        } finally {
            endService();
        }
        // Returns null; the view data reaches the screen through the session, where the view
        // converter places it.
        return null;
    }
}
