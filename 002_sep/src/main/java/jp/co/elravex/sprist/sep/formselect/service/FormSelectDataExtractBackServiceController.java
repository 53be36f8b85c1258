/*
 * Rebuilds the data-extract option screen when the user returns to it, taking its input from the
 * session instead of the request. The stored object supplies the form code used as the log key.
 * The view converter then renders the new_entry_sid view of sep_formselect, with
 * sep_formselect/back_init_val_sid as the return target. Application errors pass through
 * unchanged, and every other failure becomes a system exception.
 */
package jp.co.elravex.sprist.sep.formselect.service;

import jp.co.intra_mart.framework.base.service.ServiceResult;
import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;
import jp.co.elravex.sprist.sep.comservice.service.DataExtractOptionAppointInputControllerObject;
import jp.co.elravex.sprist.sep.comservice.service.DataExtractOptionAppointViewConverter;

public class FormSelectDataExtractBackServiceController extends SepServiceController {

    protected DataExtractOptionAppointInputControllerObject controllerObject;

    /**
     * サービス処理
     * 
     * @return サービス実行結果
     */
    public ServiceResult service() throws SystemException, ApplicationException {
        DataExtractOptionAppointViewConverter dataExtractOptionAppointViewConverter = null;

        try {

            // 引数
            controllerObject = (DataExtractOptionAppointInputControllerObject) getScmSession().getSessionInputValue(
                    "FormSelectDataExtractInput");

            // If the session holds null under FormSelectDataExtractInput, reading strINPUT_FORM_CD
            // throws here, and the generic catch turns that into a system exception.
            setKeyInfo("strINPUT_FORM_CD=" + controllerObject.strINPUT_FORM_CD);
            startService("sprist.sep.log_function.formselect.FormSelect", "sprist.sep.log_disposal."
                    + getClass().getName());

            // 変数初期化
            dataExtractOptionAppointViewConverter = new DataExtractOptionAppointViewConverter(this);

            // ／／／／／／／／／View設定＼＼＼＼＼＼＼＼＼＼＼＼＼＼＼＼＼＼＼＼＼＼＼＼＼＼＼＼＼＼＼＼＼
            dataExtractOptionAppointViewConverter.convert(getRequest(), controllerObject, "sep_formselect",
                    "new_entry_sid", "sep_formselect", "back_init_val_sid", "", "");

        } catch (ApplicationException e) {
            throw e;
        } catch (ScmSystemException e) {
            throwSystemException(e);
        } catch (Exception e) {
            throwSystemException("service", e);
        } finally {
            // This runs on every exit path, including a failure that happens before startService
            // was reached.
            endService();
        }
        // No ServiceResult is returned, so the output is only what the view converter prepared
        // from the request.
        return null;
    }
}
