/*
 * Redisplays the locale input screen with the values from the last registration request. check
 * takes the LocaleInputEntryControllerObject that LocaleInputEntryControllerConverter stored under
 * LocaleInputEntry, and service hands it to LocaleInputEntryErrorAfterDisposalViewConverter.
 * LocaleInputEntryServiceController clears that session value only after its event dispatch
 * returns normally, so when the dispatch throws, the posted data is still there to be read.
 */
package jp.co.elravex.sprist.sep.comlocale.service;

import jp.co.intra_mart.framework.base.service.ServiceResult;
import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;

/**
 * 汎用マスタ情報共通詳細編集画面（登録処理後エラー）サービスクラス
 *
 */
public class LocaleInputEntryErrorAfterDisposalServiceController extends SepServiceController {

    //---------- インスタンス変数 ----------//

    //コントローラーオブジェクト
    LocaleInputEntryControllerObject controllerObject;


    //---------- コンストラクタ ----------//

    /**
     * コンストラクタ
     */
    public LocaleInputEntryErrorAfterDisposalServiceController() throws SystemException {
        super();
    }


    //---------- instanceメソッド ----------//

    //チェック
    public void check() throws SystemException{

        // If another type is stored under the key, the cast fails with ClassCastException, and the
        // exception is passed on with the step name check.
        try {
            //開始メッセージ
            super.startCheck();

            //Sessionよりコントローラオブジェクトを取得
            controllerObject = (LocaleInputEntryControllerObject) super.getScmSession().getSessionInputValue("LocaleInputEntry");

        } catch ( ScmSystemException e ) {
            super.throwSystemException(e);
        } catch ( Exception e ) {
            super.throwSystemException("check", e);
        } finally {
            //終了メッセージ
            super.endCheck();
        }
    }

    //サービス
    @Override
    public ServiceResult service() throws SystemException, ApplicationException{

        // controllerObject is only set in check, so check must run first on this instance;
        // otherwise the log key line throws.
        try {
            //ログキー情報セット
            super.setKeyInfo("strLOCALE_FUNCTION_DIV=" + controllerObject.strLOCALE_FUNCTION_DIV);

            // 機能コード
            String strFunctionLogCode = "sprist.sep.log_function.comlocale.Locale";

            //開始メッセージ
            super.startService(strFunctionLogCode, "sprist.sep.log_disposal." + this.getClass().getName());

            //Viewコンバーター実行
            LocaleInputEntryErrorAfterDisposalViewConverter viewConverter = new LocaleInputEntryErrorAfterDisposalViewConverter(this);
            viewConverter.convert(super.getRequest(), controllerObject);

        } catch ( ApplicationException e ) {
            throw e;
        } catch ( ScmSystemException e ) {
            super.throwSystemException(e);
        } catch ( Exception e ) {
            super.throwSystemException("service", e);
        } finally {
            //終了メッセージ
            super.endService();
        }

        // No ServiceResult is returned; the result is the view model that the converter put in the
        // session.
        return null;
    }

}
