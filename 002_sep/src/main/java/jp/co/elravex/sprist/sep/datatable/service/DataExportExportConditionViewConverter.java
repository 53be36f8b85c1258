/*
 * Builds the view model for the output-condition screen of a data export setup and stores it in
 * session output under "DataExportCondition". One condition row is made per setup detail row; its
 * entered values come from the posted form object when one is given, or start blank when it is
 * null. The workflow-status and data-entry-division selections follow the same rule, falling back
 * to the full code lists DIV003 and DIV056. startConvert and endConvert bracket the work, and any
 * failure is rethrown as a system exception.
 */
package jp.co.elravex.sprist.sep.datatable.service;

import java.util.ArrayList;
import java.util.Hashtable;

import javax.servlet.http.HttpServletRequest;

import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.util.DataUtil;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;
import jp.co.elravex.sprist.sep.common.service.SepViewConverter;
import jp.co.elravex.sprist.sep.comobject.SepDataExportSetupDAOObject;
import jp.co.elravex.sprist.sep.comservice.DataGetCom;
import jp.co.elravex.sprist.sep.comservice.TagCom;
import jp.co.elravex.sprist.sep.datatable.view.DataExportConditionFormVM;
import jp.co.elravex.sprist.sep.datatable.view.DataExportConditionVM;

/**
 * <p>
 * タイトル: DataExportExportConditionViewConverter
 * </p>
 * <p>
 * 説明: 出力項目条件画面 ViewConverter
 * </p>
 */
public class DataExportExportConditionViewConverter extends SepViewConverter
{
	public DataExportExportConditionViewConverter(SepServiceController parent){
		super(parent);
	}
	
	/**
	 * controllerObject may be null on first display; when present, its per-row arrays are read by
	 * the same index as daoObjectArray, so they need at least daoObjectArray.length entries or the
	 * lookup throws and is rethrown by the catch below.
	 */
	public void convert(HttpServletRequest objRequest, String strDataExportSetupCd, SepDataExportSetupDAOObject[] daoObjectArray, DataExportExportControllerObject controllerObject)
						throws SystemException, ApplicationException
	{
        
	    DataGetCom objDataGetCom    = null;

        //仮想モデル
        DataExportConditionVM objValue = null;

        int icnt = 0;

        try
		{
            startConvert();

            objDataGetCom    = new DataGetCom();
            
            // 仮想モデルを生成
            objValue  = new DataExportConditionVM();
            
			// Row i of the form matches detail row i; on the page it becomes the condition set
			// numbered i+1, which DataExportExportControllerConverter reads back by that number.
			DataExportConditionFormVM[] objConditionArray = new DataExportConditionFormVM[daoObjectArray.length];
			
			for(icnt=0; icnt < daoObjectArray.length; icnt++)
			{
				objConditionArray[icnt] = new DataExportConditionFormVM();
				
				objConditionArray[icnt].strDetailNo = DataUtil.toString(daoObjectArray[icnt].bdecDATA_EXPORT_SETUP_DETAIL_NO);
				objConditionArray[icnt].strTableName = DataUtil.toString(daoObjectArray[icnt].strDATA_EXPORT_TBL_NAME);
				objConditionArray[icnt].strColumnName = DataUtil.toString(daoObjectArray[icnt].strDATA_EXPORT_CLM_NAME);
				objConditionArray[icnt].strDataTypeDiv = DataUtil.toString(daoObjectArray[icnt].strDATA_EXPORT_DATA_TYPE_DIV);
				objConditionArray[icnt].strIndicateArticleName = DataUtil.toString(daoObjectArray[icnt].strINDICATE_ARTICLE_NAME);
                // Operator "01" is the default tag for a fresh row; it is replaced below by the
                // posted operator whenever form input exists.
                objConditionArray[icnt].selSearchOperatorDiv = TagCom.getSearchOperatorTag("01");
				
				if(controllerObject != null)
				{
					// Posted conditions are matched to rows by position only, not by detail
					// number.
					objConditionArray[icnt].strCondition1 = controllerObject.strCondition1[icnt];
					objConditionArray[icnt].strCondition2 = controllerObject.strCondition2[icnt];
					objConditionArray[icnt].strCondition3 = controllerObject.strCondition3[icnt];
					objConditionArray[icnt].strCondition4 = controllerObject.strCondition4[icnt];
                    objConditionArray[icnt].selSearchOperatorDiv = TagCom.getSearchOperatorTag(controllerObject.strSearchOperatorDiv[icnt]);
				}
				else
				{
					objConditionArray[icnt].strCondition1 = "";
					objConditionArray[icnt].strCondition2 = "";
					objConditionArray[icnt].strCondition3 = "";
					objConditionArray[icnt].strCondition4 = "";
				}
			}
			
			// The setup code is taken from the argument rather than from controllerObject, so it
			// is set even on first display.
			objValue.strDataExportSetupCd = strDataExportSetupCd;
			
			if(controllerObject != null)
			{
				objValue.strHistoryOutputFlg = controllerObject.strHistoryOutputFlg;
                objValue.strDeleteOutputFlg  = controllerObject.strDeleteOutputFlg;
			}
			else
			{
                objValue.strHistoryOutputFlg = "";
                objValue.strDeleteOutputFlg = "";
			}
			
    		objValue.aryWF_STATUS = new ArrayList();
    		
    		if(controllerObject != null)
    		{
    		    objValue.aryWF_STATUS = controllerObject.aryWF_STATUS;
    		}
    		else
    		{
    	        // With no posted input, every code in list DIV003 is added. This is the same list
    	        // that chkWF_STATUS values fill on submit, so every status starts selected.
    	        ArrayList aryList = null;
    	        aryList = objDataGetCom.getCdList("DIV003");
    	        for (int idx = 0; idx < aryList.size(); idx++)
    	        {
    	            // Each entry of the code list is a Hashtable whose "CD" key holds the code
    	            // value.
    	            Hashtable   htbCheckBox = (Hashtable)aryList.get(idx);
    	            objValue.aryWF_STATUS.add(htbCheckBox.get("CD"));
    	        }
    		}
    		
            objValue.aryDATA_ENTRY_DIV = new ArrayList();
            
            if(controllerObject != null)
            {
                objValue.aryDATA_ENTRY_DIV = controllerObject.aryDATA_ENTRY_DIV;
            }
            else
            {
                ArrayList aryList = null;
                // As with workflow status, every DIV056 code is preset when there is no posted
                // input.
                aryList = objDataGetCom.getCdList("DIV056");
                for (int idx = 0; idx < aryList.size(); idx++)
                {
                    Hashtable   htbCheckBox = (Hashtable)aryList.get(idx);
                    objValue.aryDATA_ENTRY_DIV.add(htbCheckBox.get("CD"));
                }
            }
            
			// The row array is attached last, after the shared fields, and the whole model is then
			// stored in session output for the screen to render.
			objValue.formDataExportCondition = objConditionArray;
			
			// 仮想モデルをセット
			getScmSession().setSessionOutputValue("DataExportCondition", objValue);
        }
		catch(Exception e)
		{
			throwScmSystemException(e);
		}
		finally
		{
			endConvert();
		}
	}
}
