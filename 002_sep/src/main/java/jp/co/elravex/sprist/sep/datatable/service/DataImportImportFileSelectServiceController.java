/*
 * Handles submission of the file-select screen. check() turns the request into a controller
 * object, which the converter also stores in session. Only when the entry division is "01" does it
 * validate that an input form and a workflow status were chosen and that they may be combined.
 * service() then passes the same object to DataImportImportFileSelectViewConverter, which writes
 * the values into the file-select view value. The validator is built with
 * "error_after_indicate_data_import_new_import_setup_sid" as its error service ID.
 */
package jp.co.elravex.sprist.sep.datatable.service;

import jp.co.intra_mart.framework.base.service.RequestException;
import jp.co.intra_mart.framework.base.service.ServiceResult;
import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;

/**
 * データインポートインポートファイルセレクト サービスコントローラクラス
 */
public class DataImportImportFileSelectServiceController extends SepServiceController
{

	/**
	 * コントローラオブジェクト
	 */
	DataImportImportFileSelectControllerObject controllerObject;

	/* (非 Javadoc)
	 * @see jp.co.intra_mart.framework.base.service.Service#check(javax.servlet.http.HttpServletRequest)
	 */
	public void check() throws jp.co.intra_mart.framework.base.service.RequestException, SystemException
	{
		DataImportImportFileSelectControllerConverter converter = null;
		DataImportImportFileSelectValidator validator = null;

		try
		{
			startCheck();

			converter	= new DataImportImportFileSelectControllerConverter(this);
			// The validator is created on every call, but it runs only for entry division "01";
			// any other value, including an empty one, skips all checks.
			validator	= new DataImportImportFileSelectValidator(this);
			
			// コントローラーオブジェクトにパラメータセット
			controllerObject = converter.convert(this.getRequest());
			
			// エントリー区分が"01"の場合のみチェック
			if(controllerObject.strDataImportSetupEntryDiv.equals("01"))
			{
				// 入力項目必須、その他チェック
				validator.validate(controllerObject);
			}
		}
		catch (RequestException re)
		{
			// RequestException from the validator is rethrown unchanged, which keeps validation
			// errors separate from the system exceptions built in the two catches below.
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
		
		
		try
		{
			//情報連動実行
			setKeyInfo("strDataImportSetupCd=" + controllerObject.strDataImportSetupCd);
			
			//アクセスログ出力スタート
			String accessLogJudgementTarget		= "sprist.sep.log_function.datatable.DataImport";
			// The class name in the key separates normal file-select logging from the
			// error-redisplay controller's logging.
			String accessLogJudgementUseCase	= "sprist.sep.log_disposal." + this.getClass().getName();
			startService(accessLogJudgementTarget, accessLogJudgementUseCase);
			
			// ビューコンバータ呼び出し
			DataImportImportFileSelectViewConverter viewConverter = new DataImportImportFileSelectViewConverter(this);
			
			// Uses the object that check() set, so check() must have run first.
			viewConverter.convert(this.getRequest(), controllerObject);		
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
			// endService runs in finally so it pairs with startService even when conversion fails.
			endService();
		}

		// 画面遷移あり
		return null;
	}
}
