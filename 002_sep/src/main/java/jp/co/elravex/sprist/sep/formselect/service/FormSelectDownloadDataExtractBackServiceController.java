/*
 * Rebuilds the download data-extract option screen when returning to it, using the input object
 * kept in the session under FormSelectDownloadDataExtractInput. The object's strCALLING_FLG
 * chooses the return target of the rendered view and is also passed to the converter. Application
 * errors pass through unchanged, and other failures become system exceptions.
 */
package jp.co.elravex.sprist.sep.formselect.service;

import jp.co.intra_mart.framework.base.service.ServiceResult;
import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;
import jp.co.elravex.sprist.sep.comservice.service.DataExtractOptionAppointInputControllerObject;
import jp.co.elravex.sprist.sep.comservice.service.DataExtractOptionAppointViewConverter;

public class FormSelectDownloadDataExtractBackServiceController extends SepServiceController {

    protected DataExtractOptionAppointInputControllerObject controllerObject;

    /**
     * サービス処理
     * 
     * @return サービス実行結果
     */
    public ServiceResult service() throws SystemException, ApplicationException {
        DataExtractOptionAppointViewConverter dataExtractOptionAppointViewConverter = null;

        try {
            // 前画面から受け取った引数
            controllerObject = (DataExtractOptionAppointInputControllerObject) getScmSession().getSessionInputValue(
                    "FormSelectDownloadDataExtractInput");

            // A null session value makes this read throw, which ends as a system exception through
            // the generic catch.
            setKeyInfo("strINPUT_FORM_CD=" + controllerObject.strINPUT_FORM_CD);
            startService("sprist.sep.log_function.formselect.FormSelect", "sprist.sep.log_disposal."
                    + getClass().getName());

            // 変数初期化
            dataExtractOptionAppointViewConverter = new DataExtractOptionAppointViewConverter(this);

            // Both start empty, but one of the two branches below always replaces them.
            String sep_pgupId = "";
            String sep_pgupId_key = "";

            // Only "14" selects the external output request screen. Any other value, such as "04",
            // returns to sep_formselect/back_form_select_sid. A null strCALLING_FLG would throw
            // here.
            if (controllerObject.strCALLING_FLG.equals("14")) {
                // 呼び出し元が「外部出力要求画面」の場合
                sep_pgupId = "sep_presentrequest";
                sep_pgupId_key = "formselect_back_sid";
            } else {
                // 呼び出し元が「様式選択画面」の場合
                sep_pgupId = "sep_formselect";
                sep_pgupId_key = "back_form_select_sid";
            }

            // ／／／／／／／／／View設定＼＼＼＼＼＼＼＼＼＼＼＼＼＼＼＼＼＼＼＼＼＼＼＼＼＼＼＼＼＼＼＼＼
            dataExtractOptionAppointViewConverter.convert(getRequest(), controllerObject, "sep_formselect",
                    "download_input_form_extract_sid", sep_pgupId, sep_pgupId_key, controllerObject.strCALLING_FLG);

        } catch (ApplicationException e) {
            throw e;
        } catch (ScmSystemException e) {
            throwSystemException(e);
        } catch (Exception e) {
            throwSystemException("service", e);
        } finally {
            // This runs on every exit path, including a failure before startService.
            endService();
        }
        return null;
    }

}
