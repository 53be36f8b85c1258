/*
 * Registers an uploaded pattern entry form. check parses the multipart request into
 * controllerObject through PttnParticularEntryControllerConverter, and service depends on that
 * field being set. service hands the pattern number, form code and last-update timestamp to the
 * PttnParticularEntry event. EntryResultViewConverter then prepares the event's result message for
 * the screen, and service itself returns null.
 */
package jp.co.elravex.sprist.sep.imart.service;

import jp.co.intra_mart.framework.base.service.ServiceResult;
import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;
import jp.co.elravex.sprist.sep.comservice.service.EntryResultViewConverter;
import jp.co.elravex.sprist.sep.imart.event.PttnParticularEntryEvent;
import jp.co.elravex.sprist.sep.imart.event.PttnParticularEntryEventResult;

/**
 * 画面コントローラークラス
 */
public class PttnParticularEntryServiceController extends SepServiceController {

    /** コントローラーコンバーターオブジェクト */
    protected PttnParticularEntryControllerObject controllerObject;

    /**
     * Unlike the back controller, check parses the current request. ScmSystemException from the
     * converter goes to its own overload, and any other error is wrapped with the name "check".
     */
    public void check() throws SystemException {
        try {
            startCheck();
            controllerObject =
                new PttnParticularEntryControllerConverter(this).convert(super.getRequest());
        } catch (ScmSystemException e) {
            super.throwSystemException(e);
        } catch (Exception e) {
            super.throwSystemException("check", e);
        } finally {
            endCheck();
        }
    }

    public ServiceResult service() throws SystemException, ApplicationException {
        PttnParticularEntryEventResult result;

        EntryResultViewConverter    view          = null;
        try {
            // ログ情報(ID,処理区分など)を設定する。
            super.setKeyInfo("strPttnNo=" + controllerObject.strPttnNo);
            super.startService("sprist.sep.log_function.imart.PttnParticular", "sprist.sep.log_disposal." + this.getClass().getName());
            // Event
            PttnParticularEntryEvent evt = (PttnParticularEntryEvent) super.createSepEvent("sep_imart", "PttnParticularEntry", this);
            // コントローラーオブジェクトを設定する。
            evt.controllerObject = controllerObject;
            // 帳票フォーム登録イベントで使用する項目をセットする。
            evt.strPttnNo = controllerObject.strPttnNo;
            evt.strInputFormCd = controllerObject.strInputFormCd;
            // The last-update timestamp from the screen is passed to the event together with the
            // pattern number and form code.
            evt.strLastUpdateYmdhms = controllerObject.strLastUpdateYmdhms;
            // イベントを実行し、イベント処理結果を取得する。
            result = (PttnParticularEntryEventResult) super.dispatchEvent(evt);
            //  *** ここからView層の処理です ***
            // 画面表示View層
            view = new EntryResultViewConverter(this);
            // 上記で取得したデータを表示用のオブジェクトにセットする。
            view.convert(super.getRequest(), result.strResultMsg);
        } catch (ApplicationException appEx) {
                // Business errors from the event or the view pass through unchanged. endService in
                // finally runs on every path.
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
