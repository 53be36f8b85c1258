/*
 * Redisplays the parameter maintenance entry screen after input errors. check reads the rows that
 * MParameterMaintenanceEntryMasterControllerConverter stored in the session under
 * "InputParameterMaster" into controllerObject. service hands those rows to
 * MParameterMaintenanceEntryErrorAfterDisposalViewConverter, which builds the display rows.
 * service needs check to run first on the same instance; otherwise controllerObject is null and
 * the conversion fails.
 */
package jp.co.elravex.sprist.sep.master.service;

import jp.co.intra_mart.framework.base.service.ServiceResult;
import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;

public class MParameterMaintenanceEntryErrorAfterDisposalServiceController extends
        SepServiceController {

    /**
     * Rows read back from the session in check and used by service; these two calls are the only
     * place they are shared.
     */
    protected MParameterMaintenanceEntryMasterControllerObject
        controllerObject;

    public void check()
            throws SystemException {

        try {

            startCheck();

            // セッションオブジェクトから確認画面入力情報取得
            controllerObject = (MParameterMaintenanceEntryMasterControllerObject)
                    getScmSession().getSessionInputValue("InputParameterMaster");

        } catch (Exception e) {
            // Any failure while reading the session, including a wrong type in the cast, is
            // wrapped as a system exception named "check".
            throwSystemException("check", e);
        }
        finally {
            endCheck();
        }
    }

    @Override
    public ServiceResult service()
            throws SystemException, ApplicationException {

        ServiceResult sr = null;

        try {

            startService(
                    "sprist.sep.log_function.master.MParameterMaintenance",
                    "sprist.sep.log_disposal."
                        + this.getClass().getName());

            // ＤＭディスパッチャ
            MParameterMaintenanceEntryErrorAfterDisposalViewConverter sec = null;
            sec = new MParameterMaintenanceEntryErrorAfterDisposalViewConverter(this);
            sec.convert(getRequest(), controllerObject);

        } catch (ScmSystemException e) {
            // コントローラークラスのみ ScmSystemExpection(不可避)
            throwSystemException(e);
        } catch (Exception e1) {
            throwSystemException("service", e1);
        }
        finally {
            endService();
        }

        // sr is never assigned, so service always returns null, and the converted rows are passed
        // on only through the session.
        return sr;
    }

}
