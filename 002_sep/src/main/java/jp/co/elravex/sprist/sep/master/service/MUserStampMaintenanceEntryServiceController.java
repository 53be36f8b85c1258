/*
 * Handles registration from the user stamp correction screen in two steps that the framework calls
 * in order. check turns the request into a controller object and validates it. service then hands
 * that object to the registration event and sets the screen to return to. The controller object is
 * kept in a field between the two calls, so service relies on check having run first for the same
 * request. Validation failures leave check as RequestException, and other failures leave it as
 * system exceptions.
 */
package jp.co.elravex.sprist.sep.master.service;

import jp.co.intra_mart.framework.base.service.RequestException;
import jp.co.intra_mart.framework.base.service.ServiceResult;
import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;
import jp.co.elravex.sprist.sep.master.event.MUserStampMaintenanceEntryEvent;

/**
 * ユーザースタンプメンテ登録画面のコントローラ。<br>
 * 「利用者」処理パターン:基本パターン、および「業務」処理パターン：リスト検索パターン、編集パターン、登録パターン。<br>
 * 修正・登録画面から登録時の業務処理。<br>
 * 他ＡＰを呼び出した後に、前の画面を再表示する。
 * 
 */
public class MUserStampMaintenanceEntryServiceController extends SepServiceController {

	protected static final String strContentsName = "MUserStampMaintenanceEntry";
	/**
	 * Set by check and read by service; it stays null if service runs without a successful check.
	 */
	protected MUserStampMaintenanceEntryControllerObject controllerObject;

	/**
	 * コンストラクタ
	 */
	public MUserStampMaintenanceEntryServiceController() {
		super();
	}

	/**
	 * 入力のチェックを行う
	 */
	public void check() throws RequestException, SystemException {

		MUserStampMaintenanceEntryControllerConverter controllerConverter = null;
		MUserStampMaintenanceEntryValidator inputValidator = null;

		try {
			startCheck();

			controllerConverter = new MUserStampMaintenanceEntryControllerConverter(this);
			inputValidator = new MUserStampMaintenanceEntryValidator(this);

			// コントローラコンバータ
			controllerObject = controllerConverter.convert(getRequest());
			// 入力チェック内容
			inputValidator.validate(controllerObject);

		} catch (RequestException rex) {
			// RequestException is rethrown unchanged, so the validation error keeps its own
			// handling rather than being wrapped as a system fault.
			throw rex;
		} catch (ScmSystemException sex) {
			throwSystemException(sex);
		} catch (Exception th) {
			throwSystemException("check", th);
		} finally {
			endCheck();
		}
	}

	/**
	 * data処理を行う
	 * 
	 * @return ServiceResult
	 */
	public ServiceResult service() throws SystemException, ApplicationException {
		MUserStampMaintenanceEntryEvent event = null;
		try {
			setKeyInfo("");
			startService("sprist.sep.log_function.master.MUserStampMaintenance",
					"sprist.sep.log_disposal."
							+ this.getClass().getName());

			// イベントを作成し、設定
			event = (MUserStampMaintenanceEntryEvent) createSepEvent("sep_muserstampmaintenance",
					"MUserStampMaintenanceEntry", this);
			event.controllerObject = controllerObject;

			// イベントファイアに移譲
			dispatchEvent(event);

			// 戻り先の画面を設定
			String svId = "back_sid";
			// The return target is the sep_muserstampmaintenance application with service id
			// back_sid; service then returns null and leaves the transition to these session
			// settings.
			getScmSession().setSessionApId("sep_muserstampmaintenance");
			getScmSession().setSessionSvId(svId);

		} catch (ApplicationException ae) {
			throw ae;
		} catch (ScmSystemException sex) {
			throwSystemException(sex);
		} catch (Exception th) {
			throwSystemException("service", th);
		} finally {
			endService();
		}

		// ユーザースタンプメンテ登録画面へ戻す
		return null;
	}

}
