/*
 * Reads the posted output-condition form into a DataExportExportControllerObject, stores it in
 * session input under "DataExportExport" and returns it. The per-row fields are numbered 1 to the
 * condition count (hdnDETAIL_NO1, txtCONDITION1_1 and so on). The stored object is what
 * DataExportExportErrorAfterDisposalServiceController later reads back to redraw the screen with
 * the user's entries. Any exception is rethrown through throwScmSystemException, after which the
 * returned value is whatever had been built so far.
 */
package jp.co.elravex.sprist.sep.datatable.service;

import java.util.ArrayList;

import javax.servlet.http.HttpServletRequest;

import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.util.DataUtil;
import jp.co.elravex.sprist.scm.common.util.NumberUtil;
import jp.co.elravex.sprist.sep.common.service.SepControllerConverter;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;
import jp.co.elravex.sprist.sep.comservice.ParameterCom;

/**
 * <p>
 * タイトル: DataExportExportControllerConverter
 * </p>
 * <p>
 * 説明: 出力項目条件画面 ControllerConverter
 * </p>
 */
public class DataExportExportControllerConverter extends SepControllerConverter
{
	public DataExportExportControllerConverter(SepServiceController parent){
		super(parent);
	}
	
	public DataExportExportControllerObject convert(HttpServletRequest objRequest)
	throws SystemException
	{
	    ParameterCom objParameterCom = null;
		DataExportExportControllerObject controllerObject = null;
        
		int icnt = 0;
		
		try
		{
			startConvert();
			
			objParameterCom = new ParameterCom();
			
			controllerObject = new DataExportExportControllerObject();

			// The encoding has to be set before the first parameter is read, because servlet
			// containers apply it only while parameters are still unparsed.
			objRequest.setCharacterEncoding(objParameterCom.getUserCharEncoding());
			controllerObject.strDataExportSetupCd   = DataUtil.toString(getRequestParameter(objRequest, "hdnDATA_EXPORT_SETUP_CD"));
            controllerObject.strHistoryOutputFlg    = DataUtil.toString(getRequestParameter(objRequest, "chkHISTORY_OUTPUT_FLG"));
            controllerObject.strDeleteOutputFlg     = DataUtil.toString(getRequestParameter(objRequest, "chkDELETE_OUTPUT_FLG"));
			// The requested count is clamped into the range from 0 to the total number of request
			// parameters. For example, 5 with 12 parameters gives 5, 50 with 12 gives 12, and -3
			// gives 0. This keeps the array sizes below bounded by what was actually posted.
			int intRequestConditionCount            = NumberUtil.toNumberTypeZero(getRequestParameter(objRequest, "hdnCONDITION_COUNT")).intValue();
			// 出力条件数はリクエストパラメータ数を超えない
			controllerObject.intConditionCount      = Math.max(0, Math.min(intRequestConditionCount, objRequest.getParameterMap().size()));
			
			controllerObject.aryWF_STATUS      = new ArrayList(); 
			// Unchecked checkboxes are not posted, so a null array leaves the list empty rather
			// than failing.
			String[] strParamArray = getRequestParameterValues(objRequest, "chkWF_STATUS");
			if(strParamArray != null)
			{
			    for (icnt = 0; icnt < strParamArray.length; icnt++)
			    {
			        controllerObject.aryWF_STATUS.add(strParamArray[icnt]);
			    }
			}
            
            controllerObject.aryDATA_ENTRY_DIV      = new ArrayList(); 
            String[] strParamArray2 = getRequestParameterValues(objRequest, "chkDATA_ENTRY_DIV");
            if(strParamArray2 != null)
            {
                for (icnt = 0; icnt < strParamArray2.length; icnt++)
                {
                    controllerObject.aryDATA_ENTRY_DIV.add(strParamArray2[icnt]);
                }
            }
			
			// All eight per-row arrays share the clamped count as their length, so the loop below
			// and later index-based readers stay in step.
			controllerObject.strDetailNo        = new String[controllerObject.intConditionCount];
			controllerObject.strCondition1      = new String[controllerObject.intConditionCount];
			controllerObject.strCondition2      = new String[controllerObject.intConditionCount];
			controllerObject.strCondition3      = new String[controllerObject.intConditionCount];
			controllerObject.strCondition4      = new String[controllerObject.intConditionCount];
			controllerObject.strDataTypeDiv            = new String[controllerObject.intConditionCount];
			controllerObject.strIndicateArticleName = new String[controllerObject.intConditionCount];
            controllerObject.strSearchOperatorDiv = new String[controllerObject.intConditionCount];
			
			for(icnt=0; icnt < controllerObject.intConditionCount; icnt++)
			{
				// Page field numbers start at 1, so index 0 reads hdnDETAIL_NO1, and
				// txtCONDITION1_1 through txtCONDITION1_4.
				controllerObject.strDetailNo[icnt] = DataUtil.toString(getRequestParameter(objRequest, "hdnDETAIL_NO" + (icnt+1)));
				controllerObject.strCondition1[icnt] = DataUtil.toString(getRequestParameter(objRequest, "txtCONDITION" + (icnt+1) + "_1"));
				controllerObject.strCondition2[icnt] = DataUtil.toString(getRequestParameter(objRequest, "txtCONDITION" + (icnt+1) + "_2"));
				controllerObject.strCondition3[icnt] = DataUtil.toString(getRequestParameter(objRequest, "txtCONDITION" + (icnt+1) + "_3"));
				controllerObject.strCondition4[icnt] = DataUtil.toString(getRequestParameter(objRequest, "txtCONDITION" + (icnt+1) + "_4"));
				controllerObject.strDataTypeDiv[icnt] = DataUtil.toString(getRequestParameter(objRequest, "hdnDATA_TYPE_DIV" + (icnt+1)));
				controllerObject.strIndicateArticleName[icnt] = DataUtil.toString(getRequestParameter(objRequest, "hdnINDICATE_ARTICLE_NAME" + (icnt+1)));
                controllerObject.strSearchOperatorDiv[icnt] = DataUtil.toString(getRequestParameter(objRequest, "selHEAD_SEARCH_OPERATOR_DIV" + (icnt+1)));
			}
			
			// This session value lets the error-recovery controller recover the form input without
			// re-reading the request.
			getScmSession().setSessionInputValue("DataExportExport", controllerObject);
		}
		catch(Exception e)
		{
			throwScmSystemException(e);
		}
		finally
		{
			endConvert();
		}
		
		return controllerObject;
	}
}
