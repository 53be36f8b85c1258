/*
 * Opens the first-entry screen for a new numbering-master record by logging with an empty key and
 * having the new-entry view converter put a blank input view model in the session. Unlike the init
 * controller, it does not clear the session first, so other values already in the session remain.
 */
package jp.co.elravex.sprist.sep.master.service;

import jp.co.intra_mart.framework.base.service.ServiceResult;
import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;

/**
 * 採番マスタ初回エントリ画面サービスコントローラです。（疎結合破棄ページ）
 */
public class MAutoNoMaintenanceNewEntryServiceController extends SepServiceController {

	@Override
	public ServiceResult service() throws SystemException, ApplicationException {
		
		try {
			//ログ
			setKeyInfo("");
			// No record exists yet, so the key info set just above is empty.
			startService("sprist.sep.log_function.master.MAutoNoMaintenance", "sprist.sep.log_disposal." + this.getClass().getName());
			
			//画面作成情報
			MAutoNoMaintenanceNewEntryViewConverter viewConverter = new MAutoNoMaintenanceNewEntryViewConverter(this);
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
