/*
 * Fetches the version list for one process definition code, input/form process code and activity
 * code within the session, and stores it in the result with a target process definition code. The
 * DAO call runs between startBiz and endBiz. Only ScmSystemException is rethrown as is; any other
 * exception, including an ApplicationException, is passed to throwScmSystemException.
 */
package jp.co.elravex.sprist.sep.master.event;

import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.sep.common.event.SepBiz;
import jp.co.elravex.sprist.sep.common.event.SepEvent;
import jp.co.elravex.sprist.sep.master.dao.MInputFormMaintenanceProcessVersionListDAOIF;

public class MInputFormMaintenanceProcessVersionListBiz extends SepBiz {
	/**
	 * コンストラクタ。
	 * @param event イベント
	 */
	public MInputFormMaintenanceProcessVersionListBiz(SepEvent event) {
		super(event);
	}

	/**
	 * イベント処理。
	 * @param dao バージョン一覧取得用DAO
	 * @param event イベントオブジェクト
	 * @return イベントの実行結果
	 * @throws SystemException 例外
	 * @throws ApplicationException 例外
	 */
	protected MInputFormMaintenanceProcessVersionListEventResult service(
			MInputFormMaintenanceProcessVersionListDAOIF dao,
			MInputFormMaintenanceProcessVersionListEvent event)
			throws SystemException, ApplicationException {

		MInputFormMaintenanceProcessVersionListEventResult result = null;

		try {

			startBiz();

			result = new MInputFormMaintenanceProcessVersionListEventResult();

			//バージョン一覧を取得する。
			result.daoObjectVersionList = dao.selectInputFormProcessVersionList(event.getSessionId()
																			  ,event.controllerObject.strPROCESS_DEF_CD
																			  ,event.controllerObject.strINPUT_FORM_PROCESS_CD
																			  ,event.controllerObject.strACTIVITY_CD
																			  );

			// A null or empty list yields an empty string; otherwise the target code is read from
			// the first row only, so three rows give row 0's value.
			if(result.daoObjectVersionList == null || result.daoObjectVersionList.length <= 0) {
				result.strTargetProcessDefCd = "";
			} else {
				result.strTargetProcessDefCd = result.daoObjectVersionList[0].strTARGET_PROCESS_DEF_CD;
			}

		} catch (ScmSystemException e) {
			throw e;
		} catch (Exception e) {
			throwScmSystemException(e);
		} finally {
			//データベースのクローズ
			endBiz();
		}
		return result;
	}
}
