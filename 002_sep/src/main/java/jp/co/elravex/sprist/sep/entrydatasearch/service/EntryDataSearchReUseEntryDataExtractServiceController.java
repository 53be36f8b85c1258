/*
 * Prepares the extraction-condition screen when the reuse-entry flow moves forward to it. check()
 * builds a reuse-entry object from the request, and service() reads that object, so check() must
 * run first. service() dispatches a DataExtractOptionAppoint event carrying the pattern number,
 * form code and form version code. It then hands the returned condition list, those codes and the
 * return id pairs to the view converter.
 */
package jp.co.elravex.sprist.sep.entrydatasearch.service;

import jp.co.intra_mart.framework.base.service.RequestException;
import jp.co.intra_mart.framework.base.service.ServiceResult;
import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;
import jp.co.elravex.sprist.sep.comservice.event.DataExtractOptionAppointEvent;
import jp.co.elravex.sprist.sep.comservice.event.DataExtractOptionAppointEventResult;
import jp.co.elravex.sprist.sep.comservice.service.DataExtractOptionAppointViewConverter;

public class EntryDataSearchReUseEntryDataExtractServiceController extends SepServiceController
{
    /**
     * Set by check() and read by service(). It stays null until check() has succeeded, so a
     * service() call without it fails on the first field access and ends in the generic catch.
     */
    protected EntryDataSearchReUseEntryControllerObject controllerObject = null;
    
    /**
     * コンストラクタ
     */
    public EntryDataSearchReUseEntryDataExtractServiceController(){
    }
    
    /**
     * 入力チェックをします。
     * 
     * @throws SystemException
     *            チェックの処理中で復旧可能かどうか判断可能なエラーが発生した場合に発生します。
     * @throws RequestException
     *             リクエストの内容に問題がある（入力値が不正である等）場合に発生します。
     */
    public void check() throws SystemException, RequestException{
        // The name given to the converter, "EntryDataSearchReUseEntryDataExtract", is the same
        // string the back-navigation controller uses as its session key. endCheck() in finally is
        // called whether or not conversion succeeds.
        try{
            //チェック開始ログを出力
            startCheck();
            //コンバーターの宣言
            EntryDataSearchReUseEntryControllerConverter converter = new EntryDataSearchReUseEntryControllerConverter(this);
            //入力値セットクラスを取得
            controllerObject = converter.convert(getRequest(), "EntryDataSearchReUseEntryDataExtract");
        }
        catch(ScmSystemException ssce)
        {
            // SCM system exceptions are passed on without the method name.
            throwSystemException(ssce);
        }
        catch(Exception e)
        {
            // Any other failure, such as an error inside the converter, is reported under the name
            // "check".
            throwSystemException("check", e);
        }
        finally
        {
            //チェック終了ログを出力
            endCheck();
        }
    }
    
    /**
     * サービスのエントリーポイントです。
     * 
     * @return サービス処理終了後に遷移するURL
     */
    public ServiceResult service() throws SystemException, ApplicationException{
        // Never reassigned, so service() returns null on every path that reaches the return.
        ServiceResult result = null;
        
        // The event is created under application "sep_common", not this screen's application. Its
        // result's listCondition is the only event output used below.
        try
        {
            //ログ用にログイン者のキー情報をセットする
            setKeyInfo("strINPUT_FORM_CD=" + controllerObject.strINPUT_FORM_CD);
            //開始ログ出力
            startService("sprist.sep.log_function." + "entrydatasearch" + "." + "EntryDataSearch",
                          "sprist.sep.log_disposal." + this.getClass().getName());

            //イベント設定クラス生成
            DataExtractOptionAppointEvent event = (DataExtractOptionAppointEvent)createSepEvent("sep_common", "DataExtractOptionAppoint", this);
            
            //パターン番号の設定
            event.strPttnNo = controllerObject.strPTTN_NO;
            
            //様式コードの設定
            event.strInputFormCd = controllerObject.strINPUT_FORM_CD;
            
            //様式バージョンコードの設定
            event.strInputFormVersionCd = controllerObject.strINPUT_FORM_VERSION_CD;
            
            //ログ出力用の処理前情報をセットする。
            event.setErrorBackInfo(disposalBackInfo);
            
            //イベントの実行
            DataExtractOptionAppointEventResult resultEvent = (DataExtractOptionAppointEventResult)dispatchEvent(event);

            //抽出条件指定画面用コンバータ
            DataExtractOptionAppointViewConverter ViewConverter = new DataExtractOptionAppointViewConverter(this);
            
            //戻り先が修正画面の場合
            if(controllerObject.strBACK_FLG.equals("09")){
                // Flag "09": the converter receives the form codes, the condition list from the
                // event result, and the id pairs ending in "back_correction_sid", followed by the
                // present request code.
                ViewConverter.convert(getRequest(),
                                        controllerObject.strINPUT_FORM_CD,                    //様式コード
                                        controllerObject.strINPUT_FORM_VERSION_CD,            //様式バージョンコード
                                        resultEvent.listCondition,                            //抽出条件情報
                                        "sep_entrydatasearch",
                                        "re_use_entry_sid",
                                        "sep_entrydatasearch",
                                        "back_correction_sid",
                                        controllerObject.strPRESENT_REQUEST_CD);
            //戻り先が過去参照画面の場合
            }else if(controllerObject.strBACK_FLG.equals("10")){
                // Flag "10" differs only in "back_particular_sid". Flags "17" and "18" have no
                // branch here, so for them the event still runs but its condition list is not
                // passed to any converter.
                ViewConverter.convert(getRequest(),
                                        controllerObject.strINPUT_FORM_CD,                    //様式コード
                                        controllerObject.strINPUT_FORM_VERSION_CD,            //様式バージョンコード
                                        resultEvent.listCondition,                            //抽出条件情報
                                        "sep_entrydatasearch",
                                        "re_use_entry_sid",
                                        "sep_entrydatasearch",
                                        "back_particular_sid",
                                        controllerObject.strPRESENT_REQUEST_CD);
            }
        }
        catch(ApplicationException ae)
        {
            // Rethrown unchanged, ahead of the Exception catch that would otherwise wrap it.
            throw ae;
        }
        catch(ScmSystemException ssce)
        {
            // SCM system exceptions are handed over as they are.
            throwSystemException(ssce);
        }
        catch(Exception e)
        {
            // Other failures, including a cast failure on the event or its result, are reported
            // under the name "service".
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
