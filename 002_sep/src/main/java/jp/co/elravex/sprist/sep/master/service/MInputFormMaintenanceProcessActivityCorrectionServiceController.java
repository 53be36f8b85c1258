/*
 * Loads a process activity for correction and shows it on the activity information screen. Unlike
 * the delete and download controllers, it does not override check. Instead, service logs raw
 * request parameters, builds the controller object itself, takes the format file from the session,
 * dispatches the correction event, and hands the object, the event result and the session file to
 * the view converter.
 */
package jp.co.elravex.sprist.sep.master.service;

import jp.co.intra_mart.framework.base.service.ServiceResult;
import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.scm.common.comservice.ScmFileTempObject;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;
import jp.co.elravex.sprist.sep.master.event.MInputFormMaintenanceProcessActivityCorrectionEvent;
import jp.co.elravex.sprist.sep.master.event.MInputFormMaintenanceProcessActivityCorrectionEventResult;

public class MInputFormMaintenanceProcessActivityCorrectionServiceController extends SepServiceController{

	@Override
	public ServiceResult service() throws SystemException, ApplicationException {

		// Parameters absent from the request appear in the key info as the text null, since
		// getParameter results are concatenated directly.
		try {
			/** [00] ロガー関連 */
			setKeyInfo("strPROCESS_DEF_CD=" + getRequest().getParameter("hdnPROCESS_DEF_CD")
					+ ",strINPUT_FORM_PROCESS_CD=" + getRequest().getParameter("hdnINPUT_FORM_PROCESS_CD")
					+ ",strACTIVITY_CD=" + getRequest().getParameter("hdnACTIVITY_CD"));

			startService("sprist.sep.log_function.master.MInputFormMaintenance", "sprist.sep.log_disposal." + this.getClass().getName());

			/** [01] コントローラオブジェクトの生成 */
			MInputFormMaintenanceProcessActivityCorrectionControllerObject controllerObject = new MInputFormMaintenanceProcessActivityCorrectionControllerConverter(this).convert(this.getRequest());

			// セッション情報からファイルオブジェクトを取得
			ScmFileTempObject sessionObjFile = MInputFormMaintenanceCorrectionServiceController.getSessionFormatFile(this);

			/** [02] イベントの生成 */
			MInputFormMaintenanceProcessActivityCorrectionEvent event = (MInputFormMaintenanceProcessActivityCorrectionEvent)createSepEvent("sep_minputformmaintenance",
				"MInputFormMaintenanceProcessActivityCorrection", this);
			event.controllerObject = controllerObject;

			/** [03] イベントの起動 */
			MInputFormMaintenanceProcessActivityCorrectionEventResult eveResult = (MInputFormMaintenanceProcessActivityCorrectionEventResult) dispatchEvent(event);

			/** [08] VIEW画面（活動情報画面）への画面情報の転送 */
			new MInputFormMaintenanceProcessActivityCorrectionViewConverter(this).convert(this.getRequest(), controllerObject, eveResult, sessionObjFile);

		} catch(ApplicationException ae) {
			// Business errors propagate unchanged; ScmSystemException is passed on as is, and
			// anything else is wrapped under the name service.
			throw ae;
		} catch (ScmSystemException cse){
			throwSystemException(cse);
		} catch (Exception se) {
			throwSystemException("service", se);
		} finally {
			endService();
		}
		// Returns no ServiceResult; the view converter sets up the screen.
		return null;
	}
}
