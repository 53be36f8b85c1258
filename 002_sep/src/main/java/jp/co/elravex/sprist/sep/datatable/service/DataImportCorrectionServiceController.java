/*
 * Runs the import step of data import correction. check() converts the request, which may carry an
 * uploaded setup file, and validates it, so a validation error leaves check() as a
 * RequestException. service() then uses one of two sources. When a setup code is present, it
 * dispatches a DataImportCorrection event for that code. When there is no code and the import flag
 * is 1, it dispatches a DataImportCorrectionSetupFile event with the whole controller object and
 * copies the parts of its result into a new DataImportCorrectionEventResult. Either way the
 * outcome goes to DataImportCorrectionViewConverter, and service() relies on check() having set
 * controllerObject first.
 */
package jp.co.elravex.sprist.sep.datatable.service;

import jp.co.intra_mart.framework.base.service.RequestException;
import jp.co.intra_mart.framework.base.service.ServiceResult;
import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.scm.common.util.DataUtil;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;
import jp.co.elravex.sprist.sep.comobject.SepDataImportSetupDAOObject;
import jp.co.elravex.sprist.sep.datatable.event.DataImportCorrectionEvent;
import jp.co.elravex.sprist.sep.datatable.event.DataImportCorrectionEventResult;
import jp.co.elravex.sprist.sep.datatable.event.DataImportSetupFileImportEvent;
import jp.co.elravex.sprist.sep.datatable.event.DataImportSetupFileImportEventResult;

//---------------------------------------------------------------------------
/**
 * データインポート訂正 取込イベント
 *
 */
public class DataImportCorrectionServiceController
        extends SepServiceController {

    /** 画面操作オブジェクト */
    DataImportCorrectionControllerObject controllerObject;

    /**
     * 【リクエストチェックメソッド】<br>
     * リクエストパラメータのチェックを行う。
     *
     * @throws SystemException
     *             システム障害が発生した場合
     * @throws RequestException
     *             検証エラーが発生した場合
     */
    @Override
    public void check() throws SystemException, RequestException {
        // コンバータクラス
        DataImportCorrectionControllerConverter converter = null;

        // バリデータクラス
        DataImportCorrectionValidator validator = null;

        try {
            // チェック処理の開始
            startCheck();

            // コンバータクラス生成
            converter = new DataImportCorrectionControllerConverter(this);

            // バリデータクラス生成
            validator = new DataImportCorrectionValidator(this);

            // 画面操作内容を取得
            controllerObject = converter
                    .convert(super.getRequest());

            // バリデータチェック
            validator.validate(controllerObject);

        } catch (RequestException e) {
            // RequestException from the validator is rethrown unchanged, so the catch-all below
            // does not wrap it as a system exception.
            throw e;
        } catch (ScmSystemException e) {
            throwSystemException(e);
        } catch (Exception e) {
            throwSystemException("check", e);
        } finally {
            // チェック処理の終了
            endCheck();
        }
    }

    /**
     * 【サービス実行メソッド】<br>
     * サービス実行処理を行う。
     *
     * @throws SystemException
     *             システム障害が発生した場合
     */
    @Override
    public ServiceResult service() throws SystemException, ApplicationException {
        // イベント結果
        DataImportCorrectionEventResult returnObject = null;
        // コンバータ
        DataImportCorrectionViewConverter converter = null;

        // データインポートセットアップイベントオブジェクト
        DataImportCorrectionEvent eventObject = null;
        // データインポートセットアップイベントインポート結果オブジェクト
        DataImportSetupFileImportEventResult eventImportResultObject = null;

        // Event object for the file-import path; it is created under the event name
        // DataImportCorrectionSetupFile but typed as DataImportSetupFileImportEvent.
        DataImportSetupFileImportEvent eventObjectCorrection = null;

        try {
            // 引数を含めたキー情報をセット
            setKeyInfo("strDataImportSetupCd="
                    + controllerObject.hdnDATA_IMPORT_SETUP_CD);
            // サービスの開始
            startService("sprist.sep.log_function.datatable.DataImport",
                    "sprist.sep.log_disposal."
                            + this.getClass().getName());

            // A stored setup code takes priority; the uploaded file is used only when
            // DataUtil.isNull reports that there is no code.
            if (!DataUtil.isNull(controllerObject.hdnDATA_IMPORT_SETUP_CD)) {
                eventObject = (DataImportCorrectionEvent) createSepEvent("sep_datatable",
                        "DataImportCorrection",
                        this);
                eventObject.strDataImportSetupCd = controllerObject.hdnDATA_IMPORT_SETUP_CD;

                // Example: with a code X set and the flag at 1, only this branch runs, and any
                // uploaded file is not used here.
                returnObject = (DataImportCorrectionEventResult) dispatchEvent(eventObject);

            } else {
                // インポートフラグ
                if (controllerObject.strImportFlg.equals("1")) {
                    eventObjectCorrection = (DataImportSetupFileImportEvent) createSepEvent(
                            "sep_datatable", "DataImportCorrectionSetupFile", this);
                    // The whole controller object goes to the event, including the temp-file
                    // wrapper and the session ID.
                    eventObjectCorrection.controllerObject = controllerObject;

                    // イベントオブジェクトの実行
                    eventImportResultObject = (DataImportSetupFileImportEventResult) dispatchEvent(
                            eventObjectCorrection);

                    // イベント結果オブジェクト生成
                    returnObject = new DataImportCorrectionEventResult();

                    // 画面中央ウィンドウ
                    returnObject.daoObject = eventImportResultObject.daoObject;

                    // 画面右上
                    returnObject.daoObjectSelectLocale = eventImportResultObject.daoObjectSelectLocale;

                    // 登録ロケールＩＤ
                    returnObject.strEntryLocaleId = eventImportResultObject.strEntryLocaleId;

                    // The list is copied only when the event returned one; otherwise the new
                    // result keeps its own default value for daoObjectList.
                    if (eventImportResultObject.daoObjectList != null) {
                        // データインポート設定クラス
                        returnObject.daoObjectList = new SepDataImportSetupDAOObject[eventImportResultObject.daoObjectList.length];
                        // 画面左上
                        returnObject.daoObjectList = eventImportResultObject.daoObjectList;
                    }
                }
            }

            // ビュー変換
            converter = new DataImportCorrectionViewConverter(this);
            // If the code is empty and the flag is not 1, returnObject is still null when it
            // reaches the view converter.
            converter.convert(super.getRequest(), returnObject, controllerObject, null);
        } catch (ApplicationException e) {
            // ApplicationException passes through; other failures become system exceptions, tagged
            // with service unless they are already an ScmSystemException.
            throw e;
        } catch (ScmSystemException e) {
            throwSystemException(e);
        } catch (Exception e) {
            throwSystemException("service", e);
        } finally {
            // サービスの終了
            endService();
        }
        // Returns null; the output goes through the view converter.
        return null;
    }
}
