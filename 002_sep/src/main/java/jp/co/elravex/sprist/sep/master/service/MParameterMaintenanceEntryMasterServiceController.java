/*
 * Handles submission of the parameter maintenance entry screen. check converts the request into
 * controllerObject and validates it. service then wraps that object in an
 * MParameterMaintenanceEntryMasterEvent and dispatches it. It then sets the session's AP id and SV
 * id to the initial display values. service relies on check having filled controllerObject on the
 * same instance.
 */
package jp.co.elravex.sprist.sep.master.service;

import jp.co.intra_mart.framework.base.service.RequestException;
import jp.co.intra_mart.framework.base.service.ServiceResult;
import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;
import jp.co.elravex.sprist.sep.master.event.MParameterMaintenanceEntryMasterEvent;

public class MParameterMaintenanceEntryMasterServiceController extends SepServiceController {

    /**
     * Converted input set by check and handed to the event in service; it has no access modifier,
     * so it is package-visible.
     */
    MParameterMaintenanceEntryMasterControllerObject controllerObject;

    public void check()
            throws RequestException, SystemException {
        MParameterMaintenanceEntryMasterControllerConverter control = null;
        MParameterMaintenanceEntryMasterValidator validator = null;

        try {

            startCheck();

            // 各種インスタンスの生成
            control = new MParameterMaintenanceEntryMasterControllerConverter(this);
            // The validator is built with this controller, which gives it the same request and
            // session context as the converter.
            validator = new MParameterMaintenanceEntryMasterValidator(this);

            // リクエストより入力情報取得
            controllerObject = control.convert(getRequest());

            // 画面内チェック
            validator.validate(controllerObject);

        } catch (RequestException re) {
            // Validation errors are rethrown unchanged rather than wrapped, so the caller receives
            // the RequestException itself.
            throw re;
        } catch (ScmSystemException e) {
            // コントローラークラスのみ ScmSystemExpection(不可避)
            throwSystemException(e);
        } catch (Exception e) {
            throwSystemException("check", e);
        }
        finally {
            endCheck();
        }
    }

    @Override
    public ServiceResult service()
            throws SystemException, ApplicationException {
        MParameterMaintenanceEntryMasterEvent evt = null;

        try{
            // サービスコントローラーログオブジェクト生成
            startService(
                    "sprist.sep.log_function.master.MParameterMaintenance",
                    "sprist.sep.log_disposal."
                        + this.getClass().getName());

            // AP_IDとSV_IDの設定
            evt = (MParameterMaintenanceEntryMasterEvent)createSepEvent(
                    "sep_parametermastermaintenance",
                "MParameterMaintenanceEntry", this);

            // イベントオブジェクトに画面入力情報格納
            evt.controllerObject = controllerObject;

            // イベントオブジェクト送信
            dispatchEvent(evt);

            // 明細を復元するためセッション情報に初期表示用にAPID、SVIDを設定
            String apId = "sep_parametermastermaintenance";
            String svId = "init_disposal_sid";
            getScmSession().setSessionApId(apId);
            getScmSession().setSessionSvId(svId);

        } catch (ApplicationException ae) {
            // Business errors from the dispatched event pass through unchanged; only
            // ScmSystemException and unexpected exceptions are turned into system exceptions.
            throw ae;
        } catch (ScmSystemException e) {
            // コントローラークラスのみ ScmSystemExpection(不可避)
            throwSystemException(e);
        } catch (Exception e1) {
            throwSystemException("service", e1);
        }
        finally {
            endService();
        }
        return null;
    }

}
