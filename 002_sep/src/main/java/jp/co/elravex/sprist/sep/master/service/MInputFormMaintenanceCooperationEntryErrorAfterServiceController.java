/*
 * Redisplays the registration screen after an error. check pulls the controller object that the
 * controller converter stored in the session, and service hands it to the error-after view
 * converter, which builds the screen's view model.
 */
package jp.co.elravex.sprist.sep.master.service;

import jp.co.intra_mart.framework.base.service.ServiceResult;
import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;

/**
 * <PRE>
 * コントローラクラス(登録画面)
 * </PRE>
 *
 */
public class MInputFormMaintenanceCooperationEntryErrorAfterServiceController extends
		SepServiceController {

	/**
	 * Only check assigns this field, so service depends on check having run first.
	 */
	protected MInputFormMaintenanceCooperationEntryControllerObject controllerObject;

	/**
	 * <PRE>
	 * コントローラ共通処理
	 * </PRE>
	 */
	public void check() throws SystemException {

		try {
			startCheck();
			//セッションから取得(登録画面)
			controllerObject = (MInputFormMaintenanceCooperationEntryControllerObject)getScmSession().getSessionInputValue("CooperationEntryInputFormMaster");
		} catch (Exception e) {
			throwSystemException("check", e);
		} finally {
			endCheck();
		}
	}

	/**
	 * <PRE>
	 * 各コントローラ専用処理
	 * </PRE>
	 */
	@Override
	public ServiceResult service() throws SystemException, ApplicationException {
		ServiceResult service = null;

		try{
			// The input form code is recorded as key information before startService is called.
			setKeyInfo("strINPUT_FORM_CD="+controllerObject.strINPUT_FORM_CD);
			startService("sprist.sep.log_function.master.MInputFormMaintenance", "sprist.sep.log_disposal." + this.getClass().getName());

			//ビューコンバータ(登録画面)
			MInputFormMaintenanceCooperationEntryErrorAfterViewConverter viewCon = new MInputFormMaintenanceCooperationEntryErrorAfterViewConverter(this);
			viewCon.convert(getRequest(), controllerObject);

		} catch(ScmSystemException e) {
			// An ScmSystemException from the view converter goes through the overload that takes
			// the exception alone, while any other exception is tagged with the method name
			// "service".
			throwSystemException(e);
		} catch (Exception e) {
			throwSystemException("service", e);
		} finally {
			endService();
		}

		return service;
	}

}
