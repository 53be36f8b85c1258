/*
 * Rebuilds the select-file screen state after a correction error. check() reads the controller
 * object stored in the session input values under "MOutputFormMaintenanceSelectFile" into a field,
 * and service() passes it to the after-error view converter, which writes the screen model back to
 * the session. check() must run before service() on the same instance, because service() reads
 * controllerObject.strOUTPUT_FORM_CD for its key string; without it the field is null and the call
 * ends in the generic exception branch.
 */
package jp.co.elravex.sprist.sep.master.service;

import jp.co.intra_mart.framework.base.service.ServiceResult;
import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;

/**
 * 出力帳票管理（訂正エラー後）
 *
 */
public class MOutputFormMaintenanceCorrectionErrorAfterServiceController extends SepServiceController {
    
    /** 画面入力値 */
    protected MOutputFormMaintenanceSelectFileControllerObject controllerObject;
    
    /**
     * @throws SystemException システムエラー
     * @see jp.co.intra_mart.framework.base.service.ServiceConnector#check()
     */
    public void check() throws SystemException {

        try {
            // startCheck is paired with endCheck in finally, so the check phase is closed even
            // when the session lookup or cast fails.
            startCheck();
            
            // セッションから入力値を取得する。
            controllerObject =
                    (MOutputFormMaintenanceSelectFileControllerObject) getScmSession().getSessionInputValue(
                            "MOutputFormMaintenanceSelectFile");
            
        } catch (Exception e) {
            // Any exception, including a ClassCastException when the session holds another type
            // under that key, is rethrown as a SystemException tagged "check".
            throwSystemException("check", e);
        } finally {
            endCheck();
        }
    }

    
    /**
     * @throws ApplicationException アプリケーションエラー
     * @throws SystemException システムエラー
     * @see jp.co.intra_mart.framework.base.service.ServiceConnector#service()
     */
    @Override
    public ServiceResult service() throws SystemException, ApplicationException {

        ServiceResult result = null;

        try {

            // The form code becomes the key string for this request and is set before startService
            // opens the service phase.
            setKeyInfo("OUTPUT_FORM_CD=" + controllerObject.strOUTPUT_FORM_CD);

            // The function name is fixed, while the disposal name is built from the runtime class
            // name, so a subclass would log under its own name.
            startService("sprist.sep.log_function.master.MOutputFormMaintenance",
                    "sprist.sep.log_disposal." + this.getClass().getName());


            // 表示用コンバータのインスタンスを生成する。
            MOutputFormMaintenanceCorrectionErrorAfterViewConverter viewConverter =
                    new MOutputFormMaintenanceCorrectionErrorAfterViewConverter(this);

            // 変換する。
            viewConverter.convert(getRequest(), controllerObject);


        } catch (ApplicationException e) {
            // Application errors pass through unchanged; ScmSystemException and every other
            // exception are turned into SystemException below.
            throw e;
        } catch (ScmSystemException e) {
            throwSystemException(e);
        } catch (Exception e) {
            throwSystemException("service", e);
        } finally {
            endService();
        }
        // result is never assigned, so a normal return yields null; the screen data reaches the
        // view through the session instead.
        return result;
    }
}
