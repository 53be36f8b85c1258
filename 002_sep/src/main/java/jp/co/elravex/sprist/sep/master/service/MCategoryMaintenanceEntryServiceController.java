/*
 * Handles a category registration or update request in two stages. check converts the request into
 * an entry controller object and validates it. service dispatches an entry event carrying that
 * object and then sets the session's next application and service IDs. The controller object field
 * is the state the two stages share, so service depends on check having filled it first.
 */
package jp.co.elravex.sprist.sep.master.service;

import jp.co.intra_mart.framework.base.service.RequestException;
import jp.co.intra_mart.framework.base.service.ServiceResult;
import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;
import jp.co.elravex.sprist.sep.master.event.MCategoryMaintenanceEntryEvent;

/**
 * ＳＥＰ
 * フォーム作成
 * カテゴリメンテナンス
 * 登録／修正処理時
 * サービスコントローラクラス
 * 
 */
public class MCategoryMaintenanceEntryServiceController extends SepServiceController {
    /**
     * サービスコントローラーオブジェクト
     */
    protected MCategoryMaintenanceEntryControllerObject controllerObject = null;

    /**
     * 入力チェックメソッド
     * 
     */
    public void check()
             throws RequestException,
             SystemException {
        // コンバータークラス
        MCategoryMaintenanceEntryControllerConverter converter = null;
        // 入力チェッククラス
        MCategoryMaintenanceEntryValidator validator = null;
        // A RequestException from validation is passed on unchanged, so the input errors reach the
        // caller. ScmSystemException and any other exception become system exceptions, with
        // "check" named for the latter.
        try {
            // チェックを開始する
            startCheck();
            // コンバータの生成
            converter = new MCategoryMaintenanceEntryControllerConverter(this);
            // 入力チェッククラスの生成
            validator = new MCategoryMaintenanceEntryValidator(this);
            // コントローラオブジェクトの変換を行う
            controllerObject = converter.convert(getRequest());
            // 入力チェックを実行する
            validator.validate(controllerObject);
        } catch (RequestException re) {
            // リクエスト例外を上位に上げる
            throw re;
        } catch (ScmSystemException se) {
            // システム例外の場合
            throwSystemException(se);
        } catch (Exception e) {
            // 予期せぬエラーの場合
            throwSystemException("check", e);
        } finally {
            //チェックを終了する
            endCheck();
        }
    }

    /**
     * 業務ロジック処理メソッド
     * 
     * @return サービス結果
     */
    @Override
    public ServiceResult service()
             throws SystemException,
             ApplicationException {
        // 登録／修正処理イベント
        MCategoryMaintenanceEntryEvent dispatchEvent = null;
        // If check did not run, or failed before assigning controllerObject, the field is still
        // null and the key info line throws; that ends up in the generic catch as a system
        // exception. The next application and service IDs are set only after dispatchEvent
        // returns, so a failing event leaves them untouched.
        try {
            // エラーログに出力するキー情報の設定
            setKeyInfo("FORM_CATEGORY_CD=" + controllerObject.strFORM_CATEGORY_CD);
            // 業務ログを開始する
            startService("sprist.sep.log_function.master.MCategoryMaintenance",
                    "sprist.sep.log_disposal." + getClass().getName());
            // イベント生成
            dispatchEvent = (MCategoryMaintenanceEntryEvent) createSepEvent("sep_mcategorymaintenance",
                    "MCategoryMaintenanceEntry",
                    this);
            // コントローラーオブジェクトをセットする
            dispatchEvent.controllerObject = this.controllerObject;
            // イベントをディスパッチする
            dispatchEvent(dispatchEvent);
            // 遷移先アプリケーションIDをセットする
            getScmSession().setSessionApId("sep_mcategorymaintenance");
            // 遷移先サービスIDをセットする
            getScmSession().setSessionSvId("back_category_sid");
        } catch (ApplicationException ae) {
            // 例外を引き受ける
            throw ae;
        } catch (ScmSystemException se) {
            // システム例外
            throwSystemException(se);
        } catch (Exception e) {
            // 予期せぬ例外のキャッチ
            throwSystemException("service", e);
        } finally {
            // 業務ログを終了する
            endService();
        }
        // Returns null; the only outputs of a successful call are the dispatched event and the two
        // session IDs.
        return null;
    }

}
