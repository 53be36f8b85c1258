/*
 * Downloads the stored format file of one output form. check runs the entry converter with an
 * entry validator over the request and keeps the resulting entry controller object. service takes
 * the form code from that object's nested header, dispatches the download event with the code, and
 * gives the file from the event result to DownloadFileComViewConverter along with the request.
 * check must come first, because service reads controllerObject without testing for null.
 */
package jp.co.elravex.sprist.sep.master.service;

import jp.co.intra_mart.framework.base.service.ServiceResult;
import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;
import jp.co.elravex.sprist.sep.comservice.service.DownloadFileComViewConverter;
import jp.co.elravex.sprist.sep.master.event.MOutputFormMaintenanceDownloadFileEvent;
import jp.co.elravex.sprist.sep.master.event.MOutputFormMaintenanceDownloadFileEventResult;

/**
 * 帳票設定マスタメンテナンスのフォーマットファイルのダウンロードを行う。
 */
public class MOutputFormMaintenanceDownloadFileServiceController extends SepServiceController {
    /**
     * コントローラオブジェクト
     */
    protected MOutputFormMaintenanceEntryControllerObject controllerObject;


    /**
     * チェック処理を行う
     * 
     * @throws SystemException システム例外
     */
    public void check() throws SystemException {

        // Both helpers are declared before the try block, so the block only assigns them.
        MOutputFormMaintenanceEntryControllerConverter oConverter = null;
        MOutputFormMaintenanceEntryValidator oValidator = null;


        try {
            // チェック処理開始
            this.startCheck();

            // 変換クラス
            oConverter = new MOutputFormMaintenanceEntryControllerConverter(this);
            // The validator is passed into convert, so request validation runs inside the same
            // step that builds the controller object.
            oValidator = new MOutputFormMaintenanceEntryValidator(this);

            // 変換処理を実施
            this.controllerObject = oConverter.convert(this.getRequest(), oValidator);

        } catch (ScmSystemException e) {
            // システム例外アナライズ
            this.throwSystemException(e);
        } catch (Exception e) {
            // システム例外アナライズ
            this.throwSystemException("check", e);
        } finally {
            // endCheck is in finally so it always closes startCheck, including after a conversion
            // or validation failure.
            this.endCheck();
        }
    }


    /**
     * 処理を行う
     * 
     * @throws SystemException システム例外
     * @throws ApplicationException アプリケーション例外
     * @return サービスの処理結果を持つオブジェクト
     */
    public ServiceResult service() throws SystemException, ApplicationException {

        // イベントクラス
        MOutputFormMaintenanceDownloadFileEvent evg = null;

        // イベント実行結果クラス
        MOutputFormMaintenanceDownloadFileEventResult eventResult = null;

        // DownloadFileComViewConverter
        DownloadFileComViewConverter objDownloadFile = null;


        // controllerObject.controllerObject is the header object of the entry screen; if it is
        // null, this line throws and the generic catch turns the exception into a system
        // exception. An ApplicationException from the event is rethrown as is.
        try {
            // キー情報設定
            this.setKeyInfo("strOUTPUT_FORM_CD=" + this.controllerObject.controllerObject.strOUTPUT_FORM_CD);

            // ログ出力開始
            this.startService("sprist.sep.log_function.master.MOutputFormMaintenance", "sprist.sep.log_disposal." + this.getClass().getName());

            // イベントオブジェクト生成
            evg = (MOutputFormMaintenanceDownloadFileEvent) this.createSepEvent("sep_moutputformmaintenance", "MOutputFormMaintenanceDownloadFile", this);

            // 実行イベントオブジェクトに帳票CDを設定
            evg.strOUTPUT_FORM_CD = this.controllerObject.controllerObject.strOUTPUT_FORM_CD;

            // イベント処理
            eventResult = (MOutputFormMaintenanceDownloadFileEventResult) this.dispatchEvent(evg);

            // CONVERTERの作成
            objDownloadFile = new DownloadFileComViewConverter(this);

            // ビュー変換
            objDownloadFile.convert(this.getRequest(), eventResult.objFormatFile);

        } catch (ApplicationException e) {
            // アプリケーション例外
            throw e;
        } catch (ScmSystemException e) {
            // システム例外アナライズ
            this.throwSystemException(e);
        } catch (Exception e) {
            // システム例外アナライズ
            this.throwSystemException("service", e);
        }
        finally{
            // ログ終了
            this.endService();
        }
        // null is returned; the download output is left to the view converter.
        return null;
    }

}
