/*
 * Redisplays the new-import-setup screen after a file-select validation error. check() loads the
 * DataImportImportFileSelectControllerObject that DataImportImportFileSelectControllerConverter
 * stored under "DataImportSelectFileIndicate". service() passes it unchanged to
 * DataImportImportFileSelectErrorAfterViewConverter, which rebuilds the setup form's view value
 * from the earlier choices. check() must run before service().
 */
package jp.co.elravex.sprist.sep.datatable.service;

import jp.co.intra_mart.framework.base.service.ServiceResult;
import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;

/**
 * データインポートインポートファイルセレクト（入力値エラー再表示時） サービスコントローラクラス
 */
public class DataImportImportFileSelectErrorAfterDisposalServiceController extends SepServiceController
{


	/**
	 * Null until check() runs; if the session entry is missing it stays null, and service() fails
	 * at setKeyInfo.
	 */
	protected DataImportImportFileSelectControllerObject controllerObject = null;

	/* (非 Javadoc)
	 * @see jp.co.intra_mart.framework.base.service.Service#check(javax.servlet.http.HttpServletRequest)
	 */
	public void check() throws jp.co.intra_mart.framework.system.exception.SystemException
	{
		try
		{
			startCheck();

			
			//セッション情報よりコントローラーオブジェクト取り出し
			controllerObject = (DataImportImportFileSelectControllerObject) this.getScmSession().getSessionInputValue("DataImportSelectFileIndicate");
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
		try
		{
			//情報連動実行
			setKeyInfo("strDataImportSetupCd=" + controllerObject.strDataImportSetupCd);
			
			//アクセスログ出力スタート
			String accessLogJudgementTarget		= "sprist.sep.log_function.datatable.DataImport";
			// The class name makes the logging key specific to this error redisplay, separate from
			// the normal file-select controller.
			String accessLogJudgementUseCase	= "sprist.sep.log_disposal." + this.getClass().getName();
			startService(accessLogJudgementTarget, accessLogJudgementUseCase);
			
			// ビューコンバータ呼び出し
			DataImportImportFileSelectErrorAfterViewConverter viewConverter = new DataImportImportFileSelectErrorAfterViewConverter(this);
			
			// No copy is needed here, because the session object already has the file-select type
			// that this view converter takes.
			viewConverter.convert(this.getRequest(), controllerObject);
		}
		
		catch (ApplicationException ae)
		{
			// Application exceptions pass through unchanged; all other failures go to
			// throwSystemException, and endService runs in finally.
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
			endService();
		}

		// 画面遷移あり
		return null;	}
}
