/*
 * Serves a template download request in two calls that must run in order. check converts the HTTP
 * request into the controllerObject field. service puts that field on a TemplateOutputEvent
 * created for the sep_templatedownload and TemplateOutput keys, dispatches it, and passes the
 * returned file object with the request to DownloadFileComViewConverter. Each phase runs between
 * its own start and end calls.
 */
package jp.co.elravex.sprist.sep.templateoutput.service;

import jp.co.intra_mart.framework.base.service.ServiceResult;
import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;
import jp.co.elravex.sprist.sep.comservice.service.DownloadFileComViewConverter;
import jp.co.elravex.sprist.sep.templateoutput.event.TemplateOutputEvent;
import jp.co.elravex.sprist.sep.templateoutput.event.TemplateOutputEventResult;

/**
 * テンプレートダウンロード用コントローラクラス
 *
 */
public class TemplateOutputServiceController extends SepServiceController {

    /** コントローラオブジェクト */
    protected TemplateOutputControllerObject controllerObject;

    /**
     * リクエスト変換・入力チェック処理の実装
     *
     * @throws SystemException SystemException
     */
    public void check() throws SystemException {

        try {
            startCheck();
            TemplateOutputControllerConverter converter
                                                      = new TemplateOutputControllerConverter(this);

            // コントローラオブジェクトの作成
            controllerObject = converter.convert(getRequest());

        } catch (ScmSystemException e) {
            // ScmSystemException from the converter is rethrown through the single-argument form;
            // any other exception is reported with the phase name "check".
            throwSystemException(e);
        } catch (Exception e) {
            // 例外処理
            throwSystemException("check", e);
        } finally {
            endCheck();
        }
    }

    /**
     * 実処理の実装を行う。<br>
     * テンプレートダウンロード
     *
     * @return ServiceResult
     * @throws ApplicationException ApplicationException
     * @throws SystemException SystemException
     */
    @Override
    public ServiceResult service() throws SystemException, ApplicationException {

        TemplateOutputEventResult result = null;
        TemplateOutputEvent event = null;
        DownloadFileComViewConverter converter = null;

        try {
            startService("sprist.sep.log_function.templateoutput.TemplateDownload",
                    "sprist.sep.log_disposal." + this.getClass().getName());

            // 各イベントクラスへの移行
            event = (TemplateOutputEvent) createSepEvent("sep_templatedownload", "TemplateOutput", this);
            // This field is filled only by check, so check must run before service.
            event.controllerObject = controllerObject;

            // イベント実行
            result = (TemplateOutputEventResult) dispatchEvent(event);

            // ファイルレスポンス設定
            // Excelバイト値をセットする
            converter = new DownloadFileComViewConverter(this);
            // objFile holds the template name and the edited workbook bytes set by
            // TemplateOutputBiz.
            converter.convert(getRequest(), result.objFile);

        } catch (ApplicationException e) {
            // Application errors, such as a missing template, are rethrown unchanged, while system
            // errors are converted through throwSystemException.
            throw e;
        } catch (ScmSystemException e) {
            throwSystemException(e);
        } catch (Exception e) {
            // 例外処理
            throwSystemException("service", e);
        } finally {
            // endService runs on every path, pairing with startService.
            endService();
        }

        return null;
    }
}
