/*
 * Exports a data export setup as a downloadable file. check() turns the current request into a
 * controller object held in the controllerObject field. service() takes the setup code from that
 * object, dispatches a file export event built by createSepEvent, and hands the file in the event
 * result to DownloadFileComViewConverter together with the request. service() depends on check()
 * having run first, because controllerObject is assigned only there. Each method wraps its work in
 * start and end calls, with the end call in finally so it runs on success and on failure.
 */
package jp.co.elravex.sprist.sep.datatable.service;

import jp.co.intra_mart.framework.base.service.ServiceResult;
import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;
import jp.co.elravex.sprist.sep.comservice.service.DownloadFileComViewConverter;
import jp.co.elravex.sprist.sep.datatable.event.DataExportSetupFileExportEvent;
import jp.co.elravex.sprist.sep.datatable.event.DataExportSetupFileExportEventResult;

/**
 * ファイルエクスポートイベント
 *
 */
public class DataExportSetupFileExportServiceController extends SepServiceController {

    /** 画面操作オブジェクト */
    protected DataExportSetupFileExportControllerObject controllerObject;

    /**
     * 【リクエストチェックメソッド】<br>
     *
     * &nbsp;リクエストパラメータのチェックを行う。
     *
     * @throws SystemException
     *             システム障害が発生した場合
     */
    @Override
    public void check() throws SystemException {
        // コンバータクラス
        DataExportSetupFileExportControllerConverter converter = null;
        try {

            // チェック処理の開始
            startCheck();

            // コンバータクラス生成
            converter = new DataExportSetupFileExportControllerConverter(this);
            // 画面操作オブジェクトを生成し、画面より取得した値をセットする
            controllerObject = converter.convert(super
                    .getRequest());

        } catch (ScmSystemException e) {
            // An ScmSystemException raised by the converter is passed on as it is, without a
            // method label.
            throwSystemException(e);
        } catch (Exception e) {
            // Any other exception is reported as a system exception tagged with the method name
            // check.
            throwSystemException("check", e);
        } finally {
            // チェック処理の終了
            endCheck();

        }

    }

    /**
     * 【サービス実行メソッド】<br>
     *
     * &nbsp;サービス実行処理を行う。
     *
     * @throws SystemException
     *             システム障害が発生した場合
     * @throws ApplicationException
     *             アプリケーションで異常が発生した場合
     */
    @Override
    public ServiceResult service() throws SystemException, ApplicationException {
        // エンベントオブジェクト
        DataExportSetupFileExportEvent eventObject = null;

        // エンベントリターンオブジェクト
        DataExportSetupFileExportEventResult eventReturnObject = null;

        try {
            // 引数を含めたキー情報をセット
            setKeyInfo("strDataExportSetupCd="
                    + controllerObject.strDATA_EXPORT_SETUP_CD);
            // サービスの開始
            startService("sprist.sep.log_function.datatable.DataExport",
                    "sprist.sep.log_disposal."
                            + this.getClass().getName());

            // エベント生成
            eventObject = (DataExportSetupFileExportEvent) createSepEvent(
                    "sep_datatable", "DataExportSetupFileExport", this);
            // Only the setup code read in check() goes into the event.
            eventObject.strDataExportSetupCd = controllerObject.strDATA_EXPORT_SETUP_CD;
            // The result must be a DataExportSetupFileExportEventResult; any other type fails the
            // cast and is reported as a service system exception.
            eventReturnObject = (DataExportSetupFileExportEventResult) dispatchEvent(eventObject);

            // コンバータクラス生成
            DownloadFileComViewConverter downloadConverter = new DownloadFileComViewConverter(this);
            // Excelファイル連携
            downloadConverter.convert(super.getRequest(),
                    eventReturnObject.objFile);

        } catch (ApplicationException e) {
            // ApplicationException is rethrown unchanged, so the catch-all below does not turn it
            // into a system exception.
            throw e;
        } catch (ScmSystemException e) {
            throwSystemException(e);
        } catch (Exception e) {
            throwSystemException("service", e);
        } finally {
            // サービスの終了
            endService();
        }

        // No ServiceResult is built; the output for this request is produced by the download
        // converter above.
        return null;

    }

}
