/*
 * Serves a table-export request. check() fills controllerObject from the request through the
 * export converter. service() sets the table name as key info, dispatches TblCreateExportEvent
 * with that object and passes the resulting file to DownloadFileComViewConverter for the download.
 * service() uses controllerObject from its first line, so check must run first on the same
 * instance.
 */
package jp.co.elravex.sprist.sep.datatable.service;

import jp.co.intra_mart.framework.base.service.ServiceResult;
import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;
import jp.co.elravex.sprist.sep.comservice.service.DownloadFileComViewConverter;
import jp.co.elravex.sprist.sep.datatable.event.TblCreateExportEvent;
import jp.co.elravex.sprist.sep.datatable.event.TblCreateExportEventResult;

/**
 * テーブルエクスポートのServiceControllerクラス
 * 画面アクションを受けてイベントを作成し、イベント発行のコントロールを行う。
 */
public class TblCreateExportServiceController extends SepServiceController {

    /** コントローラオブジェクト */
    protected TblCreateExportControllerObject controllerObject;

    /**
     * チェック処理
     * 必須入力や書式などのチェックを行う。（現在は入力値の変換のみ）
     */
    public void check() throws SystemException {

        TblCreateExportControllerConverter controllerConverter = null;

        try {
            // チェック開始
            startCheck();

            // コントローラ操作の初期化
            controllerConverter = new TblCreateExportControllerConverter(this);

            // コントローラ操作実行
            controllerObject = controllerConverter.convert(getRequest());

        } catch (ScmSystemException e) {
            // Wrapped system exceptions pass on; any other exception is wrapped with "check" as
            // its origin.
            throwSystemException(e);
        } catch (Exception e) {
            throwSystemException("check", e);
        } finally {
            // 終了処理
            endCheck();
        }
    }

    /**
     * 要求実行処理
     * コントローラからもらった値を元にイベントを発行し、出力ファイルをダウンロードさせる。
     */
    @Override
    public ServiceResult service() throws SystemException, ApplicationException {

        TblCreateExportEvent event = null;

        try {
            //キー情報
            setKeyInfo("strTableName=" + controllerObject.strTableName);

            // ログ出力
            startService("sprist.sep.log_function.datatable.TblCreate", "sprist.sep.log_disposal." + this.getClass().getName());

            // イベントの生成
            event = (TblCreateExportEvent)createSepEvent("sep_datatable", "TblCreateExport", this);

            // イベントにコントローラーオブジェクトを設定します
            event.controllerObject = this.controllerObject;

            // イベントの実行
            TblCreateExportEventResult eventResult = (TblCreateExportEventResult)dispatchEvent(event);

            // The export event's result carries the file in objFile, which the download converter
            // writes using the current request.
            DownloadFileComViewConverter convert = new DownloadFileComViewConverter(this);
            convert.convert(getRequest(), eventResult.objFile);

        } catch (ApplicationException e) {
            // ApplicationException is rethrown unchanged, while other exceptions become system
            // exceptions.
            throw e;
        } catch (ScmSystemException e) {
            throwSystemException(e);
        } catch (Exception e) {
            throwSystemException("service", e);
        } finally {
            endService();
        }

        // The result is null; the response consists of the download produced by the view
        // converter.
        return null;
    }
}
