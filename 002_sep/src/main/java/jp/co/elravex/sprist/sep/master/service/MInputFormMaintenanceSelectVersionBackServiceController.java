/*
 * Reuses the select-version service for back navigation. check takes the correction controller
 * object from the session input value instead of parsing the request, and service is inherited
 * unchanged.
 */
package jp.co.elravex.sprist.sep.master.service;

import jp.co.intra_mart.framework.system.exception.SystemException;

public class MInputFormMaintenanceSelectVersionBackServiceController extends MInputFormMaintenanceSelectVersionServiceController
{

    public MInputFormMaintenanceSelectVersionBackServiceController()
    throws SystemException
    {
    }

    @Override
    public void check()
    throws SystemException
    {
        try
        {
            startCheck();

            // A stored value of another type fails the cast and is wrapped as a SystemException.
            controllerObject = (MInputFormMaintenanceCorrectionControllerObject)getScmSession().getSessionInputValue("MInputFormMaintenanceCorrection");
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
}
