/*
 * Handles the export download request. check converts the posted condition form (which also stores
 * it in session for error recovery) and validates it. service then dispatches the DataExportExport
 * event with that form and hands the produced file to DownloadFileComViewConverter. Because
 * service reads the controllerObject set by check, the two must run in that order on one instance.
 * RequestException from validation is rethrown as is, and other failures become system exceptions.
 */
package jp.co.elravex.sprist.sep.datatable.service;

import jp.co.intra_mart.framework.base.service.RequestException;
import jp.co.intra_mart.framework.base.service.ServiceResult;
import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;
import jp.co.elravex.sprist.sep.comservice.service.DownloadFileComViewConverter;
import jp.co.elravex.sprist.sep.datatable.event.DataExportExportEvent;
import jp.co.elravex.sprist.sep.datatable.event.DataExportExportEventResult;

/**
 * <p>
 * タイトル: DataExportExportServiceController
 * </p>
 * <p>
 * 説明: データの抽出ダウンロード
 * </p>
 */
public class DataExportExportServiceController extends SepServiceController
{
    
	/**
	 * Shared state between check and service; it holds null until check completes the conversion.
	 */
	protected DataExportExportControllerObject controllerObject = null; 
    
	public void check() throws RequestException, SystemException{
	    DataExportExportControllerConverter objControllerConverter = null;
	    DataExportExportValidator objValidator = null;     
	    
		try
		{
			startCheck();
			
			objControllerConverter = new DataExportExportControllerConverter(this);
	        
			objValidator = new DataExportExportValidator(this);

			// Conversion comes before validation because the validator works on the converted
			// object, not on the raw request.
			controllerObject = objControllerConverter.convert(getRequest());
	        
			objValidator.validate(controllerObject);
        }
		catch (RequestException e) {
			// Rethrown unchanged so validation errors keep their own type instead of being turned
			// into system errors.
			throw e;
		}
		catch (ScmSystemException e) {
			throwSystemException(e);
		}
		catch (Exception e) {
			throwSystemException("check", e);
		}
		finally {
			endCheck();
		}
	}

	public ServiceResult service() throws SystemException, ApplicationException
	{
	    DownloadFileComViewConverter objFileViewConverter = null; 
	    DataExportExportEventResult objEventResult = null;
		DataExportExportEvent objSepEvent = null;
		
		try
		{
			setKeyInfo("strDataExportSetupCd=" + controllerObject.strDataExportSetupCd);
		    
			startService("sprist.sep.log_function.datatable.DataExport", "sprist.sep.log_disposal." + this.getClass().getName());
			
            // データの抽出ダウンロードイベント
            objSepEvent = (DataExportExportEvent)createSepEvent("sep_datatable", "DataExportExport", this);
			
			// イベントを設定
			objSepEvent.strDataExportSetupCd = controllerObject.strDataExportSetupCd;
			// The whole form object is passed, so the event sees the row conditions, operators,
			// flags and selected codes in addition to the setup code.
			objSepEvent.controllerObject     = controllerObject;
			
			// イベント結果を取得
			objEventResult = (DataExportExportEventResult)dispatchEvent(objSepEvent);
			
            // ViewConverterを生成
			objFileViewConverter = new DownloadFileComViewConverter(this);
            
            // The event result's file is the only output; the converter prepares it for the
            // response, and service itself returns null.
            objFileViewConverter.convert(getRequest(), objEventResult.objFile);
		}
		catch (ApplicationException e)
		{
			throw e;
		}
		catch (ScmSystemException e)
		{
			// An ScmSystemException is passed whole, while any other exception is wrapped with the
			// method name "service".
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
