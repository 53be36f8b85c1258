/*
 * Handles the first access to category maintenance. It clears every session value, dispatches the
 * initial-access event, and passes the event result to the init view converter. That converter
 * stores the list of category divisions for the screen in the session. The whole step runs inside
 * business logging and returns no service result.
 */
package jp.co.elravex.sprist.sep.master.service;

import jp.co.intra_mart.framework.base.service.ServiceResult;
import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;
import jp.co.elravex.sprist.sep.master.event.MCategoryMaintenanceInitDisposalEvent;
import jp.co.elravex.sprist.sep.master.event.MCategoryMaintenanceInitDisposalEventResult;

/**
 * ＳＥＰ
 * フォーム作成
 * カテゴリメンテナンス
 * 初期アクセス処理時
 * サービスコントローラクラス
 * 
 */
public class MCategoryMaintenanceInitDisposalServiceController extends SepServiceController {
    /**
     * サービスメソッド
     * 
     * @return サービス結果
     */
    @Override
    public ServiceResult service()
             throws SystemException,
             ApplicationException {
        // 初期アクセスイベント
        MCategoryMaintenanceInitDisposalEvent dispatchEvent = null;
        // イベント結果格納クラス
        MCategoryMaintenanceInitDisposalEventResult eventResult = null;
        // ビューコンバーター
        MCategoryMaintenanceInitDisposalViewConverter viewConverter = null;
        // The key info is an empty string, so error logs for this step carry no record key. The
        // session is cleared before the event runs, so values left by an earlier entry or error
        // screen are gone before the new view object is stored.
        try {
            // エラーログに出力するキー情報の設定
            // なし
            setKeyInfo("");
            // 業務ログを開始する
            startService("sprist.sep.log_function.master.MCategoryMaintenance",
                    "sprist.sep.log_disposal." + getClass().getName());
            // セッションの情報を全てクリアする
            getScmSession().clearSessionAll();
            // イベントインスタンス生成
            dispatchEvent = (MCategoryMaintenanceInitDisposalEvent) createSepEvent("sep_mcategorymaintenance",
                    "MCategoryMaintenanceInitDisposal",
                    this);
            // イベントをディスパッチする
            eventResult = (MCategoryMaintenanceInitDisposalEventResult) dispatchEvent(dispatchEvent);
            // ビューコンバータの生成
            viewConverter = new MCategoryMaintenanceInitDisposalViewConverter(this);
            // ビューコンバータに変換を実行させる
            viewConverter.convert(getRequest(), eventResult);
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
        // Returns null; the only outcome is the view object stored in the session.
        return null;
    }

}
