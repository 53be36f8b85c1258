/*
 * Runs the locale input registration. check converts the request with
 * LocaleInputEntryControllerConverter and validates it with LocaleInputEntryValidator. service
 * passes the resulting object to a LocaleInputEntry event, clears the session input and records
 * the entry-back application and service ids in the session. The controller object is kept in a
 * field between the two steps, so service needs check to have run first on the same instance.
 */
package jp.co.elravex.sprist.sep.comlocale.service;

import jp.co.intra_mart.framework.base.service.RequestException;
import jp.co.intra_mart.framework.base.service.ServiceResult;
import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.sep.comlocale.event.LocaleInputEntryEvent;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;

/**
 * ロケール入力（登録処理）サービスクラス
 */
public class LocaleInputEntryServiceController extends SepServiceController{

    //---------- インスタンス変数 ----------//

    //コントローラーオブジェクト
    LocaleInputEntryControllerObject controllerObject;


    //---------- インスタンスメソッド ----------//

    //チェック
    public void check() throws RequestException, SystemException{

        //Converterオブジェクト
        LocaleInputEntryControllerConverter converter = null;

        //Validatorオブジェクト
        LocaleInputEntryValidator validator = null;

        // Conversion comes before validation because the validator checks the converted object,
        // not the raw request.
        try {
            //開始メッセージ
            super.startCheck();

            //Converterオブジェクト
            converter = new LocaleInputEntryControllerConverter(this);

            //Validatorオブジェクト
            validator = new LocaleInputEntryValidator(this);

            //コントローラオブジェクトに変換
            controllerObject = converter.convert(super.getRequest());

            //バリデーション実行
            validator.validate(controllerObject);

        } catch ( RequestException e ){
            // A RequestException is rethrown unchanged rather than wrapped as a system error.
            throw e;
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
    public ServiceResult service() throws SystemException, ApplicationException, RequestException{

        //イベントオブジェクト
        LocaleInputEntryEvent w_Event = null;

        // The log key lists the division and both key codes; a null controllerObject throws here
        // and is passed on with the step name service.
        try {
            //ログキー情報セット
            super.setKeyInfo("strLOCALE_FUNCTION_DIV="+controllerObject.strLOCALE_FUNCTION_DIV+","
                    + "strKEY_CD1="+controllerObject.strKEY_CD1+","
                    + "strKEY_CD2="+controllerObject.strKEY_CD2);

            // 機能コード
            String strFunctionLogCode = "sprist.sep.log_function.comlocale.Locale";

            //開始メッセージ
            super.startService(strFunctionLogCode, "sprist.sep.log_disposal." + this.getClass().getName());

            //Eventオブジェクトに変換
            w_Event = (LocaleInputEntryEvent)super.createSepEvent(
                    "sep_common", "LocaleInputEntry" ,this);

            //コントローラーオブジェクトをセット
            w_Event.controllerObject = controllerObject;

            //ディスパッチイベント
            super.dispatchEvent(w_Event);

            // セッション情報クリア
            super.getScmSession().clearSessionInputValue("LocaleInputEntry");

            // The session input is cleared only after dispatchEvent returns, so an
            // ApplicationException from the event skips the clear and leaves LocaleInputEntry for
            // the error service controller. The posted ENTRY_BACK ids then become the session's
            // application and service ids.
            String nextAPId = controllerObject.strENTRY_BACK_APPLICATION_ID;
            String nextSVId = controllerObject.strENTRY_BACK_SERVICE_ID;

            // セッションapId設定
            super.getScmSession().setSessionApId(nextAPId);
            super.getScmSession().setSessionSvId(nextSVId);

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

        // No ServiceResult is built; the outcome is the session state set above.
        return null;
    }

}
