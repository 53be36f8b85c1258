/*
 * Re-shows the category list screen using the division saved in the session, not the one in the
 * request. service() takes the controller object that the indicate controller converter stored
 * under "MCategoryMaintenanceCategoryIndicate" and passes it to the indicate event. It then feeds
 * the event result to the list view converter and the category tree converter, which write the
 * screen's session output. startService and endService bracket the work with logging and
 * connection handling.
 */
package jp.co.elravex.sprist.sep.master.service;

import jp.co.intra_mart.framework.base.service.ServiceResult;
import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;
import jp.co.elravex.sprist.sep.comservice.service.FormCategoryViewConverter;
import jp.co.elravex.sprist.sep.master.event.MCategoryMaintenanceCategoryIndicateEvent;
import jp.co.elravex.sprist.sep.master.event.MCategoryMaintenanceCategoryIndicateEventResult;

public class MCategoryMaintenanceCategoryBackServiceController extends SepServiceController {

	/**
	 * Filled only inside service() from the session, so the request's own hidden division is never
	 * read by this class.
	 */
	protected MCategoryMaintenanceCategoryIndicateControllerObject		controllerObject;

	public ServiceResult service() throws SystemException, ApplicationException{

		MCategoryMaintenanceCategoryIndicateViewConverter		viewConverter;
		FormCategoryViewConverter				formCategoryViewConverter;

		MCategoryMaintenanceCategoryIndicateEvent				mCategoryMaintenanceCategoryIndicateEvent;
		MCategoryMaintenanceCategoryIndicateEventResult			mCategoryMaintenanceCategoryIndicateEventResult;
		
		try {

			// キー情報のセット
			this.setKeyInfo("");

			// 処理の開始（ロギング、コネクション生成）
			this.startService("sprist.sep.log_function.master.MCategoryMaintenance",
												"sprist.sep.log_disposal." + this.getClass().getName());
						
			// コントローラコンバータの実行
			controllerObject = (MCategoryMaintenanceCategoryIndicateControllerObject)getScmSession().getSessionInputValue("MCategoryMaintenanceCategoryIndicate");
			
			// イベントの実行
			mCategoryMaintenanceCategoryIndicateEvent = (MCategoryMaintenanceCategoryIndicateEvent)createSepEvent("sep_mcategorymaintenance", "MCategoryMaintenanceCategoryIndicate", this);
			// The event reads its input from this public field, so it must be set before
			// dispatchEvent.
			mCategoryMaintenanceCategoryIndicateEvent.controllerObject = controllerObject;
			mCategoryMaintenanceCategoryIndicateEventResult = (MCategoryMaintenanceCategoryIndicateEventResult)dispatchEvent(mCategoryMaintenanceCategoryIndicateEvent);
			
			// ビューコンバータの実行
			viewConverter = new MCategoryMaintenanceCategoryIndicateViewConverter(this);
			formCategoryViewConverter = new FormCategoryViewConverter(this);
			// The list view model gets the division and locale as the event returned them.
			viewConverter.convert(this.getRequest(), mCategoryMaintenanceCategoryIndicateEventResult.strFORM_CATEGORY_DIV,
					mCategoryMaintenanceCategoryIndicateEventResult.strLocaleId);
			
			// The tree takes its locale from the event result but its division from the session
			// object; the trailing null, false, false and "04" arguments are fixed values passed
			// through unchanged.
			formCategoryViewConverter.convert(this.getRequest(), mCategoryMaintenanceCategoryIndicateEventResult.strLocaleId,
					controllerObject.strFORM_CATEGORY_DIV, null, false, false, "04");

		} catch(ApplicationException e) {
			// Business errors pass through unchanged, while ScmSystemException and every other
			// exception are turned into system errors.
			throw e;
		} catch(ScmSystemException e) {
			this.throwSystemException(e);
		} catch(Exception e) {
			this.throwSystemException("service", e);
		} finally {
			// Runs on success and failure alike, ending what startService began.
			this.endService();
		}

		// Nothing is returned; the screen data travels only through the session output values set
		// above.
		return null;

	}

}
