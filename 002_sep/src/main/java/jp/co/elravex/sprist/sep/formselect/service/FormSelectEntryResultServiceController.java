/*
 * Handles the temporary-save step of form selection in two calls that must run in order: check
 * converts the request into controllerObject, and service uses it. service dispatches a
 * FormSelectEntryResult event for the pattern number. It then uses the form code and version from
 * the event result to fill both the result view and the BPW application parameters. Finally, it
 * releases session entries left over from the upload steps. Application errors pass through
 * unchanged, and other failures become system exceptions.
 */
package jp.co.elravex.sprist.sep.formselect.service;

import jp.co.intra_mart.framework.base.service.ServiceResult;
import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;
import jp.co.elravex.sprist.sep.comservice.service.BpwApplicationApplyParameterViewConverter;
import jp.co.elravex.sprist.sep.formselect.event.FormSelectEntryResultEvent;
import jp.co.elravex.sprist.sep.formselect.event.FormSelectEntryResultEventResult;

/**
 * 様式選択 一時保存時のサービスコントローラです。<br>
 * 
 * 
 */
public class FormSelectEntryResultServiceController extends SepServiceController {

    /** コントローラオブジェクト */
    protected FormSelectEntryResultControllerObject controllerObject;

    /**
     * 様式選択 一時保存時のServiceCheck処理を行います。
     * 
     * @throws SystemException システムエラー
     */
    public void check() throws SystemException {
        FormSelectEntryResultControllerConverter converter = null;
        
        try {
            // スタートチェック
            startCheck();

            // コンバーター生成
            converter = new FormSelectEntryResultControllerConverter(this);

            // コントローラオブジェクト生成
            controllerObject = converter.convert(getRequest());

        } catch (ScmSystemException e) {
            // ScmSystemException from the converter goes through its own overload, while anything
            // else is wrapped together with the method name "check".
            throwSystemException(e);
        } catch (Exception e) {
            throwSystemException("check", e);
        } finally {
            // This closes the startCheck bracket even when conversion fails.
            endCheck();
        }
    }

    /**
     * 様式選択 一時保存時のサービス処理を行います。
     * 
     * @return サービスの実行結果が返ります。
     * @throws ApplicationException アプリケーションエラー
     * @throws SystemException システムエラー
     */
    @Override
    public ServiceResult service() throws SystemException, ApplicationException {
        FormSelectEntryResultEvent formSelectEntryResultEvent = null;
        FormSelectEntryResultEventResult formSelectEntryResultEventResult = null;
        FormSelectEntryResultViewConverter formSelectEntryResultViewConverter = null;
        BpwApplicationApplyParameterViewConverter bpwApplicationConverter = null;

        try {
            // controllerObject is set only by check. If service runs without it, this line throws
            // and ends as a system exception.
            setKeyInfo("strPTTN_NO=" + controllerObject.strPTTN_NO);
            startService("sprist.sep.log_function.formselect.FormSelect", "sprist.sep.log_disposal." + getClass().getName());

            // イベント生成
            formSelectEntryResultEvent = (FormSelectEntryResultEvent) createSepEvent("sep_formselect", "FormSelectEntryResult", this);

            // パターン番号
            formSelectEntryResultEvent.strPttnNo = controllerObject.strPTTN_NO;

            // イベント処理実行
            formSelectEntryResultEventResult = (FormSelectEntryResultEventResult) dispatchEvent(formSelectEntryResultEvent);

            // Both converters are created only after dispatchEvent has returned, so an application
            // error from the event leaves the views unset.
            formSelectEntryResultViewConverter = new FormSelectEntryResultViewConverter(this);
            // Session cleanup comes after both conversions. If either conversion throws, the
            // input-file entries and the FormSelectInputFormUploadSetup entry stay in the session.
            bpwApplicationConverter = new BpwApplicationApplyParameterViewConverter(this);

            // View設定
            formSelectEntryResultViewConverter.convert(getRequest(), controllerObject, formSelectEntryResultEventResult, getUserInfo().getUserID(), disposalBackInfo);

            // BPW申請画面（パラメータ）View設定
            bpwApplicationConverter.convert(getRequest(), formSelectEntryResultEventResult.strINPUT_FORM_CD,
                    formSelectEntryResultEventResult.strINPUT_FORM_VERSION_CD, controllerObject.strPTTN_DATE, getUserInfo().getUserID(), controllerObject.strPTTN_NO);

            // セッションの次処理で使わないキーを開放
            FormSelectNewEntryServiceController.clearSessionInputFormFile(this);

            // 次処理で再編集する可能性があるので対象のセッションデータを開放
            getScmSession().clearSessionInputValue("FormSelectInputFormUploadSetup");

        } catch (ApplicationException e) {
            // Application errors from the event pass through unchanged.
            throw e;
        } catch (ScmSystemException e) {
            // Other failures are converted to system exceptions, and endService still runs in
            // finally.
            throwSystemException(e);
        } catch (Exception e) {
            throwSystemException("service", e);
        } finally {
            endService();
        }
        // Nothing is returned, so the screen output is the view model and parameters the
        // converters produced.
        return null;
    }

}
