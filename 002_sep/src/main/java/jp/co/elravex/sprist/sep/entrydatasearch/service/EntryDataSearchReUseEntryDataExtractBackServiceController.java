/*
 * Redraws the extraction-condition screen when the user comes back to it during the reuse-entry
 * flow, taking its data from the SCM session instead of the request. service() reads the saved
 * extraction-screen input object and the reuse-entry object, sets the log key, and opens the
 * service log. It then picks the application and service id pairs for the view converter from the
 * reuse-entry object's return flag. endService() sits in the finally block, so it runs on every
 * path, including failures before startService was reached.
 */
package jp.co.elravex.sprist.sep.entrydatasearch.service;

import jp.co.intra_mart.framework.base.service.ServiceResult;
import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;
import jp.co.elravex.sprist.sep.comservice.service.DataExtractOptionAppointInputControllerObject;
import jp.co.elravex.sprist.sep.comservice.service.DataExtractOptionAppointViewConverter;

/**
 * There is no check phase. Both fields are filled from the session inside service(), so each call
 * overwrites them.
 */
public class EntryDataSearchReUseEntryDataExtractBackServiceController extends SepServiceController
{

    /**
     * Extraction-screen input read from the session key
     * "EntryDataSearchReUseEntryDataExtractInput". It is passed whole to the view converter so the
     * screen can show the conditions held there.
     */
    protected DataExtractOptionAppointInputControllerObject controllerObject = null;
    /**
     * Reuse-entry object read from the session key "EntryDataSearchReUseEntryDataExtract". Only
     * its strBACK_FLG and strPRESENT_REQUEST_CD are used here.
     */
    protected EntryDataSearchReUseEntryControllerObject controllerObjectCall = null;
    
    /**
     * コンストラクタ
     */
    public EntryDataSearchReUseEntryDataExtractBackServiceController(){
    }
    
    /**
     * サービスのエントリーポイントです。
     *
     * @return サービス処理終了後に遷移するURL
     */
    public ServiceResult service() throws SystemException, ApplicationException{
        // Never reassigned, so every path that reaches the return gives null.
        ServiceResult result = null;
        try{
            //メインクラスからのデータを取得
            controllerObject = (DataExtractOptionAppointInputControllerObject)getScmSession().getSessionInputValue("EntryDataSearchReUseEntryDataExtractInput");
            // The casts run before any other check. A value of another type fails the cast, and a
            // null value fails on the first field access below. Either error lands in the generic
            // catch and is reported under the name "service".
            controllerObjectCall = (EntryDataSearchReUseEntryControllerObject)getScmSession().getSessionInputValue("EntryDataSearchReUseEntryDataExtract");
            
            //ログ用にログイン者のキー情報をセットする
            setKeyInfo("strINPUT_FORM_CD=" + controllerObject.strINPUT_FORM_CD);
            //開始ログ出力
            startService("sprist.sep.log_function." + "entrydatasearch" + "." + "EntryDataSearch",
                          "sprist.sep.log_disposal." + this.getClass().getName());
            
            //歴登録画面から遷移の場合、戻り先の画面を取得する
            //抽出条件指定画面用コンバータ
            DataExtractOptionAppointViewConverter ViewConverter = new DataExtractOptionAppointViewConverter(this);

            //戻り先が修正画面の場合
            if(controllerObjectCall.strBACK_FLG.equals("09")){
                // Flag "09": the first pair names the reuse-entry service and the second pair ends
                // in "back_correction_sid". The empty string and the present request code are
                // passed to the converter unchanged.
                ViewConverter.convert(getRequest(),
                                        controllerObject,
                                        "sep_entrydatasearch",
                                        "re_use_entry_sid",
                                        "sep_entrydatasearch",
                                        "back_correction_sid",
                                        "",
                                        controllerObjectCall.strPRESENT_REQUEST_CD);
            //戻り先が過去参照画面の場合
            }else if(controllerObjectCall.strBACK_FLG.equals("10")){
                // Flag "10" matches "09" except that the second service id is
                // "back_particular_sid". A flag other than "09", "10", "17" or "18" skips every
                // branch, so no view data is set and null is still returned.
                ViewConverter.convert(getRequest(),
                                        controllerObject,
                                        "sep_entrydatasearch",
                                        "re_use_entry_sid",
                                        "sep_entrydatasearch",
                                        "back_particular_sid",
                                        "",
                                        controllerObjectCall.strPRESENT_REQUEST_CD);
            }
            //戻り先が修正画面の場合(印刷帳票)
            else if(controllerObjectCall.strBACK_FLG.equals("17")){
                // Flags "17" and "18" differ only in the return target. The first service id is
                // "indicate_re_use_entry_data_extract_sid" instead of "re_use_entry_sid".
                ViewConverter.convert(getRequest(),
                                        controllerObject,
                                        "sep_entrydatasearch",
                                        "indicate_re_use_entry_data_extract_sid",
                                        "sep_entrydatasearch",
                                        "back_correction_sid",
                                        "",
                                        controllerObjectCall.strPRESENT_REQUEST_CD);
            }
            //戻り先が過去参照画面の場合(印刷帳票)
            else if(controllerObjectCall.strBACK_FLG.equals("18")){
                // Flag "18" pairs the print-form service id with "back_particular_sid", the same
                // way "10" differs from "09".
                ViewConverter.convert(getRequest(),
                                        controllerObject,
                                        "sep_entrydatasearch",
                                        "indicate_re_use_entry_data_extract_sid",
                                        "sep_entrydatasearch",
                                        "back_particular_sid",
                                        "",
                                        controllerObjectCall.strPRESENT_REQUEST_CD);
            }
        }
        catch(ApplicationException ae)
        {
            // Rethrown unchanged. This catch is listed ahead of the Exception catch, which would
            // otherwise route the exception to throwSystemException.
            throw ae;
        }
        catch(ScmSystemException ssce)
        {
            // SCM system exceptions are handed over as they are, without the method name that the
            // generic catch adds.
            throwSystemException(ssce);
        }
        catch(Exception e)
        {
            // Every other exception, including cast and null-access failures, is reported with the
            // method name "service".
            throwSystemException("service", e);
        }
        finally
        {
            //終了ログ出力
            endService();
        }
        return result;
    }

}
