/*
 * Redisplays the pattern detail screen on the workflow back path. Instead of reading the request
 * again, it reuses the controller object that PttnParticularIndicateControllerConverter saved in
 * the session under "PttnParticularIndicate". check must run before service, because service reads
 * controllerObject. service dispatches the same PttnParticularIndicate event as the normal
 * indicate controller, but with the back-processing flag set to true. It then hands the event
 * result to three view converters, which prepare the Excel, detail and top-area data for the
 * screen.
 */
package jp.co.elravex.sprist.sep.imart.service;

import jp.co.intra_mart.framework.base.service.ServiceResult;
import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;
import jp.co.elravex.sprist.sep.comservice.service.IndicateExcelViewConverter;
import jp.co.elravex.sprist.sep.imart.event.PttnParticularIndicateEvent;
import jp.co.elravex.sprist.sep.imart.event.PttnParticularIndicateEventResult;

/**
 *  ワークフロー戻処理用サービスコントローラ-クラス
 */
public class PttnParticularBackServiceController extends SepServiceController {

    /** コントローラーコンバーターオブジェクト */
    protected PttnParticularIndicateControllerObject controllerObject;

    /**
     * check only loads state from the session. Any failure, including a failed cast of the session
     * value, is wrapped as a system exception named "check", and endCheck runs in finally in every
     * case.
     */
    public void check() throws SystemException {
        try {
            startCheck();
            //セッションから入力データ(コントローラーオブジェクト)を取得する
            controllerObject = (PttnParticularIndicateControllerObject) super.getScmSession().getSessionInputValue("PttnParticularIndicate");
        } catch (Exception e) {
            throwSystemException("check", e);
        } finally {
            endCheck();
        }
    }

    public ServiceResult service() throws SystemException, ApplicationException {
        PttnParticularIndicateEventResult result;

        IndicateExcelViewConverter       excelConverter = null;
        PttnParticularIndicateViewConverter   view          = null;
        PttnParticularIndicateTopViewConverter  viewTop          = null;

        try {
            // ログ情報(ID,処理区分など)を設定する。
            super.setKeyInfo("strPTTN_NO=" + controllerObject.strPTTN_NO);
            // Logging is keyed by the pattern number, and the disposal name is built from the
            // runtime class name, so this controller logs under its own entry and not under the
            // normal indicate controller's entry.
            super.startService("sprist.sep.log_function.imart.PttnParticular", "sprist.sep.log_disposal." + this.getClass().getName());
            // Event
            PttnParticularIndicateEvent evt = (PttnParticularIndicateEvent) super.createSepEvent("sep_imart", "PttnParticularIndicate", this);
            // コントローラーオブジェクトを設定する。
            evt.controllerObject = controllerObject;
            //ワークフロー戻処理フラグをtrueとする
            evt.blnBackDisposalFlg = true;
            // イベントを実行し、イベント処理結果を取得する。
            result = (PttnParticularIndicateEventResult) super.dispatchEvent(evt);
            //  *** ここからView層の処理です ***
            // Excel表示View層
            excelConverter = new IndicateExcelViewConverter(this);
            // 画面表示View層
            view = new PttnParticularIndicateViewConverter(this);
            //上部情報入力エリアView層
            viewTop = new PttnParticularIndicateTopViewConverter(this);

            // 上記で取得したデータを表示用のオブジェクトにセットする。
            excelConverter.convert(super.getRequest(), result.objInputFormFile);
            // The detail view combines event results with the workflow process, activity and agent
            // user codes kept from the original request, so the redisplayed screen keeps its
            // workflow context. The event result's form file must be non-null here, because its
            // name is read directly.
            view.convert(super.getRequest(), result.strInputFormCd, result.strInputFormVersionCd,
                    controllerObject.strPTTN_NO, result.strUserCd, result.aryAttachFile, result.bdecAttachFileCount,
                    result.bdecAttachFileCountSetup, result.objInputFormFile.getFileName(), result.strLastUpdateYmdhms,
                    result.strWfAppendDiv, result.strAttachFileUpdateDiv, controllerObject.strBPW_PROCESS_CD,
                    controllerObject.strBPW_ACTIVITY_CD, controllerObject.strBPW_AGT_USER_CD);
            viewTop.convert(super.getRequest(), result.bdecAttachFileCount, result.bdecAttachFileCountSetup,
                    result.strWfAppendDiv, result.strAttachFileUpdateDiv);
        } catch (ApplicationException appEx) {
                // Business errors pass through unchanged. ScmSystemException goes to its own
                // throwSystemException overload, and any other exception is wrapped with the
                // method name "service".
                throw appEx;
        } catch (ScmSystemException e) {
            super.throwSystemException(e);
        } catch (Exception e) {
            super.throwSystemException("service", e);
        } finally {
            // endService runs whether or not the event or any view converter failed. The method
            // itself returns null; the screen data travels through the session values the
            // converters set.
            super.endService();
        }
        // 結果を返却する。
        return null;
    }
}
