/*
 * Produces a PDF preview of the stamp being edited on the correction screen. check only converts
 * the request into a correction controller object and does no input validation. service hands that
 * object to the preview event, then lets the view converter place the returned file in the session
 * for display. The object is kept in a field between the two calls, so check must run first for
 * the same request.
 */
package jp.co.elravex.sprist.sep.master.service;

import jp.co.intra_mart.framework.base.service.RequestException;
import jp.co.intra_mart.framework.base.service.ServiceResult;
import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;
import jp.co.elravex.sprist.sep.master.event.MUserStampMaintenancePreviewEvent;
import jp.co.elravex.sprist.sep.master.event.MUserStampMaintenancePreviewEventResult;

/**
 * プレビューのサービス制御部。<br>
 * 修正・登録画面からプレビュー時の業務処理。
 * 
 */
public class MUserStampMaintenancePreviewServiceController extends SepServiceController {

	protected static final String strContentsName = "MUserStampMaintenancePreview";
	protected MUserStampMaintenanceCorrectionControllerObject controllerObject;

	/**
	 * コンストラクタ
	 */
	public MUserStampMaintenancePreviewServiceController() {
		super();
	}

	/**
	 * 入力のチェックを行う
	 * 
	 * @exception RequestException,SystemException
	 */
	public void check() throws RequestException, SystemException {

		MUserStampMaintenanceCorrectionControllerConverter controllerConverter = null;

		try {
			startCheck();

			// The correction screen's converter is reused, so the preview sees the same fields as
			// that screen's request.
			controllerConverter = new MUserStampMaintenanceCorrectionControllerConverter(this);

			// コントローラコンバータ
			controllerObject = controllerConverter.convert(getRequest());

		} catch (ScmSystemException sex) {
			// Unlike the entry controller, there is no RequestException catch here, so any failure
			// during conversion ends as a system exception.
			throwSystemException(sex);
		} catch (Exception th) {
			throwSystemException("check", th);
		} finally {
			endCheck();
		}
	}

	/** data処理を行う
	 * @return ServiceResult
	 * @exception SystemException
	 * @exception ApplicationException
	 */
	public ServiceResult service() throws SystemException, ApplicationException {
		MUserStampMaintenancePreviewEvent event = null;
		MUserStampMaintenancePreviewEventResult eventResult = null;
		MUserStampMaintenancePreviewViewConverter convert = null;

		try {
			setKeyInfo("");
			startService("sprist.sep.log_function.master.MUserStampMaintenance",
					"sprist.sep.log_disposal."
							+ this.getClass().getName());

			// イベントを作成し、設定
			event = (MUserStampMaintenancePreviewEvent) createSepEvent("sep_muserstampmaintenance",
					"MUserStampMaintenancePreview", this);
			// This is null if check did not complete, because the field is set only there.
			event.controllerObject = controllerObject;

			// イベントをディスパッチする
			eventResult = (MUserStampMaintenancePreviewEventResult) dispatchEvent(event);

			// 画面制御部
			convert = new MUserStampMaintenancePreviewViewConverter(this);
			// The converter stores the file under IndicatePDF; service then returns null, and the
			// display goes by that session value.
			convert.convert(getRequest(), eventResult);

		} catch (ApplicationException ae) {
			throw ae;
		} catch (ScmSystemException sex) {
			throwSystemException(sex);
		} catch (Exception th) {
			throwSystemException("service", th);
		} finally {
			endService();
		}
		// PDF画面を表示
		return null;
	}
}
