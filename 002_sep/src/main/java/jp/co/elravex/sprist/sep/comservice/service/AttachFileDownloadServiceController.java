/*
 * Serves an attachment download in two phases. check converts the request into controllerObject.
 * service puts that object on a DownloadFileCom event, dispatches it and passes the returned file
 * to DownloadFileComViewConverter. service reads the field that check sets, so check must run
 * first.
 */
package jp.co.elravex.sprist.sep.comservice.service;

import jp.co.intra_mart.framework.base.service.ServiceResult;
import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;
import jp.co.elravex.sprist.sep.comservice.event.DownloadFileComEvent;
import jp.co.elravex.sprist.sep.comservice.event.DownloadFileComEventResult;

/**
 *
 * AttachFileDownloadServiceController - [汎用]添付ファイルダウンロードコントローラクラス
 *
 */
public class AttachFileDownloadServiceController extends SepServiceController {
    /** コントローラオブジェクトインスタンス */
    protected DownloadFileComControllerObject controllerObject;

    /**
     * コンストラクタ<br>
     */
    public AttachFileDownloadServiceController() {
    }

    /**
     * check処理<br>
     *
     * @throws SystemException システム例外
     */
    public void check() throws SystemException {

        try {
            startCheck();

            // コントローラオブジェクトを取得
            controllerObject = (new AttachFileDownloadControllerConverter(this)).convert(getRequest());

        } catch(ScmSystemException e) {
            // A converter's ScmSystemException goes to the one-argument overload; any other
            // exception goes to the overload tagged with the phase name "check".
            throwSystemException(e);
        } catch(Exception e) {
            throwSystemException("check", e);
        } finally {
            endCheck();
        }
    }

    /**
     * サービスメソッド<br>
     *
     * @return null
     * @throws SystemException システム例外
     * @throws ApplicationException アプリケーション例外
     */
    public ServiceResult service()
        throws ApplicationException, SystemException {

        DownloadFileComEvent event1 = null;
        DownloadFileComEventResult result1 = null;


        try {
            // This dereferences controllerObject before startService, so it depends on check
            // having set it. The file name is recorded as key info before the service starts.
            setKeyInfo("strFileName="+controllerObject.strFileName);
            // 初期処理
            startService("sprist.sep.log_function.common", "sprist.sep.log_disposal."+getClass().getName());

            // 添付ファイルダウンロードイベントの実行
            event1 = (DownloadFileComEvent)createSepEvent("sep_common", "DownloadFileCom", this);
            //コントローラのオブジェクトをイベントに渡す
            event1.controllerObject = controllerObject;
            
            // The result is cast to DownloadFileComEventResult, and its objFile is what the view
            // converter receives below.
            result1 = (DownloadFileComEventResult)dispatchEvent(event1);

            //ダウンロードファイルを出力する。
            (new DownloadFileComViewConverter(this)).convert(getRequest(),result1.objFile);
            
        } catch(ApplicationException e) {
            // ApplicationException is rethrown unchanged so business errors reach the caller as
            // such; everything else becomes SystemException.
            throw e;
        } catch(ScmSystemException e) {
            throwSystemException(e);
        } catch(Exception e) {
            throwSystemException("service", e);

        } finally {
            // 終了処理
            endService();
        }
        // No ServiceResult is produced; the output comes from the view converter call above.
        return null;
    }
}
