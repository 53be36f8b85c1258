/*
 * Copies the six hidden values of a select-file controller object into a new form view model and
 * stores it in the session output values under "SelectFileInputForm".
 */
package jp.co.elravex.sprist.sep.master.service;

import javax.servlet.http.HttpServletRequest;

import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;
import jp.co.elravex.sprist.sep.common.service.SepViewConverter;
import jp.co.elravex.sprist.sep.master.view.MInputFormMaintenanceSelectFileFormVM;

public class MInputFormMaintenanceSelectFileViewConverter extends SepViewConverter
{
    public MInputFormMaintenanceSelectFileViewConverter(
                                     SepServiceController serviceControllerPrm)
    {
        super(serviceControllerPrm);
    }
    /**
     * The request argument is not read, and the result goes only to the session. Any exception
     * from the copy or the store is rethrown through throwScmSystemException, and endConvert runs
     * in every case.
     */
    public void convert(HttpServletRequest request,
                        MInputFormMaintenanceSelectFileControllerObject controllerObject)
                        throws SystemException, ApplicationException
    {
        MInputFormMaintenanceSelectFileFormVM formVM = null;

        try
        {
            startConvert();

            formVM = new MInputFormMaintenanceSelectFileFormVM();

            formVM.hdnINPUT_FORM_CATEGORY_CD = controllerObject.hdnINPUT_FORM_CATEGORY_CD;
            formVM.hdnINPUT_FORM_CD          = controllerObject.hdnINPUT_FORM_CD;
            formVM.hdnINPUT_FORM_VERSION_CD  = controllerObject.hdnINPUT_FORM_VERSION_CD;
            // The field names differ here: the controller's hdnENTRY_DIV_FLG goes into the view's
            // hdnEntryDivFlg.
            formVM.hdnEntryDivFlg         = controllerObject.hdnENTRY_DIV_FLG;
            formVM.hdnFILE_CHANGE_FLG        = controllerObject.hdnFILE_CHANGE_FLG;
            formVM.hdnRETURN_FLG = controllerObject.hdnRETURN_FLG;

            getScmSession().setSessionOutputValue("SelectFileInputForm", formVM);

        }catch(Exception e){
            throwScmSystemException(e);
        }
        finally{
            endConvert();
        }
    }
}
