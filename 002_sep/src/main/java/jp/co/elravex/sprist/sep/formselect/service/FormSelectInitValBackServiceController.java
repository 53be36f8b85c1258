/*
 * Redraws the initial-value setup screen when the user comes back to it from a later step. It
 * reads two controller objects that earlier requests saved in the session:
 * "FormSelectInitValSetupInput" holds the entries from the input screen, and
 * "FormSelectInitValSetup" holds the hidden values from the first visit. It dispatches the
 * FormSelectInitValSetup event with the saved form code, then passes the event result and the
 * saved entries to FormSelectInitValSetupViewConverter, which stores the screen's view object in
 * the session. Both session objects must be present before this runs, because their fields are
 * read without a null check.
 */
package jp.co.elravex.sprist.sep.formselect.service;

import jp.co.intra_mart.framework.base.service.ServiceResult;
import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;
import jp.co.elravex.sprist.sep.formselect.event.FormSelectInitValSetupEvent;
import jp.co.elravex.sprist.sep.formselect.event.FormSelectInitValSetupEventResult;

/**
 * Unlike FormSelectInitValSetupServiceController, this controller builds nothing from the current
 * request; everything it uses comes from the session.
 */
public class FormSelectInitValBackServiceController extends SepServiceController {
    //serviceで使用するコントローラオブジェクト
    protected FormSelectInitValSetupInputControllerObject controllerObjectInput;
    /**
     * Filled by FormSelectInitValSetupControllerConverter on the first visit; only its back flag
     * and present request code are read here.
     */
    protected FormSelectInitValSetupControllerObject controllerObject;

    /**
     * The session objects are read before startService because setKeyInfo needs the form code. The
     * input object is cleared right after it is read, so a second return has nothing to restore.
     * Every path that completes returns null, and the screen data travels through the session
     * output instead.
     */
    @Override
    public ServiceResult service() throws SystemException, ApplicationException {
        //******************************************************************************************
        //本処理
        //******************************************************************************************
        //変数定義
        FormSelectInitValSetupEvent event;
        FormSelectInitValSetupEventResult result;
        FormSelectInitValSetupViewConverter viewConverter;
        //処理

        try {
            //----------------------------------------------------------------------------------
            // セッション内容取得
            //----------------------------------------------------------------------------------
            // FormSelectInitValSetupInput
            controllerObjectInput = (FormSelectInitValSetupInputControllerObject)(this.getScmSession().getSessionInputValue("FormSelectInitValSetupInput"));
            // FormSelectInitValSetup
            controllerObject = (FormSelectInitValSetupControllerObject)(this.getScmSession().getSessionInputValue("FormSelectInitValSetup"));


            //ログ情報の設定
            setKeyInfo("strINPUT_FORM_CD=" + controllerObjectInput.strINPUT_FORM_CD);
            //処理ログ用
            startService("sprist.sep.log_function.formselect.FormSelect",
                    "sprist.sep.log_disposal." + this.getClass().getName());

            //戻る時用に保持していた値を破棄
            getScmSession().clearSessionInputValue("FormSelectInitValSetupInput");

            //----------------------------------------------------------------------------------
            // イベント処理
            //----------------------------------------------------------------------------------
            //イベント用オブジェクト生成
            event = (FormSelectInitValSetupEvent)this.createSepEvent("sep_formselect",
                    "FormSelectInitValSetup", this);

            //イベント用オブジェクト設定
            event.strInputFormCd = controllerObjectInput.strINPUT_FORM_CD;


            //エラー発生時の戻り先設定
            event.setErrorBackInfo(disposalBackInfo);

            //ＤＣＡイベント呼出
            result = (FormSelectInitValSetupEventResult)this.dispatchEvent(event);

            //----------------------------------------------------------------------------------
            // 情報設定
            //----------------------------------------------------------------------------------
            viewConverter = new FormSelectInitValSetupViewConverter(this);
            // The company, organization, entry user, date and version code entered earlier are
            // passed unchanged, so the view converter keeps those selections instead of falling
            // back to the user's main organization and the system date.
            viewConverter.convert(this.getRequest(), controllerObjectInput.strINPUT_FORM_CD,
                    controllerObjectInput.strINPUT_FORM_VERSION_CD, controllerObjectInput.strINPUT_FORM_ENTRY_USER_CD,
                    controllerObjectInput.strTARGET_COMPANY_CD, controllerObjectInput.strTARGET_ORGN_CD, controllerObjectInput.strDATE,
                    result.blnDataExtractOptionAppointFlg, result.strInputFormAuthDiv,
                    controllerObject.strBACK_FLG, controllerObject.strPRESENT_REQUEST_CD);

            //セッション情報を削除
            FormSelectNewEntryServiceController.clearSessionInputFormFile(this);
        } catch (ApplicationException e) {
            // Rethrown unchanged so the generic Exception handler below does not wrap it as a
            // system error.
            throw e;
        } catch (ScmSystemException e) {
            //システム例外発生時は画面表示用の情報をセットします。
            throwSystemException(e);
            // If throwSystemException returns, the method ends with null as on success, and
            // endService still runs in the finally block.
            return null;
        } catch (Exception e) {
            //システム例外発生時は画面表示用の情報をセットします。
            throwSystemException("service", e);
            return null;
        } finally {
            //処理ログ用
            endService();
        }
        //----------------------------------------------------------------------------------
        // 戻り値:null
        //----------------------------------------------------------------------------------
        return null;
    }
}
