/*
 * Deletes a form category and then rebuilds the category tree. check() parses the posted input
 * form through the entry controller converter, which also saves the input in the session.
 * service() uses the category code as the log key and dispatches the delete event with that
 * object. It then refreshes the tree for the same division. service() relies on check() having
 * filled controllerObject.
 */
package jp.co.elravex.sprist.sep.master.service;

import jp.co.intra_mart.framework.base.service.RequestException;
import jp.co.intra_mart.framework.base.service.ServiceResult;
import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;
import jp.co.elravex.sprist.sep.comservice.service.FormCategoryViewConverter;
import jp.co.elravex.sprist.sep.master.event.MCategoryMaintenanceDeleteEvent;

public class MCategoryMaintenanceDeleteServiceController extends SepServiceController {

	// コントローラオブジェクト
	protected MCategoryMaintenanceEntryControllerObject					controllerObject;

	/**
	 * リクエストをコントローラオブジェクトに変換する
	 **/
	public void check() throws RequestException, SystemException {

		MCategoryMaintenanceEntryControllerConverter				controllerConverter;

		try {

			this.startCheck();

			// コントローラコンバータの実行
			controllerConverter = new MCategoryMaintenanceEntryControllerConverter(this);
			// The same converter as for entry is reused, so every input form field is read even
			// though the delete uses only a few of them.
			controllerObject = controllerConverter.convert(this.getRequest());

		} catch(ScmSystemException e){
			this.throwSystemException(e);
		} catch(Exception e){
			this.throwSystemException("check", e);
		} finally {
			this.endCheck();
		}
	}

	public ServiceResult service() throws SystemException, ApplicationException{

		MCategoryMaintenanceDeleteEvent							event;

		try {

			// キー情報のセット
			this.setKeyInfo("FORM_CATEGORY_CD=" + controllerObject.strFORM_CATEGORY_CD);

			// 処理の開始（ロギング、コネクション生成）
			this.startService("sprist.sep.log_function.master.MCategoryMaintenance",
												"sprist.sep.log_disposal." + this.getClass().getName());

			// イベントの実行
			event = (MCategoryMaintenanceDeleteEvent)createSepEvent("sep_mcategorymaintenance", "MCategoryMaintenanceDelete", this);
			event.controllerObject = controllerObject;
			// The event result is not kept; only a thrown exception changes the flow.
			this.dispatchEvent(event);
			
			// 帳票カテゴリ情報の再取得
			FormCategoryViewConverter				formCategoryViewConverter;
			formCategoryViewConverter = new FormCategoryViewConverter(this);
			// Rebuilt after the dispatch, so the tree shows the state after the delete. This
			// overload receives no locale argument, unlike the calls in the list services.
			formCategoryViewConverter.convert(this.getRequest(), controllerObject.strFORM_CATEGORY_DIV,
					null, false, false, "04" );

		} catch(ApplicationException e) {
			// Business errors from the delete are rethrown unchanged; other exceptions become
			// system errors.
			throw e;
		} catch(ScmSystemException e) {
			this.throwSystemException(e);
		} catch(Exception e) {
			this.throwSystemException("service", e);
		} finally {
			this.endService();
		}

		// Returns null; the refreshed tree is passed through the session.
		return null;
	}
}
