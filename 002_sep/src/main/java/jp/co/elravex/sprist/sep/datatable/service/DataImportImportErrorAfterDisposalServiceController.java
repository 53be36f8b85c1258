/*
 * Redisplays the import file-select screen after an input error on the import step, using the
 * import step's values kept in session. check() loads the object stored under "DataImportImport"
 * into the field. service() copies four of its values into a new file-select controller object and
 * hands that to DataImportImportFileSelectViewConverter, which stores the view value in session.
 * check() must run before service(), because service() reads the field that check() fills.
 */
package jp.co.elravex.sprist.sep.datatable.service;

import jp.co.intra_mart.framework.base.service.ServiceResult;
import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;

/**
 * データインポートインポート（入力値エラー再表示時） サービスコントローラクラス
 */
public class DataImportImportErrorAfterDisposalServiceController extends SepServiceController
{
	/**
	 * Set only by check(); if check() has not run or the session has no "DataImportImport" entry,
	 * it is null and service() fails at setKeyInfo, where the generic catch hands the exception to
	 * throwSystemException.
	 */
	protected DataImportImportControllerObject controllerObject = null;

	/* (非 Javadoc)
	 * @see jp.co.intra_mart.framework.base.service.Service#check(javax.servlet.http.HttpServletRequest)
	 */
	public void check() throws jp.co.intra_mart.framework.system.exception.SystemException
	{
		try
		{
			startCheck();

			
			//セッション情報よりコントローラーオブジェクト取り出し
			controllerObject = (DataImportImportControllerObject) this.getScmSession().getSessionInputValue("DataImportImport");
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
			// The use-case key ends in this class's qualified name, so each controller logs under
			// its own key, e.g.
			// "sprist.sep.log_disposal.jp.co.elravex.sprist.sep.datatable.service.DataImportImportErrorAfterDisposalServiceController".
			String accessLogJudgementUseCase	= "sprist.sep.log_disposal." + this.getClass().getName();
			startService(accessLogJudgementTarget, accessLogJudgementUseCase);
			
			// ビューコンバータ呼び出し
			DataImportImportFileSelectViewConverter viewConverter = new DataImportImportFileSelectViewConverter(this);
			
			// A new object is built because the view converter accepts only the file-select type;
			// values of the import object other than these four are not carried over.
			DataImportImportFileSelectControllerObject controllerObject2 = new DataImportImportFileSelectControllerObject();
			
			controllerObject2.strDataImportSetupCd		= controllerObject.strDataImportSetupCd;
			controllerObject2.strDataImportSetupEntryDiv	= controllerObject.strDataImportSetupEntryDiv;
			controllerObject2.strInputFormCd			= controllerObject.strInputFormCd;
			controllerObject2.strWfStatus				= controllerObject.strWfStatus;
			
			viewConverter.convert(this.getRequest(), controllerObject2);		
		}
		
		catch (ApplicationException ae)
		{
			// Application exceptions are rethrown as they are, while ScmSystemException and every
			// other exception go to the two throwSystemException overloads.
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
			// Runs in finally so it pairs with startService on every path, including when
			// setKeyInfo fails before startService was reached.
			endService();
		}

		// 画面遷移あり
		return null;
	}
}
