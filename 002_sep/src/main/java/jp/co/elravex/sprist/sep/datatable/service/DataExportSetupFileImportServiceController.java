/*
 * Handles the Excel import request on the data export setup screen without dispatching any event.
 * check() converts the request into a DataExportSetupFileImportControllerObject. service() logs
 * the setup code as key information and then passes the same object to
 * DataExportSetupFileImportViewConverter, which copies its two values into a form view model in
 * the session. check() has to run before service(), since service() reads controllerObject, which
 * only check() assigns.
 */
package jp.co.elravex.sprist.sep.datatable.service;

import jp.co.intra_mart.framework.base.service.ServiceResult;
import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;

//---------------------------------------------------------------------------
/**
 * データエクスポート設定画面 Excelファイルインポートイベント
 *
 */
public class DataExportSetupFileImportServiceController
        extends SepServiceController {

    /** 画面操作オブジェクト */
    protected DataExportSetupFileImportControllerObject controllerObject;

    /**
     * 【リクエストチェックメソッド】<br>
     * リクエストパラメータのチェックを行う。
     *
     * @throws SystemException
     *             システム障害が発生した場合
     */
    @Override
    public void check() throws SystemException {
        // コンバータクラス
        DataExportSetupFileImportControllerConverter converter = null;
        try {

            // チェック処理の開始
            startCheck();

            // コンバータクラス生成
            converter = new DataExportSetupFileImportControllerConverter(this);
            // 画面操作オブジェクトを生成し、画面より取得した値をセットする
            controllerObject = converter.convert(super.getRequest());

        } catch (ScmSystemException e) {
            // The converter wraps every failure of its own as an ScmSystemException, and that
            // exception is handed on without a method label.
            throwSystemException(e);
        } catch (Exception e) {
            // Exceptions of any other type are tagged with check.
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
     * @throws ApplicationException
     *             アプリケーションで異常が発生した場合
     */
    @Override
    public ServiceResult service()
                        throws SystemException, ApplicationException {

        try {
            // 引数を含めたキー情報をセット
            setKeyInfo("hdnDATA_EXPORT_SETUP_CD="
                    + controllerObject.hdnDATA_EXPORT_SETUP_CD);

            // サービスの開始
            startService("sprist.sep.log_function.datatable.DataExport",
                    "sprist.sep.log_disposal."
                            + this.getClass().getName());

            // コンバータクラス生成
            DataExportSetupFileImportViewConverter converter = new DataExportSetupFileImportViewConverter(
                    this);
            // 出力処理
            converter.convert(super.getRequest(), controllerObject);

        } catch (ApplicationException e) {
            // ApplicationException passes through unchanged; every other exception becomes a
            // system exception, tagged with service unless it is already an ScmSystemException.
            throw e;
        } catch (ScmSystemException e) {
            throwSystemException(e);
        } catch (Exception e) {
            throwSystemException("service", e);
        } finally {
            // サービスの終了
            endService();
        }
        // Returns null; the data for the screen is the form view model that the view converter
        // leaves in the session.
        return null;
    }

}
