/*
 * Redraws the output-condition screen after a failed export download, keeping what the user had
 * entered. check takes the form object saved in session input under "DataExportExport" by
 * DataExportExportControllerConverter. service then reloads the setup detail rows through the
 * DataExportExportCondition event and passes them, together with that object, to
 * DataExportExportConditionViewConverter.
 */
package jp.co.elravex.sprist.sep.datatable.service;

import jp.co.intra_mart.framework.base.service.ServiceResult;
import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;
import jp.co.elravex.sprist.sep.datatable.event.DataExportExportConditionEvent;
import jp.co.elravex.sprist.sep.datatable.event.DataExportExportConditionEventResult;

/**
 * <p>
 * タイトル: DataExportExportErrorAfterDisposalServiceController
 * </p>
 * <p>
 * 説明: データの抽出ダウンロードエラー後処理時
 * </p>
 */
public class DataExportExportErrorAfterDisposalServiceController extends SepServiceController
{
    
	/**
	 * Filled by check and read by service, so check has to run first on the same instance.
	 */
	DataExportExportControllerObject controllerObject = null; 
    
    public void check() throws SystemException
	{
		try
		{
			startCheck();
			
			controllerObject = (DataExportExportControllerObject)getScmSession().getSessionInputValue("DataExportExport");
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
	
	public ServiceResult service() throws SystemException, ApplicationException
	{
		DataExportExportConditionEvent objSepEvent = null;

		DataExportExportConditionEventResult eventResult = null;
		
		try
		{
			// Called before startService so the setup code is part of that call's logging context.
			setKeyInfo("strDataExportSetupCd=" + controllerObject.strDataExportSetupCd);
		    
			startService("sprist.sep.log_function.datatable.DataExport", "sprist.sep.log_disposal." + this.getClass().getName());
			
            // データ出力条件画面イベント
            objSepEvent = (DataExportExportConditionEvent)createSepEvent("sep_datatable", "DataExportExportCondition", this);
            
			// イベントを設定
			objSepEvent.strDataExportSetupCd = controllerObject.strDataExportSetupCd;
			
			// イベント結果を取得
			eventResult = (DataExportExportConditionEventResult)dispatchEvent(objSepEvent);
			
            // ViewConverterを生成
            DataExportExportConditionViewConverter viewConverter = new DataExportExportConditionViewConverter(this);
            
            // Passing the saved controllerObject makes the view converter refill conditions, flags
            // and selections from the user's input instead of defaults.
            viewConverter.convert(getRequest(), controllerObject.strDataExportSetupCd, eventResult.daoObject, controllerObject);
		}
		catch (ApplicationException e)
		{
			// Application errors pass through unchanged, while every other failure is wrapped as a
			// system exception.
			throw e;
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
		
		return null;
	}
}
