/*
 * Copies the temporary-save result into a FormSelectEntryResultFormVM and registers it as session
 * output under FormSelectEntryResult. The pattern number and date come from the controller object,
 * and the form code and version from the event result. The user code and back-service information
 * come from the caller. Failures go to throwScmSystemException, and endConvert always runs.
 */
package jp.co.elravex.sprist.sep.formselect.service;

import javax.servlet.http.HttpServletRequest;

import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.comservice.service.BackServiceInfo;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;
import jp.co.elravex.sprist.sep.common.service.SepViewConverter;
import jp.co.elravex.sprist.sep.formselect.event.FormSelectEntryResultEventResult;
import jp.co.elravex.sprist.sep.formselect.view.FormSelectEntryResultFormVM;

/**
 * 様式選択 一時保存時のView設定コンバータです。
 * 
 * 
 */
@SuppressWarnings("serial")
public class FormSelectEntryResultViewConverter extends SepViewConverter {

    /**
     * コンストラクタ
     * 
     * @param controller サービスコントローラ
     */
    public FormSelectEntryResultViewConverter(SepServiceController controller) {
        super(controller);
    }

    /**
     * ViewFormにEventResultを設定します。
     * 
     * @param request リクエストオブジェト
     * @param controllerObject コントローラオブジェクト
     * @param eventResult イベント実行結果
     * @param hdnUSER_CD ユーザコード
     * @param backServiceInfo 戻り先サービス情報
     * @throws SystemException システムエラー
     * @throws ApplicationException アプリケーションエラー
     */
    public void convert(HttpServletRequest request, FormSelectEntryResultControllerObject controllerObject,
            FormSelectEntryResultEventResult eventResult, String hdnUSER_CD, BackServiceInfo backServiceInfo)
            throws SystemException, ApplicationException {
        // ViewForm
        FormSelectEntryResultFormVM formSelectEntryResultFormVM = null;

        try {
            // This opens the conversion bracket that the finally block closes.
            startConvert();

            // A new view model is built on every call, so no field from an earlier call carries
            // over.
            formSelectEntryResultFormVM = new FormSelectEntryResultFormVM();

            // View表示項目
            formSelectEntryResultFormVM.dspPTTN_NO = controllerObject.strPTTN_NO;

            // Hidden項目
            formSelectEntryResultFormVM.txtPTTN_DATE = controllerObject.strPTTN_DATE;
            // The form code and version are taken from the event result, because the
            // temporary-save controller object holds only the pattern number, date and back IDs.
            formSelectEntryResultFormVM.hdnINPUT_FORM_CD = eventResult.strINPUT_FORM_CD;
            formSelectEntryResultFormVM.hdnINPUT_FORM_VERSION_CD = eventResult.strINPUT_FORM_VERSION_CD;
            // The user code is whatever the caller passes in, and the service controller passes
            // the login user ID.
            formSelectEntryResultFormVM.hdnUSER_CD = hdnUSER_CD;

            // This stores the caller's back-service information as given. The service controller
            // passes its disposalBackInfo here.
            formSelectEntryResultFormVM.backInfo = backServiceInfo;
            // Viewオブジェクトとして登録
            getScmSession().setSessionOutputValue("FormSelectEntryResult", formSelectEntryResultFormVM);
        } catch (Exception e) {
            // Any failure, including the session write, is reported through
            // throwScmSystemException.
            throwScmSystemException(e);
        } finally {
            endConvert();
        }
    }
}
