/*
 * Deletes the output form master entry for the controller object's form code. It passes the DAO
 * the acting user's id and the current system time in the yyyy/MM/dd|HH:mm:ss pattern. The
 * returned result carries no data of its own. ScmSystemException passes through, other exceptions
 * go to throwScmSystemException, and endBiz runs after startBiz.
 */
package jp.co.elravex.sprist.sep.master.event;

import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.scm.common.util.DateUtil;
import jp.co.elravex.sprist.sep.common.event.SepBiz;
import jp.co.elravex.sprist.sep.common.event.SepEvent;
import jp.co.elravex.sprist.sep.master.dao.MOutputFormMaintenanceDeleteDAOIF;

public class MOutputFormMaintenanceDeleteBiz extends SepBiz {

	/**
	 * コンストラクタ
	 * 
	 * @param event
	 *            イベント
	 */
	public MOutputFormMaintenanceDeleteBiz(SepEvent event) {
		super(event);
	}

	/**
	 * サービス
	 * Parameter[アウトプットフォームマスタメンテナンス削除DAO,アウトプットフォームマスタメンテナンス削除イベント]
	 * Return[アウトプットフォームマスタメンテナンス削除イベント結果]
	 * ScmSystemException - スプリストシステム例外
	 * Exception - 例外
	 */
	public MOutputFormMaintenanceDeleteEventResult service(MOutputFormMaintenanceDeleteDAOIF deleteDAO,
			MOutputFormMaintenanceDeleteEvent event)
			throws SystemException, ApplicationException {
		MOutputFormMaintenanceDeleteEventResult eventResult = null;
		try {
			startBiz();

			// 正常系イベント結果の生成
			eventResult = new MOutputFormMaintenanceDeleteEventResult();

			// 削除
			deleteDAO.deleteMOutputForm(
					event.controllerObject.strOUTPUT_FORM_CD,
					event.getUserInfo().getUserID(),
					DateUtil.toDateFormat(DateUtil.getSysDate(),"yyyy/MM/dd|HH:mm:ss"));

		} catch (ScmSystemException e) {
			throw e;
		} catch (Exception e) {
			throwScmSystemException(e);
		} finally {
			endBiz();
		}
		return eventResult;
	}
}
