/*
 * Opens the data-extract option screen from one of three points in the form-select flow and
 * decides where its back link leads. check reads the hidden hdnBACK_FLG parameter and fills one of
 * three controller-object fields: "14" or "04" builds the download object and stamps it with the
 * login user's company and department, "07" builds and validates the upload object, and any other
 * value builds and validates the initial-value object. service finds the non-null field,
 * dispatches a DataExtractOptionAppoint event with that object's form code and version, and passes
 * the event's condition list and a flag-chosen return target to the view converter. check must run
 * on the same instance before service.
 */
package jp.co.elravex.sprist.sep.formselect.service;

import java.util.Date;
import java.util.Hashtable;

import jp.co.intra_mart.framework.base.service.RequestException;
import jp.co.intra_mart.framework.base.service.ServiceResult;
import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.scm.common.util.DataUtil;
import jp.co.elravex.sprist.scm.common.util.DateUtil;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;
import jp.co.elravex.sprist.sep.comservice.DataGetCom;
import jp.co.elravex.sprist.sep.comservice.event.DataExtractOptionAppointEvent;
import jp.co.elravex.sprist.sep.comservice.event.DataExtractOptionAppointEventResult;
import jp.co.elravex.sprist.sep.comservice.service.DataExtractOptionAppointViewConverter;

public class FormSelectDataExtractServiceController extends SepServiceController {

    /**
     * Set only by the final else branch of check, and service takes its presence to mean the
     * initial-value path.
     */
    protected FormSelectInitValSetupInputControllerObject    controllerObjectInitVal;
    /**
     * Set by check when hdnBACK_FLG is "07". service also tests this object's own strBACK_FLG
     * before choosing the upload return target.
     */
    protected FormSelectInputFormUploadSetupInputControllerObject uploadSetupInputControllerObject;
    /**
     * Set by check for flag "14" or "04". service handles it last when building the event, so it
     * takes precedence when choosing the return target.
     */
    protected FormSelectInputFormDownloadControllerObject        downloadSetupInputControllerObject;
    protected FormSelectInputFormUploadSetupControllerObject controllerObject;

    /**
     * ここではリクエスト パラメータの妥当性のチェックを行う。 ・登録ボタン押下時の妥当性をチェック ・セッションからコントローラオブジェクトを復帰
     * ・コントローラオブジェクトにセット
     * 
     * @throws RequestException
     */
    public void check() throws SystemException, RequestException {

        // All converters and validators are created up front, although only those for the branch
        // taken below are used.
        FormSelectInitValSetupInputControllerConverter convertInitVal = null;
        FormSelectInitValSetupInputValidator validatorInitVal = null;
        FormSelectInputFormUploadSetupInputControllerConverter converterUpload = null;
        FormSelectInputFormUploadSetupInputValidator validatorUpload = null;
        FormSelectInputFormDownloadControllerConverter converterDownload = null;

        // The three branches are exclusive, so a single check call sets at most one of the three
        // controller-object fields.
        try {

            // スタートチェック
            startCheck();

            // ＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝
            // 様式選択画面：初回実行用 部品設定
            // ＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝
            // コントローラオブジェクト作成
            convertInitVal = new FormSelectInitValSetupInputControllerConverter(this);

            // バリデート
            validatorInitVal = new FormSelectInitValSetupInputValidator(this);

            // ＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝
            // 様式アップロード画面：初回実行用 部品設定
            // ＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝
            // コントローラオブジェクト作成
            converterUpload = new FormSelectInputFormUploadSetupInputControllerConverter(this);

            // バリデート
            validatorUpload = new FormSelectInputFormUploadSetupInputValidator(this);

            // ＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝
            // 様式ダウンロード画面
            // ＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝
            // コントローラオブジェクト作成
            converterDownload = new FormSelectInputFormDownloadControllerConverter(this);

            // 画面イベント判定
            String strBackFlg = DataUtil.toString(getRequest().getParameter("hdnBACK_FLG"));

            // 一旦戻る場合
            if (strBackFlg.equals("14") || strBackFlg.equals("04")) {
                // ＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝
                // 様式ダウンロード画面 設定
                // ＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝
                // コントローラオブジェクト復帰
                downloadSetupInputControllerObject = converterDownload.convert(getRequest());

                // 会社コード取得
                DataGetCom dataGetCom = new DataGetCom();
                // The current system date is passed to getMainOrganization together with the user
                // code.
                Date sysDate = DateUtil.getSysDate();

                // ログインユーザの会社コードを設定
                downloadSetupInputControllerObject.strINPUT_FORM_ENTRY_USER_CD = getUserInfo().getUserID();
                // The entry user is replaced by the login user ID before the lookup, so company
                // and department always come from the logged-in user and not from whatever the
                // converter read.
                Hashtable user = dataGetCom.getMainOrganization(
                        downloadSetupInputControllerObject.strINPUT_FORM_ENTRY_USER_CD, sysDate);
                // The returned table must hold company_cd and department_cd. Hashtable.get returns
                // null for a missing key, so toString would throw, and the generic catch reports
                // that as a system exception.
                downloadSetupInputControllerObject.strTARGET_COMPANY_CD = user.get("company_cd").toString();
                downloadSetupInputControllerObject.strTARGET_ORGN_CD = user.get("department_cd").toString();

            } else if (strBackFlg.equals("07")) {
                // ＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝
                // 様式アップロード画面：初回実行用 設定
                // ＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝
                // コントローラオブジェクト生成
                uploadSetupInputControllerObject = converterUpload.convert(getRequest());

                // バリデート
                validatorUpload.validate(uploadSetupInputControllerObject, getUserInfo().getUserID());
            } else {

                // ＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝
                // 様式選択画面：初回実行用 設定
                // ＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝
                // コントローラオブジェクト生成
                controllerObjectInitVal = convertInitVal.convert(getRequest());

                // バリデート
                validatorInitVal.validate(controllerObjectInitVal, getUserInfo().getUserID());

            }
        } catch (RequestException e) {
            // Request errors raised by the validators propagate unchanged and are not wrapped by
            // the Exception clause below.
            throw e;
        } catch (ScmSystemException e) {
            // ScmSystemException goes through its own overload, while any other exception is
            // wrapped together with the method name "check".
            throwSystemException(e);
        } catch (Exception e) {
            throwSystemException("check", e);
        } finally {
            // This closes the startCheck bracket on every exit, including a validation failure.
            endCheck();
        }
    }

    /**
     * サービス処理
     * 
     * @return サービス実行結果
     */
    public ServiceResult service() throws SystemException, ApplicationException {
        DataExtractOptionAppointEvent dataExtractOptionAppointEvent = null;
        DataExtractOptionAppointEventResult dataExtractOptionAppointEventResult = null;
        DataExtractOptionAppointViewConverter dataExtractOptionAppointViewConverter = null;

        // The three blocks below are independent ifs, not else-ifs. Each block that finds its
        // object resets the key info, calls startService and creates a fresh event, so the last
        // matching block determines the event.
        try {
            // ＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝
            // 様式選択画面に戻る場合
            // ＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝
            if (controllerObjectInitVal != null) {
                // The form code becomes the log key before startService is called, so the key is
                // in place when the service starts.
                setKeyInfo("strINPUT_FORM_CD=" + controllerObjectInitVal.strINPUT_FORM_CD);
                startService("sprist.sep.log_function.formselect.FormSelect",
                        "sprist.sep.log_disposal." + getClass().getName());

                // イベント生成
                dataExtractOptionAppointEvent = (DataExtractOptionAppointEvent) createSepEvent("sep_common",
                        "DataExtractOptionAppoint", this);

                dataExtractOptionAppointEvent.strPttnNo = "";
                dataExtractOptionAppointEvent.strInputFormCd = controllerObjectInitVal.strINPUT_FORM_CD;
                dataExtractOptionAppointEvent.strInputFormVersionCd = controllerObjectInitVal.strINPUT_FORM_VERSION_CD;

                // 処理一時終了に必要な情報を設定
                dataExtractOptionAppointEvent.setErrorBackInfo(disposalBackInfo);

            }
            // This block does the same event setup as the one above, using the upload object's
            // form code and version.
            if (uploadSetupInputControllerObject != null) {
                setKeyInfo("strINPUT_FORM_CD=" + uploadSetupInputControllerObject.strINPUT_FORM_CD);
                startService("sprist.sep.log_function.formselect.FormSelect",
                        "sprist.sep.log_disposal." + getClass().getName());

                dataExtractOptionAppointEvent = (DataExtractOptionAppointEvent) createSepEvent("sep_common",
                        "DataExtractOptionAppoint", this);

                dataExtractOptionAppointEvent.strPttnNo = "";
                dataExtractOptionAppointEvent.strInputFormCd = uploadSetupInputControllerObject.strINPUT_FORM_CD;
                dataExtractOptionAppointEvent.strInputFormVersionCd = uploadSetupInputControllerObject.strINPUT_FORM_VERSION_CD;
                // 処理一時終了に必要な情報を設定
                dataExtractOptionAppointEvent.setErrorBackInfo(disposalBackInfo);

            }
            // This block does the same setup again from the download object. Because it comes
            // last, it overrides any event built above.
            if (downloadSetupInputControllerObject != null) {

                setKeyInfo("strINPUT_FORM_CD=" + downloadSetupInputControllerObject.strINPUT_FORM_CD);
                startService("sprist.sep.log_function.formselect.FormSelect",
                        "sprist.sep.log_disposal." + getClass().getName());

                // イベント生成
                dataExtractOptionAppointEvent = (DataExtractOptionAppointEvent) createSepEvent("sep_common",
                        "DataExtractOptionAppoint", this);

                dataExtractOptionAppointEvent.strPttnNo = "";
                dataExtractOptionAppointEvent.strInputFormCd = downloadSetupInputControllerObject.strINPUT_FORM_CD;
                dataExtractOptionAppointEvent.strInputFormVersionCd = downloadSetupInputControllerObject.strINPUT_FORM_VERSION_CD;
                // 処理一時終了に必要な情報を設定
                dataExtractOptionAppointEvent.setErrorBackInfo(disposalBackInfo);
            }
            // イベント処理実行
            dataExtractOptionAppointEventResult = (DataExtractOptionAppointEventResult) dispatchEvent(dataExtractOptionAppointEvent);

            // ＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝
            // データ抽出画面View設定
            // ＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝
            dataExtractOptionAppointViewConverter = new DataExtractOptionAppointViewConverter(this);

            // The return target follows the flags check used: the download object covers "14" and
            // "04", the upload object covers "07", and every other case falls to the initial-value
            // object.
            if (downloadSetupInputControllerObject != null) {
                // The flag is read from the request again instead of being stored. For example,
                // "14" renders download_input_form_extract_sid with
                // sep_presentrequest/formselect_back_sid as the return target, while "04" returns
                // to sep_formselect/back_form_select_sid.
                if (DataUtil.toString(getRequest().getParameter("hdnBACK_FLG")).equals("14")) {
                    // 戻り先：外部出力要求画面
                    dataExtractOptionAppointViewConverter.convert(getRequest(),
                            downloadSetupInputControllerObject.strINPUT_FORM_CD,
                            downloadSetupInputControllerObject.strINPUT_FORM_VERSION_CD,
                            dataExtractOptionAppointEventResult.listCondition, "sep_formselect",
                            "download_input_form_extract_sid", "sep_presentrequest", "formselect_back_sid",
                            downloadSetupInputControllerObject.strPRESENT_REQUEST_CD);
                } else {
                    // 戻り先：様式選択画面
                    dataExtractOptionAppointViewConverter.convert(getRequest(),
                            downloadSetupInputControllerObject.strINPUT_FORM_CD,
                            downloadSetupInputControllerObject.strINPUT_FORM_VERSION_CD,
                            dataExtractOptionAppointEventResult.listCondition, "sep_formselect",
                            "download_input_form_extract_sid", "sep_formselect", "back_form_select_sid",
                            downloadSetupInputControllerObject.strPRESENT_REQUEST_CD);
                }
            } else if (uploadSetupInputControllerObject != null
                    && uploadSetupInputControllerObject.strBACK_FLG.equals("07")) {
                // 戻り先：様式アップロード画面
                dataExtractOptionAppointViewConverter.convert(getRequest(),
                        uploadSetupInputControllerObject.strINPUT_FORM_CD,
                        uploadSetupInputControllerObject.strINPUT_FORM_VERSION_CD,
                        dataExtractOptionAppointEventResult.listCondition, "sep_formselect", "new_entry_sid",
                        "sep_formselect", "back_input_form_upload_setup_sid",
                        uploadSetupInputControllerObject.strPRESENT_REQUEST_CD);
            } else {
                // 戻り先：初期値設定画面
                dataExtractOptionAppointViewConverter.convert(getRequest(),
                        controllerObjectInitVal.strINPUT_FORM_CD, controllerObjectInitVal.strINPUT_FORM_VERSION_CD,
                        dataExtractOptionAppointEventResult.listCondition, "sep_formselect", "new_entry_sid",
                        "sep_formselect", "back_init_val_sid", controllerObjectInitVal.strPRESENT_REQUEST_CD);
            }
        } catch (ApplicationException e) {
            // Application errors from the event or the converter pass through unchanged.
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
        // Nothing is returned, so the screen is driven by what the view converter set on the
        // request.
        return null;
    }
}
