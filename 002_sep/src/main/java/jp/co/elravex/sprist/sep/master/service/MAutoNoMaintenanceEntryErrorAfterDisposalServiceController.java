/*
 * Rebuilds the numbering-master entry screen after a failed entry. It reads the entry controller
 * object stored in the session under "MAutoNoMaintenanceInput", records its AUTO_NO_CD as the log
 * key, and passes it to the error-after view converter, which writes a refilled input view model
 * back to the session. Application exceptions pass through unchanged, other failures are rethrown
 * as system exceptions, and endService runs in every case through finally.
 */
package jp.co.elravex.sprist.sep.master.service;

import jp.co.intra_mart.framework.base.service.ServiceResult;
import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;

/**
 * 採番マスタエントリ終了画面（エラーのため再エントリ用）サービスコントローラです。
 */
public class MAutoNoMaintenanceEntryErrorAfterDisposalServiceController extends SepServiceController {

	@Override
	public ServiceResult service() throws SystemException, ApplicationException {
		
		MAutoNoMaintenanceEntryControllerObject selfControllerObject = null;
		
		try {
			
			// If the session holds nothing under this key, the cast gives null and the next line
			// throws a NullPointerException, which the generic catch turns into a system
			// exception.
			selfControllerObject = (MAutoNoMaintenanceEntryControllerObject)getScmSession().getSessionInputValue("MAutoNoMaintenanceInput");
			
			//ログ
			setKeyInfo("AUTO_NO_CD=" + selfControllerObject.strAUTO_NO_CD);
			startService("sprist.sep.log_function.master.MAutoNoMaintenance", "sprist.sep.log_disposal." + this.getClass().getName());
			
			MAutoNoMaintenanceEntryErrorAfterDisposalViewConverter viewConverter = new MAutoNoMaintenanceEntryErrorAfterDisposalViewConverter(this);
			viewConverter.convert(getRequest(), selfControllerObject);
			
		} catch (ApplicationException e) {
			throw e;
		} catch (ScmSystemException e) {
			throwSystemException(e);
		} catch (Exception e) {
			throwSystemException("service", e);
		} finally {
			//終了ログ
			endService();
		}
		// No ServiceResult is built; the view model the converter placed in the session is this
		// service's output.
		return null;
	}

}
