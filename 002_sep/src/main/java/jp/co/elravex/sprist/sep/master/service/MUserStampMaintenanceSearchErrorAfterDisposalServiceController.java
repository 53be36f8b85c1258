/*
 * Redraws the user stamp search screen after an error such as a failed input check. No event is
 * dispatched: service reads the search conditions that the controller converter saved as session
 * input. It passes them to the view converter, which writes the form back as session output.
 */
package jp.co.elravex.sprist.sep.master.service;

import jp.co.intra_mart.framework.base.service.ServiceResult;
import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;

/**
 * 復元処理パターンのサービス制御部。<br>
 * 遷移は、入力チェックなどのエラー発生遷移。
 * 
 */
public class MUserStampMaintenanceSearchErrorAfterDisposalServiceController extends SepServiceController {

	/** コンストラクタ */
	public MUserStampMaintenanceSearchErrorAfterDisposalServiceController() {
		super();
	}

	/** data処理を行う
	 * @exception SystemException
	 * @exception ApplicationException
	 */
	public ServiceResult service() throws SystemException, ApplicationException {
		MUserStampMaintenanceSearchErrorAfterDisposalViewConverter convert = null;

		try {
			setKeyInfo("");
			startService("sprist.sep.log_function.master.MUserStampMaintenance",
					"sprist.sep.log_disposal."
							+ this.getClass().getName());

			// セッションからコントローラ情報を取得
			MUserStampMaintenanceSearchControllerObject condObject = (MUserStampMaintenanceSearchControllerObject) getScmSession()
					.getSessionInputValue("MUserStampMaintenanceSearch");

			// 画面制御部
			convert = new MUserStampMaintenanceSearchErrorAfterDisposalViewConverter(this);
			// condObject is null when no input was saved under that key; the converter still
			// stores a form then, just without the entered conditions.
			convert.convert(getRequest(), condObject);

		} catch (ApplicationException ae) {
			throw ae;
		} catch (ScmSystemException sex) {
			throwSystemException(sex);
		} catch (Exception th) {
			throwSystemException("service", th);
		} finally {
			endService();
		}
		// ユーザースタンプメンテ画面へ表示遷移
		return null;
	}
}
