/*
 * Opens the category entry screen for a new registration or an edit. check converts the request's
 * hidden fields into the controller object without any validation. service hands that object to
 * the new-entry view converter, so service relies on check having filled the field first. Business
 * logging surrounds the service step, and no service result is returned.
 */
package jp.co.elravex.sprist.sep.master.service;

import jp.co.intra_mart.framework.base.service.ServiceResult;
import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;

/**
 * ＳＥＰ
 * フォーム作成
 * カテゴリメンテナンス
 * 新規登録／修正処理時
 * サービスコントローラクラス
 * 
 */
public class MCategoryMaintenanceNewEntryServiceController extends SepServiceController {

    /**
     * コントローラーオブジェクト
     */
    protected MCategoryMaintenanceNewEntryControllerObject controllerObject = null;

    /**
     * 入力チェックメソッド
     * 
     */
    public void check()
             throws SystemException {
        // コンバータークラス
        MCategoryMaintenanceNewEntryControllerConverter converter = null;
        // Unlike the entry controller, this stage runs no validator, so it declares only
        // SystemException and catches no RequestException.
        try {
            // チェックを開始する
            startCheck();
            // コントローラオブジェクトの変換を行う
            converter = new MCategoryMaintenanceNewEntryControllerConverter(this);
            // The converter also stores this object in the session; the field is what service
            // uses.
            controllerObject = converter.convert(getRequest());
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
        // ビューコンバーター
        MCategoryMaintenanceNewEntryViewConverter viewConverter = null;

        // The key info is empty, so error logs for this step carry no category code, even though
        // controllerObject holds one.
        try {
            // エラーログに出力するキー情報の設定
            // なし
            setKeyInfo("");

            // 業務ログを開始する
            startService("sprist.sep.log_function.master.MCategoryMaintenance",
                    "sprist.sep.log_disposal." + getClass().getName());

            // ビューコンバータの生成
            viewConverter = new MCategoryMaintenanceNewEntryViewConverter(this);

            // ビューコンバータに変換を実行させる
            viewConverter.convert(getRequest(), controllerObject);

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

        // Always null on return; the view converter's output is the result of this step.
        return null;
    }

}
