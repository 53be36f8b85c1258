/*
 * Handles submission of a numbering-master entry in two calls that must come in order. check
 * converts the request into a controller object, keeps it in the controllerObject field and
 * validates it. service then logs the key, attaches that object to the "MAutoNoMaintenanceEntry"
 * event and dispatches it. On success it sets the session's next application and service ids to
 * "sep_mautonomaintenance" and "init_disposal_sid". Because service reads the field that check
 * sets, calling service without a prior check leaves the field null.
 */
package jp.co.elravex.sprist.sep.master.service;

import jp.co.intra_mart.framework.base.service.RequestException;
import jp.co.intra_mart.framework.base.service.ServiceResult;
import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;
import jp.co.elravex.sprist.sep.master.event.MAutoNoMaintenanceEntryEvent;

/**
 * 採番マスタ更新実行サービスコントローラです。
 */
public class MAutoNoMaintenanceEntryServiceController extends SepServiceController {

	/**
	 * Set only by check and read by service; it carries the converted input from one phase to the
	 * next.
	 */
	protected MAutoNoMaintenanceEntryControllerObject controllerObject;
	
	/**
	 * A RequestException from the converter or validator is rethrown unchanged; any other failure
	 * becomes a system exception.
	 */
	public void check() throws RequestException, SystemException {
		
		MAutoNoMaintenanceEntryControllerConverter controllerConverter = null;
		MAutoNoMaintenanceEntryValidator validator = null;
		
		try {
			startCheck();
			
			controllerConverter = new MAutoNoMaintenanceEntryControllerConverter(this);
			validator = new MAutoNoMaintenanceEntryValidator(this);
			
			//コントローラコンバート
			controllerObject = controllerConverter.convert(getRequest());
			
			//バリデート
			validator.validate(controllerObject);
			
		} catch (RequestException e) {
			throw e;
		} catch (ScmSystemException e) {
			throwSystemException(e);
		} catch (Exception e) {
			throwSystemException("check", e);
		} finally {
			endCheck();
		}
		
	}
	
	@Override
	public ServiceResult service() throws SystemException, ApplicationException {
		
		MAutoNoMaintenanceEntryEvent event = null;
		
		try {
			
			//ログ
			setKeyInfo("AUTO_NO_CD=" + controllerObject.strAUTO_NO_CD);
			startService("sprist.sep.log_function.master.MAutoNoMaintenance", "sprist.sep.log_disposal." + this.getClass().getName());
			
			// The event is created by application id and event key and cast to the entry event
			// type; the validated controller object is attached before dispatch.
			event = (MAutoNoMaintenanceEntryEvent)(createSepEvent("sep_mautonomaintenance", "MAutoNoMaintenanceEntry", this));
			event.controllerObject = controllerObject;
			dispatchEvent(event);
			
			//正常処理終了
			getScmSession().setSessionApId("sep_mautonomaintenance");
			// These ids are set only after dispatchEvent returns normally, so a failing event
			// leaves the session's next application and service ids untouched.
			getScmSession().setSessionSvId("init_disposal_sid");
			
		} catch (ApplicationException e) {
			throw e;
		} catch (ScmSystemException e) {
			throwSystemException(e);
		} catch (Exception e) {
			throwSystemException("service", e);
		} finally {
			//終了ログ
			endService();
		}
		
		return null;
	}

}
