/*
 * Rebuilds the category entry screen after a registration or update attempt fails, using the
 * values the user had entered. It reads the entry controller object kept in the session under the
 * input key "MCategoryMaintenanceInput" and hands it to the entry error view converter, which
 * writes a form view object back to the session. It then runs the shared form category conversion
 * for the same category division. Business logging brackets the whole step, and the method returns
 * no service result.
 */
package jp.co.elravex.sprist.sep.master.service;

import jp.co.intra_mart.framework.base.service.ServiceResult;
import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;
import jp.co.elravex.sprist.sep.comservice.service.FormCategoryViewConverter;

/**
 * ＳＥＰ
 * フォーム作成
 * カテゴリメンテナンス
 * 登録／修正処理失敗時
 * サービスコントローラクラス
 * 
 */
public class MCategoryMaintenanceEntryErrorAfterDisposalServiceController extends SepServiceController {
    /**
     * サービスメソッド
     * 
     * @return サービス結果
     */
    @Override
    public ServiceResult service()
             throws SystemException,
             ApplicationException {
        // サービスコントローラーオブジェクト
        MCategoryMaintenanceEntryControllerObject controllerObject = null;
        // ビューコンバーター
        MCategoryMaintenanceEntryErrorAfterDisposalViewConverter viewConverter = null;
        // コム：フォームカテゴリ
        FormCategoryViewConverter comFormCategoryVConverter = null;
        // If the session lookup yields null, reading the category code throws a
        // NullPointerException. That exception falls to the last catch and is reported as a system
        // exception, and the finally block still calls endService.
        try {
            // セッション取得
            controllerObject = (MCategoryMaintenanceEntryControllerObject) getScmSession().getSessionInputValue("MCategoryMaintenanceInput");
            // エラーログに出力するキー情報の設定
            // FORM_CATEGORY_CD=[フォームカテゴリコード]
            setKeyInfo("FORM_CATEGORY_CD=" + controllerObject.strFORM_CATEGORY_CD);
            // 業務ログを開始する
            startService("sprist.sep.log_function.master.MCategoryMaintenance",
                    "sprist.sep.log_disposal." + getClass().getName());
            // ビューコンバータの生成
            viewConverter = new MCategoryMaintenanceEntryErrorAfterDisposalViewConverter(this);
            // カテゴリコム
            comFormCategoryVConverter = new FormCategoryViewConverter(this);
            // ビューコンバータに変換を実行させる
            viewConverter.convert(getRequest(), controllerObject);
            // フォームカテゴリの共通変換を行う
            comFormCategoryVConverter.convert(getRequest(), controllerObject.strFORM_CATEGORY_DIV, null, false, false, "04");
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
        // A null result is returned on every path that does not throw.
        return null;
    }

}
