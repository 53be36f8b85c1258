/*
 * Drives the table-correction request in two phases. check() builds the controller object from the
 * request and validates it. service() then dispatches TblCreateCorrectionEvent with that same
 * object, so check must run first on the same instance. service() picks the next service id from
 * the return flag and writes the content and service ids into the session instead of returning a
 * ServiceResult.
 */
package jp.co.elravex.sprist.sep.datatable.service;

import jp.co.intra_mart.framework.base.service.RequestException;
import jp.co.intra_mart.framework.base.service.ServiceResult;
import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;
import jp.co.elravex.sprist.sep.datatable.event.TblCreateCorrectionEvent;

/**
 * テーブル新規作成 修正のServiceControllerクラス
 * 画面アクションを受けてイベントを作成し、イベント発行のコントロールを行う。
 */
public class TblCreateCorrectionServiceController extends SepServiceController {

    /** コントローラオブジェクト */
    protected TblCreateCorrectionControllerObject controllerObject;
    /** コンテンツ名 */
    protected static final String strContentsName = "TblCreateCorrection";

    /**
     * チェック処理
     * 必須入力や書式などのチェックを行う。
     */
    public void check() throws RequestException, SystemException {

        TblCreateCorrectionControllerConverter controllerConverter = null;
        TblCreateCorrectionValidator validator = null;

        try {
            // チェック開始
            startCheck();

            // コントローラ操作の初期化
            controllerConverter = new TblCreateCorrectionControllerConverter(this);
            // バリデータ初期化
            validator = new TblCreateCorrectionValidator(this);

            // コントローラ操作実行
            controllerObject = controllerConverter.convert(getRequest());

            // バリデータ実行
            validator.validate(controllerObject);

        } catch (RequestException e) {
            // RequestException is rethrown untouched, so validation errors reach the framework as
            // request errors and are not wrapped as system errors.
            throw e;
        } catch (ScmSystemException e) {
            // A ScmSystemException that is already wrapped is passed on without a method name; any
            // other exception is wrapped with "check" as its origin.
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
     * コントローラからもらった値を元にイベントを発行し、遷移先を設定する。
     */
    @Override
    public ServiceResult service() throws SystemException, ApplicationException {

        TblCreateCorrectionEvent event = null;
        String strContentsId = null;
        String strServiceId = null;

        try {
            // ログ出力
            startService("sprist.sep.log_function.datatable.TblCreate", "enty_table_new_category_sid." + this.getClass().getName());

            // イベントの生成
            event = (TblCreateCorrectionEvent)createSepEvent("sep_datatable", "TblCreateCorrection", this);

            // イベントにコントローラーオブジェクトを設定します
            event.controllerObject = this.controllerObject;

            // イベントの実行
            dispatchEvent(event);

            // Only a return flag equal to "05" leads to correction_back_init_sid; any other value,
            // including null, leads to correction_back_all_search_sid.
            if ("05".equals(this.controllerObject.hdnRETURN_FLAG)) {
                // 初期表示画面へ戻る
                strContentsId = "sep_datatable";
                strServiceId = "correction_back_init_sid";
            } else {
                // 一覧画面へ戻る
                strContentsId = "sep_datatable";
                strServiceId = "correction_back_all_search_sid";
            }
            // セッション情報にアクセスするために必要
            getScmSession().setSessionApId(strContentsId);
            // The content id and the service id are both written to the session; the two branches
            // differ only in the service id.
            getScmSession().setSessionSvId(strServiceId);

        } catch (ApplicationException e) {
            // ApplicationException propagates as is, unlike other exceptions, which are converted
            // to system exceptions.
            throw e;
        } catch (ScmSystemException e) {
            throwSystemException(e);
        } catch (Exception e) {
            throwSystemException("service", e);
        } finally {
            // endService runs even on failure, which keeps the logging started by startService
            // balanced.
            endService();
        }

        // The result is null; this method's effects are the dispatched event and the ids stored in
        // the session.
        return null;
    }

}
