/*
 * Deletes a data import setting in two framework steps: check builds the request object, and
 * service uses it to dispatch a delete event and then rebuild the setting list screen. The list is
 * refreshed by dispatching a DataImportInitDisposal event and passing its daoObject to
 * DataImportInitDisposalViewConverter. ScmSystemException and unexpected exceptions are passed to
 * throwSystemException, and each method calls its end hook in a finally block.
 */
package jp.co.elravex.sprist.sep.datatable.service;

import jp.co.intra_mart.framework.base.service.ServiceResult;
import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;
import jp.co.elravex.sprist.sep.datatable.event.DataImportDeleteEvent;
import jp.co.elravex.sprist.sep.datatable.event.DataImportInitDisposalEvent;
import jp.co.elravex.sprist.sep.datatable.event.DataImportInitDisposalEventResult;

/**
 * 削除完了画面のプレゼンテーションコントローラクラスです。
 *
 */
public class DataImportDeleteServiceController extends SepServiceController {

    /**
     * リクエスト情報
     */
    protected DataImportDeleteControllerObject controllerObject;

    /**
     * Must run before service, which reads controllerObject for the key info and for the delete
     * event.
     */
    public void check() throws SystemException {
        String strMethodName = "check";

        DataImportDeleteControllerConverter controllerConverter = null;

        try {
            // チェック開始
            startCheck();

            // Controllerコンバータの実行
            controllerConverter = new DataImportDeleteControllerConverter(this);
            // Only the setting code is taken from the request, through
            // DataImportDeleteControllerConverter.
            controllerObject = controllerConverter.convert(getRequest());

        } catch (ScmSystemException sye) {
            throwSystemException(sye);
        } catch (Exception e) {
            // 予測外例外 ⇒ 再スロー
            throwSystemException(strMethodName, e);
        } finally {
            endCheck();
        }
    }

    @Override
    public ServiceResult service() throws SystemException, ApplicationException {
        String strMethodName = "service";

        // 戻り値
        ServiceResult result = null;

        // イベント結果
        DataImportInitDisposalEventResult eventResult = null;

        // ビューコンバータ
        DataImportInitDisposalViewConverter viewConverter = null;

        // 削除イベント
        DataImportDeleteEvent event = null;

        // 廃棄イベント初期化
        DataImportInitDisposalEvent initEvent = null;

        try {
            // キー情報追加
            setKeyInfo("strDataImportSetupCd=" + controllerObject.strDataImportSetupCd);

            // サービス開始
            startService("sprist.sep.log_function.datatable.DataImport",
                         "sprist.sep.log_disposal." + this.getClass().getName());

            // 削除イベントの生成
            event = (DataImportDeleteEvent)createSepEvent("sep_datatable",
                                                          "DataImportDelete",
                                                          this);
            // The delete event gets the whole request object, so the code it deletes is the one
            // read in check.
            event.controllerObject = controllerObject;

            // DataImportDeleteEventの実行
            dispatchEvent(event);

            // 取り込み設定一覧画面の内容をセットするため廃棄イベント初期化を実行する
            initEvent = (DataImportInitDisposalEvent)createSepEvent("sep_datatable",
                                                                    "DataImportInitDisposal",
                                                                    this);

            // DataImportInitDisposalEventの実行結果　取り込み設定一覧Viewに設定
            eventResult = (DataImportInitDisposalEventResult)dispatchEvent(initEvent);

            // 取り込み設定一覧Viewへの変換
            viewConverter = new DataImportInitDisposalViewConverter(this);
            // Reached only if both events finished without throwing; an ApplicationException from
            // either event is rethrown unchanged, so the list is not rebuilt after a failed
            // delete.
            viewConverter.convert(getRequest(), eventResult.daoObject);

        } catch (ApplicationException apl) {

            // アプリケーション例外処理 ⇒再スロー
            throw apl;

        } catch (ScmSystemException sye) {
            throwSystemException(sye);
        } catch (Exception e) {
            // 予測外例外 ⇒再スロー
            throwSystemException(strMethodName, e);
        } finally {
            endService();
        }

        return result;
    }
}
