/*
 * Redisplays the form register/edit screen after an error. It takes the Excel template held in the
 * session, converts it for display using the current request, and sets a session output flag so
 * the EXCEL button can be shown. The steps run between startService and endService. Any exception
 * is rethrown as a system exception, and the method returns null.
 */
package jp.co.elravex.sprist.sep.master.service;

import jp.co.intra_mart.framework.base.service.ServiceResult;
import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.scm.common.comservice.ScmFileObject;
import jp.co.elravex.sprist.scm.common.comservice.ScmFileTempObject;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;
import jp.co.elravex.sprist.sep.comservice.service.IndicateExcelViewConverter;

//******************************************************************************
// サービスコントローラークラス - 帳票登録/編集処理エラー後再表示
//******************************************************************************
public class MInputFormMaintenanceEntryErrorAfterServiceController extends SepServiceController
{
	/**
	 * サービス処理.
	 * 
	 * @return 処理結果
	 * @exception SystemException
	 * @exception ApplicationException
	 */
	@Override
	public ServiceResult service( )
	throws SystemException, ApplicationException
	{
		ScmFileTempObject objExcelFile  = null;

		try
		{
			// Key info is empty here, unlike the entry service, which logs the form code.
			this.setKeyInfo("");
			startService("sprist.sep.log_function.master.MInputFormMaintenance",
			             "sprist.sep.log_disposal." + this.getClass().getName());

			// セッションからExcelファイル(一時ファイル指定)を取得する
			objExcelFile = MInputFormMaintenanceCorrectionServiceController.getSessionFormatFile(this);

			// Excelファイルを画面表示用に変換
			IndicateExcelViewConverter excelViewConverter = new IndicateExcelViewConverter(this);
			// The temporary file object is wrapped in ScmFileObject, the type the converter
			// accepts.
			excelViewConverter.convert(this.getRequest(), new ScmFileObject(objExcelFile));
			
			// [EXCEL]ボタンを表示できるようにする
			getScmSession().setSessionOutputValue("MInputFormInputHelperBeanControl", "1");

		}
		catch( ScmSystemException e )
		{
			throwSystemException(e);
		}
		catch( Exception e )
		{
			throwSystemException("service", e);
		}
		finally
		{
			// Runs on success and on every exception path, so each started service is also ended.
			endService();
		}

		return null;
	}

}
