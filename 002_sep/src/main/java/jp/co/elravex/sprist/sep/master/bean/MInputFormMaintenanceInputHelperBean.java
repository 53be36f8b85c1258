/*
 * Builds the view object for the input-form maintenance input screen, picking its source by the
 * control value stored in the session output area under HELPER_BEAN_CONTROL_CONTENTS_NAME. With
 * "0" it takes the correction controller object from the session, dispatches the correction
 * narrowing event with it, and converts the request, that object and the event result. With "1" it
 * restores the entry controller object from the request-save store keyed by the HTTP session id
 * and clears the store. It then dispatches the error-after event and converts using the event's
 * DAO objects and the session format file. startService and endService bracket the work, and
 * failures surface as application or system exceptions.
 */
package jp.co.elravex.sprist.sep.master.bean;

import jp.co.intra_mart.framework.base.service.RequestException;
import jp.co.intra_mart.framework.base.web.bean.HelperBeanException;
import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.scm.common.bean.BaseHelperBeanParameter;
import jp.co.elravex.sprist.scm.common.bean.BaseHelperBeanResult;
import jp.co.elravex.sprist.scm.common.comservice.ScmFileTempObject;
import jp.co.elravex.sprist.sep.common.bean.SepHelperBean;
import jp.co.elravex.sprist.sep.master.event.MInputFormMaintenanceCorrectionHelperBeanEvent;
import jp.co.elravex.sprist.sep.master.event.MInputFormMaintenanceCorrectionHelperBeanEventResult;
import jp.co.elravex.sprist.sep.master.event.MInputFormMaintenanceEntryErrorAfterEvent;
import jp.co.elravex.sprist.sep.master.event.MInputFormMaintenanceEntryErrorAfterEventResult;
import jp.co.elravex.sprist.sep.master.event.MInputFormMaintenanceEntryRequestSaveCom;
import jp.co.elravex.sprist.sep.master.service.MInputFormMaintenanceCorrectionControllerObject;
import jp.co.elravex.sprist.sep.master.service.MInputFormMaintenanceCorrectionServiceController;
import jp.co.elravex.sprist.sep.master.service.MInputFormMaintenanceEntryControllerObject;

/**
 * 入力フォームメンテナンス（入力フォーム選択）のリクエスト制御処理のヘルパービーン.
 */
public class MInputFormMaintenanceInputHelperBean extends SepHelperBean
{

    /**
     * HelperBeanコントロールセッション項目名
     */
    public final static String HELPER_BEAN_CONTROL_CONTENTS_NAME = "MInputFormInputHelperBeanControl";

    /**
     * コンストラクタ.
     *
     * @exception HelperBeanException
     *            ヘルパービーン操作例外
     */
    public MInputFormMaintenanceInputHelperBean() throws HelperBeanException
    {
    }

    /**
     * サービスメイン処理.
     *
     * @param param
     *            基本ヘルパービーンパラメータオブジェクト
     * @return 基本ヘルパービーン結果オブジェクト
     * @exception SystemException
     *            システム例外
     * @exception ApplicationException
     *            アプリケーション例外
     * @exception RequestException
     *            リクエスト例外
     */
    @Override
    public BaseHelperBeanResult service(BaseHelperBeanParameter param)
            throws SystemException, ApplicationException, RequestException
    {
        // Every local starts null so the branch not taken leaves its objects unset; only result
        // leaves the method.
        MInputFormMaintenanceEntryRequestSaveCom dataCom = null;
        MInputFormMaintenanceInputHelperBeanResult result = null;
        MInputFormMaintenanceCorrectionControllerObject correctionCo = null;
        MInputFormMaintenanceEntryControllerObject entryCo = null;
        String helperBeanControlDiv = null;
        MInputFormMaintenanceCorrectionHelperBeanEvent correctionEvent = null;
        MInputFormMaintenanceCorrectionHelperBeanEventResult correctionEventResult = null;
        MInputFormMaintenanceEntryErrorAfterEvent entryEvent = null;
        MInputFormMaintenanceEntryErrorAfterEventResult entryEventResult = null;

        // A missing control value makes equals throw a NullPointerException, which the generic
        // Exception catch reports as a system exception for "service".
        try
        {
            // 制御情報取得
            helperBeanControlDiv = (String) getScmSession()
                    .getSessionOutputValue(HELPER_BEAN_CONTROL_CONTENTS_NAME);

            // キー情報出力
            setKeyInfo("strHelperBeanControlDiv=" + helperBeanControlDiv);

            // サービス開始ログ出力
            startService("sprist.sep.log_function.master.MInputFormMaintenance", 
                    "sprist.sep.log_disposal." + this.getClass().getName());

            // 結果オブジェクト生成
            result = new MInputFormMaintenanceInputHelperBeanResult();

            // strHelperBeanControlDiv が「0」の場合
            if (helperBeanControlDiv.equals("0"))
            {
                // セッションからコントローラーCOを取得
                correctionCo = (MInputFormMaintenanceCorrectionControllerObject) getScmSession()
                        .getSessionInputValue("MInputFormMaintenanceCorrection");

                // 入力フォームメンテナンス（入力フォーム訂正絞り込みイベント）生成
                correctionEvent = (MInputFormMaintenanceCorrectionHelperBeanEvent) createSepEvent(
                             "sep_minputformmaintenance", "MInputFormMaintenanceCorrectionHelperBean", this);
                // The event is given the session controller object before dispatch, and the same
                // object is then handed to the converter together with the event result.
                correctionEvent.controllerObject = correctionCo;

                // 入力フォームメンテナンス（入力フォーム訂正絞り込みイベント）呼出し
                correctionEventResult = (MInputFormMaintenanceCorrectionHelperBeanEventResult) dispatchEvent(correctionEvent);

                // 入力フォームメンテナンス新規入力用Convertor生成
                // 入力値変換
                MInputFormMaintenanceInputViewConverter converter = new MInputFormMaintenanceInputViewConverter(this);
                // This convert overload takes the request, the correction controller object and
                // the correction event result.
                result.formVMObject = converter.convert(getRequest(), correctionCo, correctionEventResult);
            }
            // strHelperBeanControlDiv が「1」の場合
            else if (helperBeanControlDiv.equals("1"))
            {
                // リクエスト保存型共通処理オブジェクトを新規生成します。
                dataCom = new MInputFormMaintenanceEntryRequestSaveCom(getRequest().getSession().getId());

                // コントローラーオブジェクトから格納されたフォーム情報を取得
                entryCo = dataCom.getControllerObject();

                // 入力フォームメンテナンス訂正ヘルパービーンにおいて
                // データ保存フラグを作成
                entryCo.controllerObject.strHistoryDataSaveFlag = dataCom.getHistoryDataSavaFlg(
                        entryCo.controllerObject.strINPUT_FORM_CD, entryCo.controllerObject.strINPUT_FORM_VERSION_CD);

                // リクエスト保存型共通処理の保存オブジェクトを全削除します。
                dataCom.deleteAll();

                // セッションからフォーマットファイルを取得
                ScmFileTempObject SessionFormatFile = MInputFormMaintenanceCorrectionServiceController
                        .getSessionFormatFile(this);

                // 入力フォームメンテナンスエラー発生時イベント生成
                // 入力フォームメンテナンスエラー発生時イベント呼出し
                entryEvent = (MInputFormMaintenanceEntryErrorAfterEvent) createSepEvent(
                                "sep_minputformmaintenance", "MInputFormMaintenanceEntryErrorAfter", this);
                // No fields are set on this event before dispatch; its result supplies the
                // process, approval and process-setup DAO objects passed to the converter below.
                entryEventResult = (MInputFormMaintenanceEntryErrorAfterEventResult) dispatchEvent(entryEvent);

                // 入力フォームメンテナンス新規入力用Convertor生成
                // 入力値変換
                MInputFormMaintenanceInputViewConverter converter = new MInputFormMaintenanceInputViewConverter(this);
                // entryCo was read and its history-data save flag computed from the stored form
                // and version codes before deleteAll emptied the store, so those steps must stay
                // ahead of the delete.
                result.formVMObject = converter.convert(getRequest(), entryCo, entryEventResult.daoObjectProcess,
                        entryEventResult.daoObjectApproval, entryEventResult.daoObjectProcessSetup, SessionFormatFile);
            }
        }
        catch (ApplicationException ex)
        {
            // ApplicationException is rethrown unchanged, so business errors reach the caller as
            // they are, while every other exception becomes a system exception.
            throw ex;
        }
        catch (ScmSystemException ex)
        {
            // ScmSystemException uses the single-argument throwSystemException overload; any other
            // exception uses the overload that also names the method "service".
            throwSystemException(ex);
        }
        catch (Exception ex)
        {
            throwSystemException("service", ex);
        }
        finally
        {
            // サービス終了ログ出力
            endService();
        }

        // For a control value other than "0" or "1" neither branch runs, and result is returned
        // with formVMObject unset; endService has already run in finally on both normal and
        // exceptional exits.
        return result;

    }
}
