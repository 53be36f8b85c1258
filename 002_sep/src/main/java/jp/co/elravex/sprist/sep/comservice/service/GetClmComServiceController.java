/*
 * Runs the column information service. check() must run first, because it fills controllerObject
 * from the request through GetClmComControllerConverter. service() logs with the table name as key
 * info, creates the "GetClmCom" event of "sep_common", and gives it the controller object and the
 * session id. It then dispatches the event and hands the whole result to GetClmComViewConverter,
 * which puts its XML in the session. ApplicationException is rethrown, and other failures are
 * turned into SystemException.
 */
package jp.co.elravex.sprist.sep.comservice.service;

import jp.co.intra_mart.framework.base.service.ServiceResult;
import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;
import jp.co.elravex.sprist.sep.comservice.event.GetClmComEvent;
import jp.co.elravex.sprist.sep.comservice.event.GetClmComEventResult;

/**
 * サービスコントローラクラスです。<br>
 * カラム情報を取得するサービスを定義するコントローラクラスです。<br>
 * 変数宣言・メソッド記述ルール:なし。<br>
 * @see jp.co.intra_mart.framework.base.service.ServiceController
 */
public class GetClmComServiceController extends SepServiceController {

    //コントローラクラス
    GetClmComControllerObject controllerObject;

    /**
     * 入力チェック処理です。<br>
     * サービス実行前のチェック処理です。<br>
     * @throws jp.co.intra_mart.framework.system.exception.SystemException 想定外障害の場合にスローされます。<br>
     */
    public void check() throws SystemException {

        // 変数宣言
        GetClmComControllerConverter controllerConv = null;

        // Request conversion happens here rather than in service(), so a conversion failure is
        // reported from the check phase.
        try {
            // start RPG log output
            startCheck();

            // プレゼンテーション層(Servletリクエスト)からServiceControllerクラスの引数に型変換
            controllerConv = new GetClmComControllerConverter(this);

            // HttpServletRequestを引数にしてcontrollerConverterのconvertメソッドを実行。
            controllerObject = controllerConv.convert(getRequest());

        } catch (ScmSystemException e) {
            // ScmSystemException must be caught before Exception; otherwise it would be reported
            // with the generic "check" tag.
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
     * サービス実行処理を行います。<br>
     * @return 常に null を返します。
     * @throws jp.co.intra_mart.framework.system.exception.SystemException 想定外障害の場合にスローされます。<br>
     * @throws jp.co.intra_mart.framework.system.exception.ApplicationException エラー発生時にスローされます。<br>
     */
    @Override
    public ServiceResult service() throws SystemException, ApplicationException {

        // 変数宣言
        GetClmComEvent getClmComEvent;
        GetClmComEventResult result;
        GetClmComViewConverter viewConverter;

        // This uses fixed log message keys, not keys built from the class name as the sibling
        // controllers do.
        try {
            // A NullPointerException here means check() did not set controllerObject; it is
            // reported through the "service" handler.
            setKeyInfo("strTableName=" + controllerObject.strTBL_NAME);
            // RPG log output
            startService("sprist.sep.log_function_common", "sprist.sep.log_disposal_get_column");

            // イベント取得
            getClmComEvent = (GetClmComEvent) createSepEvent("sep_common", "GetClmCom", this);

            getClmComEvent.controllerObject = this.controllerObject;
            // The HTTP session id goes to the event with the controller object; this call creates
            // a session if there is none.
            getClmComEvent.strSessionID = this.getRequest().getSession().getId();

            // イベント実行
            result = (GetClmComEventResult) dispatchEvent(getClmComEvent);

            // ビューオブジェクト使用時の変換
            viewConverter = new GetClmComViewConverter(this);
            //XMLの変換
            viewConverter.convert(getRequest(),result);

        } catch (ApplicationException e){
            // Kept before the broader clauses so that business errors keep their type.
            throw e;
        } catch (ScmSystemException e) {
            throwSystemException(e);
        } catch (Exception e) {
            throwSystemException("service", e);
        } finally {
            // end RPG log output
            endService();
            // 変数をnullに設定
            getClmComEvent = null;
            // These run after endService on every path and only release local references.
            result = null;
            viewConverter = null;
        }
        // The method always returns null; the outcome is what GetClmComViewConverter stored in the
        // session.
        return null;

    }
}
