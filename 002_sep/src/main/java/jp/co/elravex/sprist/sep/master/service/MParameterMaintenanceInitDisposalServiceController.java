/*
 * Runs the initial display of parameter maintenance. It clears the whole session and dispatches a
 * MParameterMaintenanceInitDisposalEvent. It then hands the returned result to
 * MParameterMaintenanceInitDisposalViewConverter, which stores the parameter rows in the session
 * for the screen.
 */
package jp.co.elravex.sprist.sep.master.service;

import jp.co.intra_mart.framework.base.service.ServiceResult;
import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;
import jp.co.elravex.sprist.sep.master.event.MParameterMaintenanceInitDisposalEvent;
import jp.co.elravex.sprist.sep.master.event.MParameterMaintenanceInitDisposalEventResult;

/**
 * サービス制御（初期表示処理）
 */
public class MParameterMaintenanceInitDisposalServiceController extends SepServiceController {

    @Override
    public ServiceResult service()
            throws SystemException, ApplicationException {

        ServiceResult sr = null;
        MParameterMaintenanceInitDisposalEventResult evtr = null;
        MParameterMaintenanceInitDisposalEvent evt = null;

        // startService comes before the try, so the finally that calls endService only covers the
        // work done after logging has started.
        startService("sprist.sep.log_function.master.MParameterMaintenance",
                "sprist.sep.log_disposal."
                        + this.getClass().getName());

        // Clearing the session first drops values left by earlier entry or error screens, such as
        // "InputParameterMaster", before a fresh list is loaded.
        try {

            // セッションオブジェクトフラシュ
            getScmSession().clearSessionAll();

            // イベントオブジェクト生成
            evt = (MParameterMaintenanceInitDisposalEvent) createSepEvent("sep_parametermastermaintenance",
                    "MParameterMaintenanceInitDisposal", this);

            // イベントオブジェクト送信
            evtr = (MParameterMaintenanceInitDisposalEventResult) dispatchEvent(evt);

            // ＤＭディスパッチャ
            MParameterMaintenanceInitDisposalViewConverter vc = new MParameterMaintenanceInitDisposalViewConverter(this);
            // The cast assumes the dispatcher returns a
            // MParameterMaintenanceInitDisposalEventResult; any other type throws, and that
            // exception is wrapped as a system exception named "service".
            vc.convert(getRequest(), evtr);

        } catch (ScmSystemException e) {
            // コントローラークラスのみ ScmSystemExpection(不可避)
            throwSystemException(e);
        } catch (Exception e1) {
            throwSystemException("service", e1);
        } finally {
            endService();
        }

        // sr is never assigned, so null is always returned, and the rows are passed on only
        // through the session.
        return sr;

    }

}
