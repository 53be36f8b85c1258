/*
 * Builds the version selection view. The form code and return flag come from the controller
 * object. Each DAO row of the event result becomes one list row with code, division name, version
 * code, version name and entry date. The finished form view model is stored in the session output
 * values under "SrchInputFormVersion".
 */
package jp.co.elravex.sprist.sep.master.service;

import javax.servlet.http.HttpServletRequest;

import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.util.DateUtil;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;
import jp.co.elravex.sprist.sep.common.service.SepViewConverter;
import jp.co.elravex.sprist.sep.master.event.MInputFormMaintenanceSelectVersionEventResult;
import jp.co.elravex.sprist.sep.master.view.MInputFormMaintenanceSelectVersionFormVM;
import jp.co.elravex.sprist.sep.master.view.MInputFormMaintenanceSrchListFormVM;

public class MInputFormMaintenanceSelectVersionViewConverter extends SepViewConverter
{
    public MInputFormMaintenanceSelectVersionViewConverter(
                                     SepServiceController serviceControllerPrm){

        super(serviceControllerPrm);
    }
    /**
     * The request argument is not read. Any exception is rethrown through throwScmSystemException,
     * and endConvert runs in all cases.
     */
    public void convert(HttpServletRequest request,
                        MInputFormMaintenanceSelectVersionEventResult eventResult,
                        MInputFormMaintenanceCorrectionControllerObject controllerObject)
    throws SystemException, ApplicationException{

        MInputFormMaintenanceSelectVersionFormVM formVM = null;
        MInputFormMaintenanceSrchListFormVM[] listFormVM = null;

        try {

            startConvert();

            formVM = new MInputFormMaintenanceSelectVersionFormVM();

            // The controller's hidden form code fills the view's text field.
            formVM.txtINPUT_FORM_CD = controllerObject.hdnINPUT_FORM_CD;

            formVM.strRETURN_FLG    = controllerObject.strRETURN_FLG;
            // When the result has no list, srchFormVM stays null rather than becoming an empty
            // array; an empty list gives a zero-length array.
            if(eventResult.daoObjectList != null){

                listFormVM = new MInputFormMaintenanceSrchListFormVM[eventResult.daoObjectList.length];
                for(int i = 0; i < eventResult.daoObjectList.length; i++){
                    listFormVM[i] = new MInputFormMaintenanceSrchListFormVM();
                    listFormVM[i].txtINPUT_FORM_CD = eventResult.daoObjectList[i].strINPUT_FORM_CD;
                    listFormVM[i].txtINPUT_FORM_DIV_NAME = eventResult.daoObjectList[i].strINPUT_FORM_DIV_NAME;
                    listFormVM[i].txtINPUT_FORM_VERSION_CD = eventResult.daoObjectList[i].strINPUT_FORM_VERSION_CD;
                    listFormVM[i].txtINPUT_FORM_VERSION_NAME = eventResult.daoObjectList[i].strINPUT_FORM_VERSION_NAME;
                    // The entry timestamp is reformatted with the pattern "yyyy/MM/dd", so only
                    // the date part is shown.
                    listFormVM[i].txtENTRY_YMDHMS = DateUtil.toDateFormat(eventResult.daoObjectList[i].strENTRY_YMDHMS, "yyyy/MM/dd");
                }
            }

            formVM.srchFormVM = listFormVM;

            getScmSession().setSessionOutputValue("SrchInputFormVersion", formVM);

        }catch(Exception e){
            throwScmSystemException(e);
        }
        finally{
            endConvert();
        }
    }
}
