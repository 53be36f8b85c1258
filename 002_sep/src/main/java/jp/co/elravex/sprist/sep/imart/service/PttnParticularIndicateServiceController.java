/*
 * Shows the pattern detail screen on the normal path. check parses the request with
 * PttnParticularIndicateControllerConverter, which also saves the result in the session for later
 * back processing, and service uses the resulting controllerObject. service dispatches the
 * PttnParticularIndicate event with the back-processing flag set to false. It feeds the result to
 * three view converters: the Excel view gets the form file, the detail view gets form, attachment
 * and workflow data, and the top-area view gets attachment counts and two division codes. The
 * detail and top-area views store their data as session output values.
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
 *  サービスコントローラ-クラス
 */
public class PttnParticularIndicateServiceController extends SepServiceController {

    /** コントローラーコンバーターオブジェクト */
    protected PttnParticularIndicateControllerObject controllerObject;

    /**
     * A conversion failure reported as ScmSystemException uses its own overload. Other errors are
     * wrapped with the name "check", and endCheck always runs.
     */
    public void check() throws SystemException {
        try {
            startCheck();
            controllerObject =
                new PttnParticularIndicateControllerConverter(this).convert(super.getRequest());
        } catch (ScmSystemException e) {
            super.throwSystemException(e);
        } catch (Exception e) {
            super.throwSystemException("check", e);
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
            // The log key carries the pattern number, and the disposal name is built from the
            // runtime class name, so this controller logs separately from the back controller.
            super.startService("sprist.sep.log_function.imart.PttnParticular", "sprist.sep.log_disposal." + this.getClass().getName());
            // Event
            PttnParticularIndicateEvent evt = (PttnParticularIndicateEvent) super.createSepEvent("sep_imart", "PttnParticularIndicate", this);
            // コントローラーオブジェクトを設定する。
            evt.controllerObject = controllerObject;
            //ワークフロー戻処理フラグをfalseとする
            evt.blnBackDisposalFlg = false;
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
            // The form file name is read directly, so the event result's form file must be
            // non-null. The workflow process, activity and agent user codes come from the request,
            // not from the event.
            view.convert(super.getRequest(), result.strInputFormCd, result.strInputFormVersionCd,
                    controllerObject.strPTTN_NO, result.strUserCd, result.aryAttachFile, result.bdecAttachFileCount,
                    result.bdecAttachFileCountSetup, result.objInputFormFile.getFileName(), result.strLastUpdateYmdhms,
                    result.strWfAppendDiv, result.strAttachFileUpdateDiv, controllerObject.strBPW_PROCESS_CD,
                    controllerObject.strBPW_ACTIVITY_CD, controllerObject.strBPW_AGT_USER_CD);
            // The top area receives the same counts and division codes as the detail view, but
            // stores them under its own session key.
            viewTop.convert(super.getRequest(), result.bdecAttachFileCount, result.bdecAttachFileCountSetup,
                    result.strWfAppendDiv, result.strAttachFileUpdateDiv);
        } catch (ApplicationException appEx) {
                // Business errors pass through unchanged, and all other failures become system
                // exceptions. endService in finally runs on every path, and the method returns
                // null.
                throw appEx;
        } catch (ScmSystemException e) {
            super.throwSystemException(e);
        } catch (Exception e) {
            super.throwSystemException("service", e);
        } finally {
            super.endService();
        }
        // 結果を返却する。
        return null;
    }
}
