/*
 * Handles the report output request in two steps: check builds the controller objects, and service
 * runs the search event and prepares the Excel output. check first reads the return-target
 * information. Unless its BACK flag is "06", it converts and validates the output conditions from
 * the request. Otherwise it reuses the output controller object held in the session under
 * "EntryDataOutputListOutput". On that path, when hdnDATA_EXTRACT_COUNT has a value, it also
 * converts and validates the data extraction options. service passes both objects to an
 * EntryDataOutputListSearch event and gives the resulting file to two view converters. service
 * reads fields set by check, so check must run first on the same instance.
 */
package jp.co.elravex.sprist.sep.entrydataoutput.service;

import jp.co.intra_mart.framework.base.service.RequestException;
import jp.co.intra_mart.framework.base.service.ServiceResult;
import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.scm.common.util.DataUtil;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;
import jp.co.elravex.sprist.sep.comservice.service.DataExtractOptionAppointInputControllerConverter;
import jp.co.elravex.sprist.sep.comservice.service.DataExtractOptionAppointInputControllerObject;
import jp.co.elravex.sprist.sep.comservice.service.DataExtractOptionAppointInputValidator;
import jp.co.elravex.sprist.sep.comservice.service.IndicateExcelViewConverter;
import jp.co.elravex.sprist.sep.entrydataoutput.event.EntryDataOutputListSearchEvent;
import jp.co.elravex.sprist.sep.entrydataoutput.event.EntryDataOutputListSearchEventResult;

/**
 * 帳票出力画面サービスコントローラです。
 */
public class EntryDataOutputListOutputServiceController extends SepServiceController
{
//==============================================================================
//
//   フィールド
//
//==============================================================================

    /** 帳票出力コントローラオブジェクト */
    protected EntryDataOutputListOutputControllerObject controllerObject;

    /** 帳票出力コントローラオブジェクト */
    protected EntryDataOutputListOutputControllerObject outputControllerObject;

    /** 帳票抽出オプション指定入力コントローラオブジェクト */
    protected DataExtractOptionAppointInputControllerObject    dataExtractInputControllerObject;
    
//==============================================================================
//
//   オーバーライド実装
//
//==============================================================================

    /**
     * 帳票出力画面サービスのリクエストされたリクエストパラメータを取得し、チェックを行います。
     * バリデータで何らかのエラーが発生した場合はrequestExceptionをスローします。
     * ControllerオブジェクトはServiceControllerのフィールドにセットしてください。
     */
    public void check() throws RequestException,SystemException
    {
        // トランザクション用
        Object                  oExceptFinally = null;

        try
        {
            //====================================================================
            //  startCheckメソッド 
            //  チェック開始時に必ず行う必要があります。 
            //====================================================================
            this.startCheck();

            //====================================================================
            // 返戻先の画面情報取得 
            //====================================================================
            EntryDataOutputListOutputConditionControllerConverter objConditionConverter = new EntryDataOutputListOutputConditionControllerConverter(this);
            // controllerObject here carries only the return-target information, including
            // strBACK_FLG, which picks the path below. The output conditions themselves go into
            // outputControllerObject.
            controllerObject = objConditionConverter.convert(getRequest());

            //====================================================================
            // 帳票出力指定画面からの遷移の場合のみ入力情報チェック
            // BACKボタンから遷移の場合はセッションからコントローラーオブジェクトを取得する。
            // データ抽出件数が指定されている場合はデータ抽出オプションの入力チェックを行う。
            //====================================================================
            if (!controllerObject.strBACK_FLG.equals("06"))
            {
                // This branch runs for any flag value other than "06", and the conditions are read
                // fresh from the request.
                EntryDataOutputListOutputControllerConverter objConverter = new EntryDataOutputListOutputControllerConverter(this);
                EntryDataOutputListOutputValidator objValidator = new EntryDataOutputListOutputValidator(this);

                outputControllerObject = objConverter.convert(getRequest());
                // The validator gets the user id along with the converted conditions. A
                // RequestException it raises is rethrown unchanged by the catch below.
                objValidator.validate(outputControllerObject, getUserInfo().getUserID());
            }
            else
            {
                // On the "06" path the request's output conditions are neither read nor validated
                // again. The object is taken from the session as it is.
                outputControllerObject = (EntryDataOutputListOutputControllerObject)this.getScmSession().getSessionInputValue("EntryDataOutputListOutput");
                // The extraction options are checked only when hdnDATA_EXTRACT_COUNT has a value.
                // Otherwise dataExtractInputControllerObject keeps what it already holds, which is
                // null on a new instance, and that value reaches the search event unchanged.
                if (!DataUtil.isNull(getRequest().getParameter("hdnDATA_EXTRACT_COUNT")))
                {
                    DataExtractOptionAppointInputControllerConverter objConverter = new DataExtractOptionAppointInputControllerConverter(this);
                    DataExtractOptionAppointInputValidator objValidator = new DataExtractOptionAppointInputValidator(this);

                    // The converter gets the session key "EntryDataOutputListOutputDataExtract".
                    // The validator gets the application id sep_entrydataoutput and the service id
                    // output_list_indicate_data_extract_back_sid.
                    dataExtractInputControllerObject = objConverter.convert(getRequest(), "EntryDataOutputListOutputDataExtract");
                    objValidator.validate(dataExtractInputControllerObject, "sep_entrydataoutput", "output_list_indicate_data_extract_back_sid");
                }
            }

        }catch (RequestException ex){
            oExceptFinally = ex;

            // RequestException is rethrown unchanged so the caller receives the validation result.
            // ScmSystemException and other exceptions go through throwSystemException, and
            // endCheck in finally runs on every path.
            throw ex;

        }catch(ScmSystemException ex){
            oExceptFinally = ex;

            throwSystemException(ex);

        } catch(Exception ex){
            oExceptFinally = ex;

            throwSystemException("check", ex);

        } finally {
            //====================================================================
            //  endCheckメソッド 
            //====================================================================
            this.endCheck();
        }
    }
    /**
     * 帳票出力画面サービスを実行します。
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
        Object                           objExceptFinally    = null;

        try
        {
            //==============================================================
            //  log_function設定
            //==============================================================
            super.setKeyInfo("strOutputFormCd=" + outputControllerObject.strOutputSettingCd);

            //==============================================================
            //  サービス開始
            //==============================================================
            String strBsName = "sprist.sep.log_function.entrydataoutput.EntryDataOutput";
            // setKeyInfo runs before startService, so the key "strOutputFormCd=<setting code>" is
            // already set when the service starts. The disposal key is built from the runtime
            // class name.
            super.startService(strBsName, "sprist.sep.log_disposal." + this.getClass().getName());

            //==============================================================
            //  イベント起動
            //==============================================================
            EntryDataOutputListSearchEvent objEvent = (EntryDataOutputListSearchEvent)this.createSepEvent("sep_entrydataoutput","EntryDataOutputListSearch",this);

            //  表示条件の設定
            objEvent.strOutputSettingCd         = outputControllerObject.strOutputSettingCd;
            // The event receives both controller objects. dataExtractControllerObject is null on a
            // new instance unless check took the extraction-option path.
            objEvent.controllerObject                = outputControllerObject;
            objEvent.dataExtractControllerObject    = dataExtractInputControllerObject;

            //  イベントリスナ側のprocessメソッドを呼び出し、返り値を取得します。
            EntryDataOutputListSearchEventResult objEventResult =(EntryDataOutputListSearchEventResult)this.dispatchEvent(objEvent);

            //==============================================================
            //  VIEW情報の取得
            //==============================================================
            IndicateExcelViewConverter objExcelViewConverter = new IndicateExcelViewConverter(this);
            // The Excel view converter gets the generated file first. The output view converter
            // then gets the same file's name and the save and print enable flags from the event
            // result.
            objExcelViewConverter.convert(getRequest(), objEventResult.objFile);

            EntryDataOutputListOutputViewConverter objViewConverter = new EntryDataOutputListOutputViewConverter(this);

            objViewConverter.convert(getRequest(), objEventResult.objFile.getFileName(), objEventResult.strExcelFileSaveEnableFlg, objEventResult.strExcelFilePrintEnableFlg);

        } catch (ApplicationException  ex) {
            objExceptFinally = ex;
            // ApplicationException is rethrown unchanged. Other exceptions go through
            // throwSystemException, and endService in finally runs on every path.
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

        // Always returns null; the output reaches the caller only through the two view converters.
        return null;
    }
}
