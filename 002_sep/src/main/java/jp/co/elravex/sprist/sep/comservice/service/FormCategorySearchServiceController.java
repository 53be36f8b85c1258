package jp.co.elravex.sprist.sep.comservice.service;

import jp.co.intra_mart.framework.base.service.ServiceResult;
import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;
import jp.co.elravex.sprist.sep.comservice.event.FormCategorySearchEvent;
import jp.co.elravex.sprist.sep.comservice.event.FormCategorySearchEventResult;

/**
 * サービスコントローラクラス<br>
 * フォームカテゴリ検索サービスコントローラクラスです。<br>
 * Service Controller<br>
 * @see jp.co.intra_mart.framework.base.service.ServiceController
 */
public class FormCategorySearchServiceController extends SepServiceController {

    /** コントローラオブジェクトです。 */
    protected FormCategorySearchControllerObject controllerObject;

    /**
     * サービス実行前のチェック処理です。<br>
     * Service method:<br>
     * <br>
     * @throws jp.co.intra_mart.framework.system.exception.SystemException 想定外障害の場合にスローされます。<br>
     *         Thrown when the disaster which unassumed occurs.<br>
     */
    public void check() throws SystemException {

        // 変数宣言
        FormCategorySearchControllerConverter controllerConv = null;

        // Whatever check() catches leaves this method as a SystemException, so a failed conversion
        // never reaches service().
        try {
            // start RPG log output
            startCheck();

            // プレゼンテーション層(Servletリクエスト)からServiceControllerクラスの引数に型変換
            controllerConv = new FormCategorySearchControllerConverter(this);
            // 変換を実行します。
            controllerObject = controllerConv.convert(getRequest());

        } catch (ScmSystemException e) {
            // An ScmSystemException is passed through as is, so its own cause and message stay
            // with it.
            throwSystemException(e);
        } catch (Exception e) {
            // Any other exception is wrapped and tagged with "check" as the failing step.
            throwSystemException("check", e);
        } finally {
            // end RPG log output
            endCheck();
            // 変数をnullに設定
            controllerConv = null;
        }
    }

    /**
     * サービス実行処理を行います。<br>
     * Service method:<br>
     * <br>
     * @return 常に null を返します。
     * @throws jp.co.intra_mart.framework.system.exception.SystemException 想定外障害の場合にスローされます。<br>
     *         Thrown when the disaster which unassumed occurs.<br>
     * @throws jp.co.intra_mart.framework.system.exception.ApplicationException エラー発生時にスローされます。<br>
     *         Thrown when an error occurring.<br>
     */
    @Override
    public ServiceResult service() throws SystemException, ApplicationException {

        // 変数宣言
        TreeSearchViewConverter viewConv;
        // These are only assigned inside the try, so the finally block touches nothing but result.
        FormCategorySearchEvent formCategorySearchEvent;
        FormCategorySearchEventResult result;

        // service() relies on check() having filled controllerObject; if it was not called, the
        // next line throws a NullPointerException that is wrapped as a SystemException.
        try {

            // RPG log output
            setKeyInfo("strFORM_CATEGORY_DIV=" + this.controllerObject.strFORM_CATEGORY_DIV);
            // The key info is set before startService so the start log line already carries the
            // category division.
            startService("sprist.sep.log_function.common", "sprist.sep.log_disposal." + this.getClass().getName());
            // イベントを取得します。
            formCategorySearchEvent = (FormCategorySearchEvent) createSepEvent("sep_common", "FormCategorySearch", this);
            // ControllerObject をセットします。
            formCategorySearchEvent.controllerObject = this.controllerObject;

            // invoke event execution
            result = (FormCategorySearchEventResult) dispatchEvent(formCategorySearchEvent);

            // ビューオブジェクト使用時の変換
            viewConv = new TreeSearchViewConverter(this);

            // view converter parameters
            viewConv.convertHashArray(getRequest()
                        ,result.aryFormCategory
                        ,"FORM_CATEGORY_NAME"
                        ,"FORM_CATEGORY_CD,FORM_CATEGORY_FULL_NAME"
                        ,"CHILD_FORM_CATEGORY"
                        ,null
                        ,true
                        ,false
                        ,"form_category_search"
                        ,"sprist.sep.titlebar_form_category_search");

        } catch (ApplicationException e) {
            // An ApplicationException is rethrown unchanged so the framework can treat it as a
            // business error rather than a system failure.
            throw e;
        } catch (ScmSystemException e) {
            // Kept apart from the generic catch so an already wrapped system error is not wrapped
            // again.
            throwSystemException(e);
        } catch (Exception e) {
            // Tagged "service" so the log tells this failure apart from one raised in check().
            throwSystemException("service", e);
        } finally {

            // end RPG log output
            endService();

            // 変数をnullに設定します。
            result = null;
        }
        // The view converter has already put the output into the request and session, so no
        // ServiceResult is returned.
        return null;
    }

}
