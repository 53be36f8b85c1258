/*
 * Serves the input form process correction screen. It records the process definition code as the
 * log key, opens the function log, converts the request, and dispatches the correction event only
 * when a process definition code is present. It then fetches the format file from the session and
 * hands everything to the view converter. ApplicationException passes through unchanged, other
 * exceptions are rethrown as system exceptions, and endService runs on every path.
 */
package jp.co.elravex.sprist.sep.master.service;

import jp.co.intra_mart.framework.base.service.ServiceResult;
import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.scm.common.comservice.ScmFileTempObject;
import jp.co.elravex.sprist.scm.common.util.DataUtil;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;
import jp.co.elravex.sprist.sep.master.event.MInputFormMaintenanceProcessCorrectionEvent;
import jp.co.elravex.sprist.sep.master.event.MInputFormMaintenanceProcessCorrectionEventResult;

public class MInputFormMaintenanceProcessCorrectionServiceController extends
		SepServiceController
{

	public MInputFormMaintenanceProcessCorrectionServiceController()
	{
	}

	@Override
	public ServiceResult service()
			throws
			SystemException,
			ApplicationException
	{
		MInputFormMaintenanceProcessCorrectionControllerObject conObj = null;
		MInputFormMaintenanceProcessCorrectionEvent eve = null;
		MInputFormMaintenanceProcessCorrectionEventResult eveRes = null;

		try
		{

			// Read straight from the request so the log key is set before startService and before
			// conversion.
			setKeyInfo("strPROCESS_DEF_CD=" + this.getRequest().getParameter(
					"hdnPROCESS_DEF_CD"));

			/*
			 * ログ出力(ファンクション開始)
			 * ・ログ出力位置：Controller-serviceメソッド
			 */
			startService("sprist.sep.log_function.master.MInputFormMaintenance",
					"sprist.sep.log_disposal." + this.getClass().getName());

			conObj = new MInputFormMaintenanceProcessCorrectionControllerConverter(this).convert(getRequest());

			// With no code, no event is dispatched and eveRes is still null when passed to the
			// view converter.
			if (!DataUtil.isNull(conObj.strPROCESS_DEF_CD))
			{

				eve = (MInputFormMaintenanceProcessCorrectionEvent) 
							createSepEvent("sep_minputformmaintenance", 
									"MInputFormMaintenanceProcessCorrection", this);
				
				
				eve.strPROCESS_DEF_CD = conObj.strPROCESS_DEF_CD;
				eveRes = (MInputFormMaintenanceProcessCorrectionEventResult) dispatchEvent(eve);
			}
			
			// 帳票ファイル取得
			ScmFileTempObject scmFileTempObject = MInputFormMaintenanceCorrectionServiceController.
					getSessionFormatFile(this);

			new MInputFormMaintenanceProcessCorrectionViewConverter(this).convert(getRequest(),
					conObj,
					eveRes,scmFileTempObject);
		}
		catch (ApplicationException appe)
		{
			throw appe;
		}
		catch (ScmSystemException scmse)
		{
			throwSystemException(scmse);
		}
		catch (Exception e)
		{
			throwSystemException("service", e);
		}
		finally
		{
			endService();
		}
		// The response data is handed to the view converter above, so service returns no
		// ServiceResult.
		return null;
	}
}
