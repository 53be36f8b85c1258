/*
 * Runs the service that gets general XML from the user code. check() turns the request into
 * controllerObject, and service() depends on it having run first. service() logs with the user
 * code as key info, creates the "GetCompanyCom" event of "sep_common", and gives it the controller
 * object and the session id. It dispatches the event and hands the result to
 * GetCompanyComViewConverter, which stores the XML in the session. ApplicationException is
 * rethrown, and every other failure becomes a SystemException.
 */
package jp.co.elravex.sprist.sep.comservice.service;

import jp.co.intra_mart.framework.base.service.ServiceResult;
import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;
import jp.co.elravex.sprist.sep.comservice.event.GetCompanyComEvent;
import jp.co.elravex.sprist.sep.comservice.event.GetCompanyComEventResult;

/**
 * サービスコントローラクラス<br>
 * 自社コードからSIterからの汎用XMLを取得するサービスです。
 * 変数宣言・メソッド記述ルール:なし。<br>
 * Service Controller<br>
 * @see jp.co.intra_mart.framework.base.service.ServiceController
 */
public class GetCompanyComServiceController extends SepServiceController {

    /**
     * コントロールクラスクラス<br>
     * コントローラオブジェクトです。<br>
     */
    protected GetCompanyComControllerObject controllerObject;


    /**
     * 入力チェック処理です。<br>
     * サービス実行前のチェック処理です。<br>
     * @throws SystemException 想定外障害の場合にスローされます。<br>
     */
    public void check() throws SystemException {

        // 変数宣言
        GetCompanyComControllerConverter controllerConv = null;

        // Conversion errors raised here surface from the check phase, before any service logging
        // begins.
        try {
            // start RPG log output
            startCheck();

            // プレゼンテーション層(Servletリクエスト)からServiceControllerクラスの引数に型変換
            controllerConv = new GetCompanyComControllerConverter(this);

            // HttpServletRequestを引数にしてcontrollerConverterのconvertメソッドを実行。
            controllerObject = controllerConv.convert(getRequest());

        } catch (ScmSystemException e){
            // ScmSystemException gets the one-argument throwSystemException, and other exceptions
            // are tagged "check"; this catch must stay ahead of the Exception clause.
            throwSystemException(e);
        } catch (Exception e) {
            throwSystemException("check", e);
        } finally {
            // end RPG log output
            endCheck();
            // 変数をnullに設定
            controllerConv = null;
        }
    }


    /**
     * サービス実行メインです。<br>
     * サービス実行処理を行います。自社コードからSIterからの汎用XMLを取得処理をします。<br>
     * @return 常に null を返します。
     * @throws jp.co.intra_mart.framework.system.exception.SystemException 想定外障害の場合にスローされます。<br>
     * @throws jp.co.intra_mart.framework.system.exception.ApplicationException エラー発生時にスローされます。<br>
     */
    @Override
    public ServiceResult service() throws SystemException, ApplicationException {

        // 変数宣言
        GetCompanyComEvent getCompanyComEvent;
        GetCompanyComEventResult result;
        GetCompanyComViewConverter viewConverter;

        try {

            // The user code used as key info comes from controllerObject; without a prior check()
            // this line throws a NullPointerException, which is reported with the "service" tag.
            setKeyInfo("strUserCd=" + controllerObject.strUserCd);
            // RPG log output
            startService("sprist.sep.log_function.common", "sprist.sep.log_disposal." + this.getClass().getName());

            // イベント取得
            getCompanyComEvent = (GetCompanyComEvent) createSepEvent("sep_common", "GetCompanyCom", this);

            // The event shares the controller object reference instead of receiving a copy.
            getCompanyComEvent.controllerObject = this.controllerObject;
            //セッションIDをEventに設定
            getCompanyComEvent.strSessionID = this.getRequest().getSession().getId();

            // invoke event execution
            result = (GetCompanyComEventResult)dispatchEvent(getCompanyComEvent);

            // ビューオブジェクト使用時の変換
            viewConverter = new GetCompanyComViewConverter(this);

            // The whole event result is passed on; only its strXmlData is used by the view
            // converter.
            viewConverter.convert(getRequest(), result);

        } catch (ApplicationException e) {
            // Rethrown as-is so that business errors are not turned into system errors below.
            throw e;
        } catch (ScmSystemException e) {
            throwSystemException(e);
        } catch (Exception e) {
            throwSystemException("service", e);
        } finally {
            // end RPG log output
            endService();
            // 変数をnullに設定
            getCompanyComEvent = null;
            // endService runs on every path, and the nulling only clears local references.
            result = null;
            viewConverter = null;
        }
        // The method always returns null; the outcome is the session value written by the view
        // converter.
        return null;

    }
}
