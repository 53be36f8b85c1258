/*
 * Runs the import of the chosen CSV file. check() converts the request with
 * DataImportImportControllerConverter and always validates, so a missing file is stopped in
 * check() with a RequestException. service() writes key info that includes the file name,
 * dispatches the DataImportImport event with the controller object attached, and then sets the
 * session's application and service IDs to "sep_datatable" and "init_disposal_data_import_sid".
 * check() must run before service(), because service() reads the field.
 */
package jp.co.elravex.sprist.sep.datatable.service;

import jp.co.intra_mart.framework.base.service.RequestException;
import jp.co.intra_mart.framework.base.service.ServiceResult;
import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;
import jp.co.elravex.sprist.sep.datatable.event.DataImportImportEvent;

/**
 * データインポートインポート サービスコントローラクラス
 */
public class DataImportImportServiceController extends SepServiceController
{

	/**
	 * コントローラオブジェクト
	 */
	DataImportImportControllerObject controllerObject;

	/* (非 Javadoc)
	 * @see jp.co.intra_mart.framework.base.service.Service#check(javax.servlet.http.HttpServletRequest)
	 */
	public void check() throws jp.co.intra_mart.framework.base.service.RequestException, SystemException
	{
		DataImportImportControllerConverter converter = null;
		DataImportImportValidator validator = null;

		try
		{
			startCheck();

			converter	= new DataImportImportControllerConverter(this);
			// The validator is built with "error_after_import_data_import_sid" as its error
			// service ID.
			validator	= new DataImportImportValidator(this);
			
			// コントローラーオブジェクトにパラメータセット
			controllerObject = converter.convert(this.getRequest());
			
			// 入力項目必須チェック
			validator.validate(controllerObject);
		}
		catch (RequestException re)
		{
			// Validation errors are rethrown unchanged, while other failures become system
			// exceptions through throwSystemException.
			throw re;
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

	/* (非 Javadoc)
	 * @see jp.co.intra_mart.framework.base.service.Service#service(javax.servlet.http.HttpServletRequest)
	 */
	public ServiceResult service() throws jp.co.intra_mart.framework.system.exception.SystemException, ApplicationException
	{
		DataImportImportEvent					event;

		try
		{
			// The null branch keeps key-info logging from dereferencing an absent file. For
			// example, setup code A01 with file data.csv gives
			// "strDataImportSetupCd=A01,FileName=data.csv", and with no file it gives
			// "strDataImportSetupCd=A01,FileName=null".
			if (controllerObject.csvFile != null)
			{
				//情報連動実行
				setKeyInfo("strDataImportSetupCd=" + controllerObject.strDataImportSetupCd + ",FileName=" + controllerObject.csvFile.getFileName());
			}
			else
			{
				//情報連動実行
				setKeyInfo("strDataImportSetupCd=" + controllerObject.strDataImportSetupCd + ",FileName=null");
			}
			
			//アクセスログ出力スタート
			String accessLogJudgementTarget		= "sprist.sep.log_function.datatable.DataImport";
			String accessLogJudgementUseCase	= "sprist.sep.log_disposal." + this.getClass().getName();
			startService(accessLogJudgementTarget, accessLogJudgementUseCase);
			
			// イベント実行
			event = (DataImportImportEvent) this.createSepEvent("sep_datatable", "DataImportImport", this);		
			// The event reads the controller object from this field, so the field must be set
			// before dispatchEvent; the value returned by dispatchEvent is not used.
			event.controllerObject = controllerObject;
			this.dispatchEvent(event);
			
			// セッションにアプリID、サービスID設定
			String applicationId	= "sep_datatable";
			// These IDs are set only after the event returns without throwing, so a failed import
			// leaves the session's application and service IDs unchanged.
			String serviceId		= "init_disposal_data_import_sid";
			getScmSession().setSessionApId(applicationId);
			getScmSession().setSessionSvId(serviceId);
			
		}
		catch (ApplicationException ae)
		{
			throw ae;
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
			// endService runs in finally, so it pairs with startService even when the event fails.
			endService();
		}

		// 画面遷移あり
		return null;
	}
}
