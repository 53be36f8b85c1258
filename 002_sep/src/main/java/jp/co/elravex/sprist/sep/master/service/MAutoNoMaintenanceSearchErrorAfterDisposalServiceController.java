/*
 * Redisplays the search screen after a failed search check. service reads the criteria last stored
 * in the session under MAutoNoMaintenanceSearch and hands them to the error view converter, which
 * writes the form model back to the session. It always returns null, so the screen takes its data
 * from the session.
 */
package jp.co.elravex.sprist.sep.master.service;

import jp.co.intra_mart.framework.base.service.ServiceResult;
import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;

public class MAutoNoMaintenanceSearchErrorAfterDisposalServiceController extends SepServiceController{

	@Override
	public ServiceResult service() throws SystemException, ApplicationException {
		Object serviceResult = null;
		try {
			this.setKeyInfo("");
			this.startService("sprist.sep.log_function.master.MAutoNoMaintenance", "sprist.sep.log_disposal." + this.getClass()
					.getName());
			
			MAutoNoMaintenanceSearchControllerObject lastcontrollerObject = (MAutoNoMaintenanceSearchControllerObject)this.getScmSession().getSessionInputValue("MAutoNoMaintenanceSearch");
			
			MAutoNoMaintenanceSearchErrorAfterDisposalViewConverter convertor = new MAutoNoMaintenanceSearchErrorAfterDisposalViewConverter(this);
			convertor.convert(this.getRequest(), lastcontrollerObject);
			
		} catch (ApplicationException e1) {
			// Application errors pass through unchanged; an ScmSystemException is rethrown as a
			// system exception as it is, and any other failure is wrapped and tagged with the
			// method name service.
			throw e1;
		} catch (ScmSystemException e1) {
			throwSystemException(e1);
		} catch (Exception exception) {
			throwSystemException("service", exception);
		} finally {
			this.endService();
		}
		return (ServiceResult) serviceResult;
	}



}
