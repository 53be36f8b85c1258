/*
 * Shows the category list screen for a form category division. check() builds the controller
 * object from the request through the indicate controller converter and keeps it in the field.
 * service() falls back to the session copy when the request gave no division, then dispatches the
 * indicate event with that object. It passes the result to the list view converter and the
 * category tree converter. service() depends on check() having filled controllerObject, since it
 * dereferences the field directly.
 */
package jp.co.elravex.sprist.sep.master.service;

import jp.co.intra_mart.framework.base.service.ServiceResult;
import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.scm.common.util.DataUtil;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;
import jp.co.elravex.sprist.sep.comservice.service.FormCategoryViewConverter;
import jp.co.elravex.sprist.sep.master.event.MCategoryMaintenanceCategoryIndicateEvent;
import jp.co.elravex.sprist.sep.master.event.MCategoryMaintenanceCategoryIndicateEventResult;

public class MCategoryMaintenanceCategoryIndicateServiceController extends SepServiceController {

	/**
	 * Shared by check() and service(); check() must run first or service() meets a null field.
	 */
	protected MCategoryMaintenanceCategoryIndicateControllerObject		controllerObject;

	public void check() throws SystemException {

		MCategoryMaintenanceCategoryIndicateControllerConverter		controllerConverter;
		
		try {
			
			this.startCheck();

			// コントローラコンバータの実行
			controllerConverter = new MCategoryMaintenanceCategoryIndicateControllerConverter(this);
			// The converter saves this object in the session when its division is non-empty, which
			// is the copy the fallback in service() reads.
			controllerObject = controllerConverter.convert(this.getRequest());

		} catch(ScmSystemException e) {
			// Converter failures arrive as ScmSystemException; anything else is wrapped with the
			// method name "check".
			this.throwSystemException(e);
		} catch(Exception e) {
			this.throwSystemException("check", e);
		} finally {
			this.endCheck();
		}

	}
	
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
			if( DataUtil.isNull(controllerObject.strFORM_CATEGORY_DIV) ) {
				// Example: a first request with a division stores that object; a later request
				// whose hidden division is empty swaps in that stored object, so the list reopens
				// on the earlier division.
				controllerObject = (MCategoryMaintenanceCategoryIndicateControllerObject)getScmSession().getSessionInputValue("MCategoryMaintenanceCategoryIndicate");
			}
			
			// イベントの実行
			mCategoryMaintenanceCategoryIndicateEvent = (MCategoryMaintenanceCategoryIndicateEvent)createSepEvent("sep_mcategorymaintenance", "MCategoryMaintenanceCategoryIndicate", this);
			mCategoryMaintenanceCategoryIndicateEvent.controllerObject = controllerObject;
			// The event reads its input from the controllerObject field set just above.
			mCategoryMaintenanceCategoryIndicateEventResult = (MCategoryMaintenanceCategoryIndicateEventResult)dispatchEvent(mCategoryMaintenanceCategoryIndicateEvent);
			
			// ビューコンバータの実行
			viewConverter = new MCategoryMaintenanceCategoryIndicateViewConverter(this);
			formCategoryViewConverter = new FormCategoryViewConverter(this);
			// The list view model receives the event's division and locale, not the request's.
			viewConverter.convert(this.getRequest(), mCategoryMaintenanceCategoryIndicateEventResult.strFORM_CATEGORY_DIV, mCategoryMaintenanceCategoryIndicateEventResult.strLocaleId);
			
			// The tree uses the controller object's division, which is the session copy when the
			// fallback was taken.
			formCategoryViewConverter.convert(this.getRequest(), mCategoryMaintenanceCategoryIndicateEventResult.strLocaleId,
				controllerObject.strFORM_CATEGORY_DIV, null, false, false, "04");

		} catch(ApplicationException e) {
			// Business errors are rethrown as they are; system-level ones are converted below.
			throw e;
		} catch(ScmSystemException e) {
			this.throwSystemException(e);
		} catch(Exception e) {
			this.throwSystemException("service", e);
		} finally {
			// Runs on every path so the service end is always recorded.
			this.endService();
		}

		// The screen data is passed only through session output, so null is returned.
		return null;

	}

}
