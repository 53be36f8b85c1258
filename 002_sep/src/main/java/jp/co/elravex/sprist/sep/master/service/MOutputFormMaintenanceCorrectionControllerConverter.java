/*
 * Turns an output form correction request into a controller object. It sets the request encoding
 * from the parameter settings and reads the hidden fields. For an entry request it also reads the
 * two uploaded files into temporary objects. It then stores the object in the session input values
 * under "MOutputFormMaintenanceCorrection" and returns it. The return flag is also copied into a
 * plain HTTP session attribute.
 */
package jp.co.elravex.sprist.sep.master.service;

import javax.servlet.http.HttpServletRequest;

import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.comservice.ScmFileTempObject;
import jp.co.elravex.sprist.scm.common.comservice.ScmMultipartFormData;
import jp.co.elravex.sprist.scm.common.util.DataUtil;
import jp.co.elravex.sprist.sep.common.service.SepControllerConverter;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;
import jp.co.elravex.sprist.sep.comservice.DataGetCom;
import jp.co.elravex.sprist.sep.comservice.ParameterCom;

public class MOutputFormMaintenanceCorrectionControllerConverter extends SepControllerConverter
{
    /**
     * Recreated on each convert call and used only for the character encoding.
     */
    ParameterCom paramCom;
    /**
     * HTTP session attribute name for the return flag.
     */
    final String strContentName_ = "OutPutEntryReturnFlg";
    public MOutputFormMaintenanceCorrectionControllerConverter(SepServiceController serviceController)
    {
        super(serviceController);
    }

    public MOutputFormMaintenanceCorrectionControllerObject convert(HttpServletRequest request)
    throws SystemException
    {
        MOutputFormMaintenanceCorrectionControllerObject controllerObject = null;
        ScmMultipartFormData multipartFormData = null;
        String strBizuserId = "";

        try
        {
            startConvert();

            paramCom = new ParameterCom();

            controllerObject = new MOutputFormMaintenanceCorrectionControllerObject();

            // The encoding must be set before any parameter is read, or the servlet container
            // decodes the values with its default.
            request.setCharacterEncoding(paramCom.getUserCharEncoding());

            controllerObject.strOUTPUT_FORM_CD = DataUtil.toString(super.getRequestParameter(request, "hdnOUTPUT_FORM_CD"));


            String strEntryDiv = DataUtil.toString(super.getRequestParameter(request, "hdnENTRY_DIV_FLG"));
            controllerObject.strEntryDivFlg = strEntryDiv;

            controllerObject.strFileSelectDivFlg = DataUtil.toString(super.getRequestParameter(request, "hdnFILE_SELECT_FLG"));
            controllerObject.strFileImportDivFlg = DataUtil.toString(super.getRequestParameter(request, "hdnFILE_IMPORT_FLG"));
            controllerObject.strDOWNLOAD_BUTTOM_VISIBLE_FLG = DataUtil.toString(super.getRequestParameter(request, "hdnDOWNLOAD_BUTTOM_VISIBLE_FLG"));

            controllerObject.strRETURN_FLG = DataUtil.toString(super.getRequestParameter(request, "hdnRETURN_FLG"));
            // Stored as a plain HTTP session attribute, outside the session input values, so it
            // stays in the session after this conversion.
            request.getSession().setAttribute(strContentName_, controllerObject.strRETURN_FLG);
            controllerObject.strInputWindowFlg = DataUtil.toString(super.getRequestParameter(request, "hdnINPUT_WINDOW_FLG"));

            // Uploaded files are read only for an entry request; otherwise empty temp objects are used
            if(!DataUtil.isNull(strEntryDiv)){
                // Multipart parsing runs only when the entry flag is present. Files are looked up
                // by the upload field names txtFORMAT_FILE and txtSETUP_FILE and placed in the
                // temp directory.
                multipartFormData = new ScmMultipartFormData(request);
                controllerObject.objFormatFile = new ScmFileTempObject(multipartFormData.getFile("txtFORMAT_FILE"), DataGetCom.getTempDirPath());
                controllerObject.objImportFile = new ScmFileTempObject(multipartFormData.getFile("txtSETUP_FILE"), DataGetCom.getTempDirPath());

            }else{
                // Empty temp objects keep both file fields non-null when there is no entry
                // request.
                controllerObject.objFormatFile = new ScmFileTempObject(DataGetCom.getTempDirPath());
                controllerObject.objImportFile = new ScmFileTempObject(DataGetCom.getTempDirPath());
            }

            // The session id is taken from the request held by the converter, not from the
            // parameter.
            controllerObject.strSessionID =this.request.getSession().getId();

            getScmSession().setSessionInputValue("MOutputFormMaintenanceCorrection", controllerObject);

        } catch (Exception e) {

            throwScmSystemException(e);
        } finally {

            endConvert();
        }
        return controllerObject;
    }
}
