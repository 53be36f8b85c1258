/*
 * Opens the user stamp maintenance search screen from the menu. service wipes the whole session,
 * dispatches the init event and passes its result to
 * MUserStampMaintenanceInitDisposalViewConverter, which stores a blank search form. Application
 * exceptions pass through unchanged, and other failures are wrapped as system exceptions.
 */
package jp.co.elravex.sprist.sep.master.service;

import jp.co.intra_mart.framework.base.service.ServiceResult;
import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;
import jp.co.elravex.sprist.sep.master.event.MUserStampMaintenanceInitDisposalEvent;
import jp.co.elravex.sprist.sep.master.event.MUserStampMaintenanceInitDisposalEventResult;

/**
 * ユーザースタンプメンテ画面のサービス制御部。<br>
 * メニュー選択時の業務処理、および「他AP」処理パターン、画面表示パターン。
 * 初期表示処理。ホーム画面表示。
 * 
 */
public class MUserStampMaintenanceInitDisposalServiceController extends SepServiceController {

	/**
	 * コンストラクタ
	 */
	public MUserStampMaintenanceInitDisposalServiceController() {
		super();
	}

	/** data処理を行う
	 * @exception SystemException
	 * @exception ApplicationException
	 */
	public ServiceResult service() throws SystemException, ApplicationException {
		MUserStampMaintenanceInitDisposalEvent event = null;
		MUserStampMaintenanceInitDisposalEventResult eventResult = null;
		MUserStampMaintenanceInitDisposalViewConverter convert = null;

		try {
			setKeyInfo("");
			startService("sprist.sep.log_function.master.MUserStampMaintenance",
					"sprist.sep.log_disposal."
							+ this.getClass().getName());

			// セッション情報をクリア
			getScmSession().clearSessionAll();

			// イベントを作成し、設定
			event = (MUserStampMaintenanceInitDisposalEvent) createSepEvent(
					"sep_muserstampmaintenance", "MUserStampMaintenanceInitDisposal", this);

			// イベントをディスパッチする
			eventResult = (MUserStampMaintenanceInitDisposalEventResult) dispatchEvent(event);

			// 画面制御部
			convert = new MUserStampMaintenanceInitDisposalViewConverter(this);
			// The converter writes the search form into a session that clearSessionAll emptied
			// above, so no value left by an earlier screen survives the clear.
			convert.convert(getRequest(), eventResult);

		} catch (ApplicationException ae) {
			throw ae;
		} catch (ScmSystemException sex) {
			throwSystemException(sex);
		} catch (Exception th) {
			throwSystemException("service", th);
		} finally {
			// endService runs in finally, so it pairs with startService on every path, including
			// after an exception.
			endService();
		}
		// ユーザースタンプメンテ画面へ表示遷移
		return null;
	}

}
