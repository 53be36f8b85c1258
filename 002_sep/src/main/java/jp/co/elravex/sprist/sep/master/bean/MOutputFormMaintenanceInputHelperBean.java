/*
 * Builds the view object for the output-form maintenance input screen, picking its source by the
 * control value stored in the session output area under HELPER_BEAN_CONTROL_CONTENTS_NAME. With
 * "0" it reads the correction controller object from the session. In that case it marks the
 * download button visible and dispatches the correction narrowing event only when the input-window
 * flag is null and an output form code is set, then converts with the login user's ID. With "1" it
 * restores the entry controller object from the request-save store keyed by the HTTP session id,
 * clears the store and converts it with the session format file. startService and endService
 * bracket the work.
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
import jp.co.elravex.sprist.scm.common.util.DataUtil;
import jp.co.elravex.sprist.sep.common.bean.SepHelperBean;
import jp.co.elravex.sprist.sep.master.event.MOutputFormMaintenanceCorrectionHelperBeanEvent;
import jp.co.elravex.sprist.sep.master.event.MOutputFormMaintenanceCorrectionHelperBeanEventResult;
import jp.co.elravex.sprist.sep.master.event.MOutputFormMaintenanceEntryRequestSaveCom;
import jp.co.elravex.sprist.sep.master.service.MOutputFormMaintenanceCorrectionControllerObject;
import jp.co.elravex.sprist.sep.master.service.MOutputFormMaintenanceCorrectionServiceController;
import jp.co.elravex.sprist.sep.master.service.MOutputFormMaintenanceEntryControllerObject;

/**
 * 出力フォームメンテナンス（出力フォーム選択）のリクエスト制御処理のヘルパービーン.
 */
public class MOutputFormMaintenanceInputHelperBean extends SepHelperBean
{

    /**
     * HelperBeanコントロールセッション項目名
     */
    public final static String HELPER_BEAN_CONTROL_CONTENTS_NAME = "MOutputFormInputHelperBeanControl";

    /**
     * コンストラクタ.
     *
     * @exception HelperBeanException
     *            ヘルパービーン操作例外
     */
    public MOutputFormMaintenanceInputHelperBean() throws HelperBeanException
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
        // All locals start null; in the "0" branch eventResult stays null when the narrowing event
        // is skipped.
        String helperBeanControlDiv = null;                                                                                   // HelperBeanコントローラーセッション情報
        MOutputFormMaintenanceEntryRequestSaveCom dataCom = null;                // リクエスト型共通保存オブジェクト
        MOutputFormMaintenanceEntryControllerObject entryCo = null;            // 登録コントローラーオブジェクト
        MOutputFormMaintenanceCorrectionControllerObject correctionCo = null;                       // 訂正コントローラーオブジェクト
        MOutputFormMaintenanceCorrectionHelperBeanEvent event = null;                             // 訂正イベント
        MOutputFormMaintenanceCorrectionHelperBeanEventResult eventResult = null;         // 訂正イベント結果オブジェクト
        MOutputFormMaintenanceInputHelperBeanResult result = null;                       // 結果オブジェクト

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
            startService("sprist.sep.log_function.master.MOutputFormMaintenance", 
                    "sprist.sep.log_disposal." + this.getClass().getName());

            // 結果オブジェクト生成
            result = new MOutputFormMaintenanceInputHelperBeanResult();

            // strHelperBeanControlDiv が「0」(出力フォームメンテナンス訂正)の場合
            if (helperBeanControlDiv.equals("0"))
            {
                // セッションからコントローラーCOを取得
                correctionCo = (MOutputFormMaintenanceCorrectionControllerObject) getScmSession()
                        .getSessionInputValue("MOutputFormMaintenanceCorrection");

                // 遷移元の条件を判定
                if ((DataUtil.isNull(correctionCo.strInputWindowFlg)) &&
                        (!DataUtil.isNull(correctionCo.strOUTPUT_FORM_CD)))
                {
                    // 出力フォームメンテナンス（出力フォーム訂正絞り込みイベント）生成
                    event = (MOutputFormMaintenanceCorrectionHelperBeanEvent) createSepEvent(
                                "sep_moutputformmaintenance", "MOutputFormMaintenanceCorrectionHelperBean", this);
                    // Reached only when DataUtil.isNull holds for strInputWindowFlg and not for
                    // strOUTPUT_FORM_CD; otherwise no event is dispatched and the download flag
                    // keeps whatever value the controller object already held.
                    event.controllerObject = correctionCo;

                    // 「ファイルダウンロード」ボタンを表示
                    correctionCo.strDOWNLOAD_BUTTOM_VISIBLE_FLG = "1";

                    // 出力フォームメンテナンス（出力フォーム訂正絞り込みイベント）呼出し
                    eventResult = (MOutputFormMaintenanceCorrectionHelperBeanEventResult) dispatchEvent(event);
                }

                // 出力フォームメンテナンス新規入力用Convertor生成
                // 入力値変換
                MOutputFormMaintenanceInputViewConverter converter = new MOutputFormMaintenanceInputViewConverter(
                        this);
                // eventResult may be null here when the narrowing condition failed, so the
                // converter must accept a missing event result; the login user's ID comes from
                // getUserInfo.
                result.formVMObject = converter.convert(getRequest(), correctionCo, eventResult, getUserInfo()
                        .getUserID());
            }

            // strHelperBeanControlDiv が「1」(出力フォームメンテナンス登録)の場合
            else if (helperBeanControlDiv.equals("1"))
            {
                // リクエスト保存型共通処理オブジェクトを新規生成します。
                dataCom = new MOutputFormMaintenanceEntryRequestSaveCom(getRequest().getSession().getId());

                // コントローラーオブジェクトから格納されたフォーム情報を取得
                entryCo = dataCom.getControllerObject();

                // リクエスト保存型共通処理の保存オブジェクトを全削除します。
                dataCom.deleteAll();

                // セッションから出力フォームファイル情報を取得
                ScmFileTempObject SessionFormatFile = MOutputFormMaintenanceCorrectionServiceController
                        .getSessionFormatFile(this);

                // 出力フォームメンテナンス新規入力用Convertor生成
                // 入力値変換
                MOutputFormMaintenanceInputViewConverter converter = new MOutputFormMaintenanceInputViewConverter(
                    this);
                // This branch dispatches no event; the converter gets only the request, the entry
                // controller object read before deleteAll emptied the store, and the session
                // format file.
                result.formVMObject = converter.convert(getRequest(), entryCo, SessionFormatFile);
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
        // with formVMObject unset; endService has already run in finally on every exit.
        return result;
    }
}
