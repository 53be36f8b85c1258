/*
 * Opens the edit screen for one form category. service() parses the request itself through the
 * correction controller converter. Only when a category code is present does it dispatch the
 * correction event, then pass the loaded category record and locale to the correction view
 * converter, which writes the input screen's session output. The log key is built straight from
 * the raw request parameter before any conversion takes place.
 */
package jp.co.elravex.sprist.sep.master.service;

import jp.co.intra_mart.framework.base.service.ServiceResult;
import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.scm.common.util.DataUtil;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;
import jp.co.elravex.sprist.sep.master.event.MCategoryMaintenanceCorrectionEvent;
import jp.co.elravex.sprist.sep.master.event.MCategoryMaintenanceCorrectionEventResult;

public class MCategoryMaintenanceCorrectionServiceController extends SepServiceController {

	public ServiceResult service() throws SystemException, ApplicationException{

		MCategoryMaintenanceCorrectionControllerConverter		controllerConverter;
		MCategoryMaintenanceCorrectionViewConverter			viewConverter;

		MCategoryMaintenanceCorrectionEvent		event;
		MCategoryMaintenanceCorrectionEventResult		eventResult;
		
		MCategoryMaintenanceCorrectionControllerObject			controllerObject;

		try {

			// キー情報のセット
			this.setKeyInfo("FORM_CATEGORY_CD=" +
					DataUtil.toString(getRequest().getParameter("hdnFORM_CATEGORY_CD")));

			// 処理の開始（ロギング、コネクション生成）
			this.startService("sprist.sep.log_function.master.MCategoryMaintenance",
												"sprist.sep.log_disposal." + this.getClass().getName());
						
			// コントローラコンバータの実行
			controllerConverter = new MCategoryMaintenanceCorrectionControllerConverter(this);
			// Parsed here inside service() because this class has no separate check() step.
			controllerObject = controllerConverter.convert(this.getRequest());

			//フォームカテゴリーコードが入力されている場合
			if (!DataUtil.isNull(controllerObject.strFORM_CATEGORY_CD)){

				// When the code is empty, no event runs and this call writes no session output.
				event = (MCategoryMaintenanceCorrectionEvent)createSepEvent("sep_mcategorymaintenance", "MCategoryMaintenanceCorrection", this);
				event.controllerObject = controllerObject;

				//現在選択中のロケールを設定
				event.strEntryLocaleId = controllerObject.strLOCALE_ID;
				
				// イベントの実行
				eventResult = (MCategoryMaintenanceCorrectionEventResult)dispatchEvent(event);
				
				// ビューコンバータの実行
				viewConverter = new MCategoryMaintenanceCorrectionViewConverter(this);
				// The view converter gets the locale that came back from the event, not the
				// request's locale field.
				viewConverter.convert(this.getRequest(), eventResult.daoObject, eventResult.strEntryLocaleId);
			}
			
		} catch(ApplicationException e) {
			// Business errors are rethrown unchanged; other exceptions become system errors.
			throw e;
		} catch(ScmSystemException e) {
			this.throwSystemException(e);
		} catch(Exception e) {
			this.throwSystemException("service", e);
		} finally {
			this.endService();
		}

		// Returns null; the result is passed through the session.
		return null;

	}

}
