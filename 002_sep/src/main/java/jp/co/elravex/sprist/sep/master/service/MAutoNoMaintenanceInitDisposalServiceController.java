/*
 * Opens the numbering-master search top screen from a clean state. It logs with an empty key,
 * clears the whole session, and has the init view converter store a blank search view model.
 */
package jp.co.elravex.sprist.sep.master.service;

import jp.co.intra_mart.framework.base.service.ServiceResult;
import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;

/**
 * 採番マスタ編集トップ画面表示サービスコントローラです。（疎結合破棄ページ）
 */
public class MAutoNoMaintenanceInitDisposalServiceController extends SepServiceController {

	@Override
	public ServiceResult service() throws SystemException, ApplicationException {
		
		try {
			//ログ
			setKeyInfo("");
			// The key info is empty because no record is selected at this point.
			startService("sprist.sep.log_function.master.MAutoNoMaintenance", "sprist.sep.log_disposal." + this.getClass().getName());
			
			//セッションクリア
			getScmSession().clearSessionAll();
			
			//画面作成情報
			MAutoNoMaintenanceInitDisposalViewConverter viewConverter = new MAutoNoMaintenanceInitDisposalViewConverter(this);
			// The session is cleared before the converter runs, so the new search model survives
			// while everything left by earlier screens is dropped.
			viewConverter.convert(getRequest());
			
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
		// The output is the view model in the session; no ServiceResult is returned.
		return null;
	}
	
}
