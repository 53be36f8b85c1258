/*
 * Handles the request that opens the report output selection screen in two steps. check turns the
 * request into a controller object kept in the controllerObject field. service takes that object's
 * form code and dispatches an EntryDataOutputListOutputIndicate event with it. It then hands the
 * event result to EntryDataOutputListOutputIndicateViewConverter, which prepares the screen model
 * in the session. service reads controllerObject without looking at the request again, so check
 * must run first on the same instance. Both methods bracket their work with start and end calls in
 * finally blocks and turn unexpected exceptions into system exceptions.
 */
package jp.co.elravex.sprist.sep.entrydataoutput.service;

import jp.co.intra_mart.framework.base.service.ServiceResult;
import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;
import jp.co.elravex.sprist.sep.entrydataoutput.event.EntryDataOutputListOutputIndicateEvent;
import jp.co.elravex.sprist.sep.entrydataoutput.event.EntryDataOutputListOutputIndicateEventResult;

/**
 * 帳票出力選択画面サービスコントローラです。
 */
public class EntryDataOutputListOutputIndicateServiceController extends SepServiceController
{
    //==============================================================================
    //
    //   フィールド
    //
    //==============================================================================

    /** 帳票出力選択コントローラオブジェクト */
    protected EntryDataOutputListOutputIndicateControllerObject    controllerObject;

    //==============================================================================
    //
    //   オーバーライド実装
    //
    //==============================================================================

    /**
     * 帳票出力選択画面サービスのリクエストされたリクエストパラメータを取得します。
     * ControllerオブジェクトはServiceControllerのフィールドにセットしてください。
     */
    public void check() throws SystemException
    {
        Object objExceptFinally = null;

        try
        {
            //====================================================================
            //  startCheckメソッド 
            //  チェック開始時に必ず行う必要があります。 
            //====================================================================
            this.startCheck();

            //====================================================================
            //  入力情報取得 
            //====================================================================
            EntryDataOutputListOutputIndicateControllerConverter objConverter = new EntryDataOutputListOutputIndicateControllerConverter(this);
            // The converter also stores this object in the session. The field keeps the same
            // reference for use in service.
            controllerObject = objConverter.convert(getRequest());

        }catch(ScmSystemException ex){
            // ScmSystemException goes through the throwSystemException overload without a method
            // name, while any other exception goes through the overload tagged "check". endCheck
            // in finally runs on every path.
            throwSystemException(ex);

        } catch(Exception ex){
            throwSystemException("check", ex);

        } finally {
            //====================================================================
            //  endCheckメソッド 
            //====================================================================
            this.endCheck();
        }
    }
    /**
     * 帳票出力選択画面サービスを実行します。
     * ServiceControllerのフィールドにセットされたControllerObjectからデータを取り出す場合は、
     * super.controllerObjectのキャストダウンを行ってください。
     * リクエストへの設定はcheckメソッドで行いますが、サービス実行後に表示する場合には
     * 本メソッドで設定を行ってください。
     * @return   null
     */
    @Override
    public ServiceResult service()throws SystemException, ApplicationException
    {
        ServiceResult               objServiceResult     = null;
        // トランザクション用
        Object                           objExceptFinally = null;

        try
        {
            //==============================================================
            //  log_function設定
            //==============================================================
            super.setKeyInfo("strOutputSettingCd=" + controllerObject.strOutputFormCd);

            //==============================================================
            //  サービス開始
            //==============================================================
            String strBsName = "sprist.sep.log_function.entrydataoutput.EntryDataOutput";
            // setKeyInfo runs before startService, so the key "strOutputSettingCd=<form code>" is
            // already set when the service starts. The disposal key is built from the runtime
            // class name, so a subclass gets its own key.
            super.startService(strBsName, "sprist.sep.log_disposal." + this.getClass().getName());

            //==============================================================
            //  イベント起動
            //==============================================================

            //  表示条件の設定
            EntryDataOutputListOutputIndicateEvent objEvent = (EntryDataOutputListOutputIndicateEvent)this.createSepEvent("sep_entrydataoutput","EntryDataOutputListOutputIndicate",this);
            // The event takes the form code from the controller object under the field name
            // strOutputSettingCd. The back ids set next name the sep_entrydataoutput application
            // and its init_disposal_sid service.
            objEvent.strOutputSettingCd = controllerObject.strOutputFormCd;
            objEvent.strBackApplicationId = "sep_entrydataoutput";
            objEvent.strBackServiceId = "init_disposal_sid";

            //  イベントリスナ側のprocessメソッドを呼び出し、返り値を取得します。
            EntryDataOutputListOutputIndicateEventResult objEventResult =(EntryDataOutputListOutputIndicateEventResult)this.dispatchEvent(objEvent);

            //==============================================================
            //  VIEW情報の取得
            //==============================================================
            EntryDataOutputListOutputIndicateViewConverter objViewConverter = new EntryDataOutputListOutputIndicateViewConverter(this);
            // The view converter receives the event's condition list, the DAO rows, the whole
            // result, the controller object and the current user id. It writes the screen model to
            // the session instead of returning it.
            objViewConverter.convert(getRequest(), objEventResult.listCondition, controllerObject,  objEventResult.daoObject, objEventResult, getUserInfo().getUserID());

        } catch (ApplicationException  ex) {
            objExceptFinally = ex;
            // ApplicationException is rethrown unchanged so the caller sees the original error.
            // ScmSystemException and any other exception go through throwSystemException, and
            // endService in finally runs on every path.
            throw  ex;

        }catch (ScmSystemException ex) {
            objExceptFinally = ex;
            throwSystemException(ex);

        }catch (Exception ex) {
            objExceptFinally = ex;
            throwSystemException("service", ex);

        } finally {
            //==============================================================
            //  endServiceメソッド
            //==============================================================
            super.endService();
        }

        // Always returns null; the prepared screen data reaches the caller only through the
        // session.
        return null;
    }
}
