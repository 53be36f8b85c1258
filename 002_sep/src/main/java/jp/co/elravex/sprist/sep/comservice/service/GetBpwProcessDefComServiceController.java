/*
 * Runs the pattern information list service in two calls that must come in order. check() turns
 * the request into controllerObject, and service() then reads that field. service() logs with the
 * category code as key info, creates the "GetBpwProcessDefCom" event of "sep_common", and gives it
 * the controller object and the HTTP session id. It dispatches the event and passes the result's
 * XML text to RecieveXMLViewConverter. ApplicationException passes through unchanged, and every
 * other failure becomes a SystemException.
 */
package jp.co.elravex.sprist.sep.comservice.service;

import jp.co.intra_mart.framework.base.service.ServiceResult;
import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;
import jp.co.elravex.sprist.sep.comservice.event.GetBpwProcessDefComEvent;
import jp.co.elravex.sprist.sep.comservice.event.GetBpwProcessDefComEventResult;

/**
 * サービスコントローラクラス<br>
 * パターン情報リスト取得サービスコントローラクラスです。
 * 変数宣言・メソッド記述ルール:なし。<br>
 * Service Controller<br>
 * @see jp.co.intra_mart.framework.base.service.ServiceController
 */
public class GetBpwProcessDefComServiceController extends SepServiceController {

    /**
     * コントロールクラスクラス<br>
     * コントローラオブジェクトです。<br>
     */
    protected GetBpwProcessDefComControllerObject controllerObject;


    /**
     * 入力チェック処理です。<br>
     * サービス実行前のチェック処理です。<br>
     * @throws SystemException 想定外障害の場合にスローされます。<br>
     */
    public void check() throws SystemException {

        // 変数宣言
        GetBpwProcessDefComControllerConverter controllerConv = null;

        // ScmSystemException is caught ahead of Exception, as Java requires for a subtype, so it
        // takes the one-argument throwSystemException path.
        try {
            // start RPG log output
            startCheck();

            // プレゼンテーション層(Servletリクエスト)からServiceControllerクラスの引数に型変換
            controllerConv = new GetBpwProcessDefComControllerConverter(this);

            // HttpServletRequestを引数にしてcontrollerConverterのconvertメソッドを実行。
            controllerObject = controllerConv.convert(getRequest());

        } catch (ScmSystemException e){
            throwSystemException(e);
        }
        catch (Exception e) {
            // Any other failure is reported with the tag "check", which names the phase it came
            // from.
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
     * サービス実行処理を行います。パターン情報リストの取得処理をします。<br>
     * @return 常に null を返します。
     * @throws jp.co.intra_mart.framework.system.exception.SystemException 想定外障害の場合にスローされます。<br>
     * @throws jp.co.intra_mart.framework.system.exception.ApplicationException エラー発生時にスローされます。<br>
     */
    @Override
    public ServiceResult service() throws SystemException, ApplicationException {

        // 変数宣言
        GetBpwProcessDefComEvent getBpwProcessDefComEvent;
        GetBpwProcessDefComEventResult result;
        RecieveXMLViewConverter viewConverter;

        try {

            // Reads controllerObject, so calling service() without a prior check() throws a
            // NullPointerException here, which ends up in the generic "service" handler.
            setKeyInfo("strCATEGORY_CD=" + controllerObject.strCATEGORY_CD);
            // RPG log output
            startService("sprist.sep.log_function.common", "sprist.sep.log_disposal." + this.getClass().getName());

            // イベント取得
            getBpwProcessDefComEvent = (GetBpwProcessDefComEvent) createSepEvent("sep_common", "GetBpwProcessDefCom", this);

            // The event gets the same object reference that check() built, not a copy.
            getBpwProcessDefComEvent.controllerObject = this.controllerObject;
            //セッションIDをEventに設定
            getBpwProcessDefComEvent.strSessionID = this.getRequest().getSession().getId();

            // invoke event execution
            result = (GetBpwProcessDefComEventResult)dispatchEvent(getBpwProcessDefComEvent);

            // ビューオブジェクト使用時の変換
            viewConverter = new RecieveXMLViewConverter(this);

            // The XML string from the event result is passed on as-is; how it is exposed to the
            // page is up to the view converter.
            viewConverter.convert(getRequest(), result.strXmlData);

        } catch (ApplicationException e) {
            // Business errors are rethrown with their own type, so they are not wrapped as system
            // errors by the clauses below.
            throw e;
        } catch (ScmSystemException e) {
            throwSystemException(e);
        } catch (Exception e) {
            throwSystemException("service", e);
        } finally {
            // end RPG log output
            endService();
            // 変数をnullに設定
            getBpwProcessDefComEvent = null;
            // endService runs whether the service succeeded or failed; the nulling after it only
            // drops local references.
            result = null;
            viewConverter = null;
        }
        // The method always returns null; its output reaches the page only through what the view
        // converter stores.
        return null;

    }
}
