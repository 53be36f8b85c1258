/*
 * Builds an input-form file through the EntryDataSearchReUseEntry event and fills the input-form,
 * top, header and SQL views for the next screen. check() converts the request into
 * controllerObject. For the return flags "06", "17", "18" and "19", check() also converts and
 * validates the extraction screen's input and restores the pattern number held in the session.
 * service() sends both objects to the event and fills the views from its result. It then stores a
 * handoff object under "EntryDataSearchReUse" and keeps the generated file in session output under
 * a key shared by three static helpers.
 */
package jp.co.elravex.sprist.sep.entrydatasearch.service;

import java.util.ArrayList;

import jp.co.intra_mart.framework.base.service.RequestException;
import jp.co.intra_mart.framework.base.service.ServiceResult;
import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.scm.common.comservice.ScmFileTempObject;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;
import jp.co.elravex.sprist.sep.common.service.SepServiceIF;
import jp.co.elravex.sprist.sep.comservice.DataGetCom;
import jp.co.elravex.sprist.sep.comservice.service.DataExtractOptionAppointInputControllerConverter;
import jp.co.elravex.sprist.sep.comservice.service.DataExtractOptionAppointInputControllerObject;
import jp.co.elravex.sprist.sep.comservice.service.DataExtractOptionAppointInputValidator;
import jp.co.elravex.sprist.sep.comservice.service.IndicateExcelViewConverter;
import jp.co.elravex.sprist.sep.entrydatasearch.event.EntryDataSearchReUseEntryEvent;
import jp.co.elravex.sprist.sep.entrydatasearch.event.EntryDataSearchReUseEntryEventResult;
import jp.co.elravex.sprist.sep.formselect.service.FormSelectEntrySqlViewViewConverter;

/**
 * check() must run before service(). service() reads controllerObject and
 * dataExtractInputControllerObject, and only check() assigns them.
 */
public class EntryDataSearchReUseEntryServiceController extends SepServiceController
{
    /**
     * Session output key used by saveSessionInputFormFile, getSessionInputFormFile and
     * clearSessionInputFormFile. The three helpers reach the same stored file only through this
     * shared name.
     */
    private static final String CONTENTS_NAME_INPUT_FORM_FILE = "EntryDataSearchReUseFile";

    /**
     * コントローラーオブジェクトです（メイン画面からの入力）。
     */
    protected EntryDataSearchReUseEntryControllerObject controllerObject = null;
    
    /**
     * コントローラーオブジェクトです（抽出条件指定画面からの入力）。
     */
    protected DataExtractOptionAppointInputControllerObject dataExtractInputControllerObject = null;
    
    /**
     * コントローラーオブジェクトです（抽出条件指定画面からの入力）。
     */
    protected EntryDataSearchReUseEntryControllerObject controllerObjectDataExtract = null;
    
    /**
     * コントローラーオブジェクトです（過去参照、修正画面への遷移）。
     */
    protected EntryDataSearchCorrectionControllerObject controllerObjectCorrection = null;
    
    /**
     * コンストラクタ
     */
    public EntryDataSearchReUseEntryServiceController(){
    }
    
    /**
     * 入力チェックをします。
     * 
     * @throws SystemException
     *             チェックの処理中で復旧可能かどうか判断可能なエラーが発生した場合に発生します。
     * @throws RequestException
     *             リクエストの内容に問題がある（入力値が不正である等）場合に発生します。
     */
    public void check() throws SystemException, RequestException
    {
        // Both converters and the validator are built for every request. They are used only when
        // the flag is "06", "17", "18" or "19". For other flags, dataExtractInputControllerObject
        // stays at its initial null.
        try
        {
            //チェック開始ログを出力
            startCheck();
            //コンバーターの宣言
            EntryDataSearchReUseEntryControllerConverter converter = new EntryDataSearchReUseEntryControllerConverter(this);
            //抽出条件指定画面用コンバータ
            DataExtractOptionAppointInputControllerConverter ControlConverter = new DataExtractOptionAppointInputControllerConverter(this);
            //バリデータ
            DataExtractOptionAppointInputValidator validator = new DataExtractOptionAppointInputValidator(this);
            //入力値セットクラスを取得
            controllerObject = converter.convert(getRequest());

            //抽出条件指定画面からの戻り時
            if(controllerObject.strBACK_FLG.equals("06"))
            {
                //コントローラオブジェクトを生成
                dataExtractInputControllerObject = ControlConverter.convert(getRequest(), "EntryDataSearchReUseEntryDataExtractInput");
                //入力チェック
                validator.validate(dataExtractInputControllerObject, "sep_entrydatasearch", "back_re_use_entry_data_extract_sid");
                //コントローラーオブジェクトを取得
                controllerObjectDataExtract = (EntryDataSearchReUseEntryControllerObject)getScmSession().getSessionInputValue("EntryDataSearchReUseEntryDataExtract");
                // The request's pattern number is replaced by the one in the session object, so
                // coming back from the extraction screen keeps the pattern held there. If the
                // session value is of another type or null, the cast or field access fails and
                // ends in the generic catch.
                controllerObject.strPTTN_NO = controllerObjectDataExtract.strPTTN_NO;
            }

            //抽出条件指定画面からの戻り時（印刷帳票）
            if(controllerObject.strBACK_FLG.equals("17") ||
               controllerObject.strBACK_FLG.equals("18") ||
               controllerObject.strBACK_FLG.equals("19"))
            {
                //コントローラオブジェクトを生成
                dataExtractInputControllerObject = ControlConverter.convert(getRequest(), "EntryDataSearchReUseEntryDataExtractInput");
                //入力チェック
                validator.validate(dataExtractInputControllerObject, "sep_entrydatasearch", "back_re_use_entry_data_extract_sid");
                //コントローラーオブジェクトを取得
                controllerObjectDataExtract = (EntryDataSearchReUseEntryControllerObject)getScmSession().getSessionInputValue("EntryDataSearchReUseEntryDataExtract");
                // Same steps as the "06" block. A flag cannot equal both "06" and one of these
                // three values, so at most one of the two blocks runs per request.
                controllerObject.strPTTN_NO = controllerObjectDataExtract.strPTTN_NO;
            }

            //コントローラーオブジェクトを取得
            controllerObjectCorrection = (EntryDataSearchCorrectionControllerObject)getScmSession().getSessionInputValue("EntryDataSearchCorrection");

        }
        catch(RequestException re)
        {
            // Any RequestException raised in this block is rethrown unchanged instead of being
            // routed to throwSystemException like other failures.
            throw re;
        }
        catch(ScmSystemException ssce)
        {
            // SCM system exceptions are passed on without the method name.
            throwSystemException(ssce);
        }
        catch(Exception e)
        {
            // Remaining failures, including cast errors on session values, are reported under the
            // name "check".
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
        // Never reassigned; service() returns null once the views and session values have been
        // set.
        ServiceResult result = null;
        
        // The order of steps is fixed. The event runs first, its result feeds every converter, and
        // the form file is saved to session output last, so a failure in any converter skips the
        // save. The login user code replaces the event's entry user before any converter reads it.
        // The input-form, top and SQL converters run the same way for every flag. Only the header
        // converter's flags and the handoff object depend on strBACK_FLG.
        try
        {
            //ログ用にログイン者のキー情報をセットする
            setKeyInfo("strPTTN_NO=" + controllerObject.strPTTN_NO);
            //開始ログ出力
            startService("sprist.sep.log_function." + "entrydatasearch" + "." + "EntryDataSearch",
                          "sprist.sep.log_disposal." + this.getClass().getName());
            
            //イベント設定クラス生成
            EntryDataSearchReUseEntryEvent event = (EntryDataSearchReUseEntryEvent)createSepEvent("sep_entrydatasearch", "EntryDataSearchReUseEntry", this);
            
            //パターン番号をセットする。
            event.strPttnNo = controllerObject.strPTTN_NO;
            
            //抽出条件指定画面用コントローラーオブジェクト
            event.dataExtractInputControllerObject = this.dataExtractInputControllerObject;
            
            //ファイル生成フラグON
            event.blnMakeFileFlg = true;

            //遷移元画面からのフラグのセット
            if(controllerObject.strBACK_FLG.equals("09")){
                // Each return flag chooses the application and service ids that the event receives
                // as its return target. A flag that matches none of the conditions leaves both ids
                // unset on the event.
                event.strBackApplicationId = "sep_entrydatasearch";
                event.strBackServiceId = "back_correction_sid";
            }else if(controllerObject.strBACK_FLG.equals("06")){
                // "06" goes back to the extraction screen through
                // "back_re_use_entry_data_extract_sid".
                event.strBackApplicationId = "sep_entrydatasearch";
                event.strBackServiceId = "back_re_use_entry_data_extract_sid";
            }else if(controllerObject.strBACK_FLG.equals("17") ||
                     controllerObject.strBACK_FLG.equals("18") ||
                     controllerObject.strBACK_FLG.equals("19")){
                // The print-form flags "17" to "19" get the same ids as "06", though they stay a
                // separate branch.
                event.strBackApplicationId = "sep_entrydatasearch";
                event.strBackServiceId = "back_re_use_entry_data_extract_sid";
            }else if(controllerObject.strBACK_FLG.equals("10")){
                // "10" goes back through "back_particular_sid".
                event.strBackApplicationId = "sep_entrydatasearch";
                event.strBackServiceId = "back_particular_sid";
            }
           
            //イベントの実行
            EntryDataSearchReUseEntryEventResult resultEvent = (EntryDataSearchReUseEntryEventResult)dispatchEvent(event);
            
            //印刷している人のログイン者を入力者として格納
            resultEvent.strInputFormEntryUserCd = DataGetCom.getLoginUserCd();

            //SQL情報
            ArrayList<String[]> arrayEntrySQL = new ArrayList<String[]>();
            //SQL情報を明示させる。
            arrayEntrySQL = resultEvent.arrayEntrySQL;

            //入力フォーム用コンバータ
            IndicateExcelViewConverter ExcelConverter = new IndicateExcelViewConverter(this);
            //修正画面情報出力用コンバータ
            EntryDataSearchCorrectionHeadViewConverter Correnction_Head_ViewConverter = new EntryDataSearchCorrectionHeadViewConverter(this);
            //イベントのViewデータ格納
            EntryDataSearchCorrectionTopViewConverter ViewConverter = new EntryDataSearchCorrectionTopViewConverter(this);
            //SQL情報
            FormSelectEntrySqlViewViewConverter entrySqlViewViewConverter = new FormSelectEntrySqlViewViewConverter(this);

            //入力フォーム用コンバータ
            ExcelConverter.convert(getRequest(),                                //リクエスト
                                        resultEvent.objInputFormFile);          //入力フォームファイル
            
            //過去参照画面用
            ViewConverter.convert(getRequest(),
                    resultEvent.bdecAttachFileCount,                //添付ファイル数
                    resultEvent.bdecAttachFileCountSetup);          //ファイル添付数

            //戻り先が過去参照画面の場合
            if(controllerObject.strBACK_FLG.equals("10")){
                //修正登録画面用コンバータ
                Correnction_Head_ViewConverter.convert(getRequest(),
                                        controllerObject.strINPUT_FORM_CD,                                            //様式コード
                                        controllerObject.strINPUT_FORM_VERSION_CD,                                    //様式バージョンコード
                                        null,                                                                         //パターン番号
                                        resultEvent.objInputFormFile.getFileName(),                                   //エクセルファイル
                                        resultEvent.aryAttachFileName,                                                //添付ファイル名リスト
                                        null,                                                                         //最終更新日時
                                        resultEvent.bdecAttachFileCount,                                              //現在の添付ファイル数
                                        resultEvent.bdecAttachFileCountSetup,                                         //ファイル添付数
                                        resultEvent.lngInputFormDataExtractOptionAppointCount,                        //抽出条件指定画面使用有無
                                        resultEvent.lngInputFormDataExtractCount,                                     //抽出結果表示画面使用有無
                                        "10",                                                                         //「戻る」ボタンからの遷移判断フラグ
                                        "10",                                                                         //引継ぎ用データ判断フラグ（遷移前情報）
                                        resultEvent.strInputFormEntryUserCd,
                                        resultEvent.strCompanyCd,//会社コード(所属会社)
                                        resultEvent.strOrgnCd,//組織コード(所属部署)
                                        resultEvent.strTempSaveFileExist,//仮保存ファイル存在チェック(0:存在しない, 1:存在する)
                                        resultEvent.lngInputFormDataExtractCommonCount,                        //抽出結果表示画面使用有無(共通様式)
                                        resultEvent.blnInputFormDataExtractCommonFlg,
                                        controllerObject.strPRESENT_REQUEST_CD
                                       );
                    
                //SQL情報
                entrySqlViewViewConverter.convert(
                                        arrayEntrySQL);                     //SQL情報

                    //引継ぎ用パターン情報			
                    controllerObjectCorrection = new EntryDataSearchCorrectionControllerObject();
                    // The header converter above received "10" twice, as the back-button flag and
                    // as the handoff flag. The handoff object built here carries the same value in
                    // both of its flag fields. Pattern number and last-update timestamp are set to
                    // empty strings rather than copied from the request.
                    controllerObjectCorrection.strPTTN_NO = "";
                    // Form code and version come from this request's input, not from the event
                    // result.
                    controllerObjectCorrection.strINPUT_FORM_CD = controllerObject.strINPUT_FORM_CD;
                    controllerObjectCorrection.strINPUT_FORM_VERSION_CD = controllerObject.strINPUT_FORM_VERSION_CD;
                    controllerObjectCorrection.strLAST_UPDATE_YMDHMS = "";
                    controllerObjectCorrection.strBACK_FLG = "10";
                    controllerObjectCorrection.strENTRY_BACK_FLG = "10";
                    // This is the login user code written into resultEvent just after dispatch,
                    // not an entry user returned by the event.
                    controllerObjectCorrection.strINPUT_FORM_ENTRY_USER_CD = resultEvent.strInputFormEntryUserCd;
                    // Company and organization codes come from the event result.
                    controllerObjectCorrection.strCOMPANY_CD = resultEvent.strCompanyCd;
                    controllerObjectCorrection.strORGN_CD = resultEvent.strOrgnCd;
                    // Stored as session input under "EntryDataSearchReUse". check() reads a
                    // different key, "EntryDataSearchCorrection".
                    getScmSession().setSessionInputValue("EntryDataSearchReUse", controllerObjectCorrection);

            }
            //過去参照画面
            else if(controllerObject.strBACK_FLG.equals("17"))
            {
                //修正登録画面用コンバータ
                Correnction_Head_ViewConverter.convert(getRequest(),
                                        controllerObject.strINPUT_FORM_CD,                                            //様式コード
                                        controllerObject.strINPUT_FORM_VERSION_CD,                                    //様式バージョンコード
                                        null,                                                                         //パターン番号
                                        resultEvent.objInputFormFile.getFileName(),                                   //エクセルファイル
                                        resultEvent.aryAttachFileName,                                                //添付ファイル名リスト
                                        null,                                                                         //最終更新日時
                                        resultEvent.bdecAttachFileCount,                                              //現在の添付ファイル数
                                        resultEvent.bdecAttachFileCountSetup,                                         //ファイル添付数
                                        resultEvent.lngInputFormDataExtractOptionAppointCount,                        //抽出条件指定画面使用有無
                                        resultEvent.lngInputFormDataExtractCount,                                     //抽出結果表示画面使用有無
                                        "17",                                                                         //「戻る」ボタンからの遷移判断フラグ
                                        "17",                                                                         //引継ぎ用データ判断フラグ（遷移前情報）
                                        resultEvent.strInputFormEntryUserCd,
                                        resultEvent.strCompanyCd,//会社コード(所属会社)
                                        resultEvent.strOrgnCd,//組織コード(所属部署)
                                        resultEvent.strTempSaveFileExist,//仮保存ファイル存在チェック(0:存在しない, 1:存在する)
                                        resultEvent.lngInputFormDataExtractCommonCount,                        //抽出結果表示画面使用有無(共通様式)
                                        resultEvent.blnInputFormDataExtractCommonFlg,
                                        controllerObject.strPRESENT_REQUEST_CD
                                       );
                //SQL情報
                entrySqlViewViewConverter.convert(
                                        arrayEntrySQL);                     //SQL情報

                    //引継ぎ用パターン情報			
                    controllerObjectCorrection = new EntryDataSearchCorrectionControllerObject();
                    // Branch "17" repeats the "10" branch, with "17" in both header-converter
                    // flags and both handoff flags.
                    controllerObjectCorrection.strPTTN_NO = "";
                    controllerObjectCorrection.strINPUT_FORM_CD = controllerObject.strINPUT_FORM_CD;
                    controllerObjectCorrection.strINPUT_FORM_VERSION_CD = controllerObject.strINPUT_FORM_VERSION_CD;
                    controllerObjectCorrection.strLAST_UPDATE_YMDHMS = "";
                    // Both flags carry "17", matching the literals passed to the header converter
                    // in this branch.
                    controllerObjectCorrection.strBACK_FLG = "17";
                    controllerObjectCorrection.strENTRY_BACK_FLG = "17";
                    controllerObjectCorrection.strINPUT_FORM_ENTRY_USER_CD = resultEvent.strInputFormEntryUserCd;
                    controllerObjectCorrection.strCOMPANY_CD = resultEvent.strCompanyCd;
                    controllerObjectCorrection.strORGN_CD = resultEvent.strOrgnCd;
                    getScmSession().setSessionInputValue("EntryDataSearchReUse", controllerObjectCorrection);
            }
            //過去参照画面
            else if(controllerObject.strBACK_FLG.equals("18"))
            {
                //修正登録画面用コンバータ
                Correnction_Head_ViewConverter.convert(getRequest(),
                                        controllerObject.strINPUT_FORM_CD,                                            //様式コード
                                        controllerObject.strINPUT_FORM_VERSION_CD,                                    //様式バージョンコード
                                        null,                                                                         //パターン番号
                                        resultEvent.objInputFormFile.getFileName(),                                   //エクセルファイル
                                        resultEvent.aryAttachFileName,                                                //添付ファイル名リスト
                                        null,                                                                         //最終更新日時
                                        resultEvent.bdecAttachFileCount,                                              //現在の添付ファイル数
                                        resultEvent.bdecAttachFileCountSetup,                                         //ファイル添付数
                                        resultEvent.lngInputFormDataExtractOptionAppointCount,                        //抽出条件指定画面使用有無
                                        resultEvent.lngInputFormDataExtractCount,                                     //抽出結果表示画面使用有無
                                        "18",                                                                         //「戻る」ボタンからの遷移判断フラグ
                                        "18",                                                                         //引継ぎ用データ判断フラグ（遷移前情報）
                                        resultEvent.strInputFormEntryUserCd,
                                        resultEvent.strCompanyCd,//会社コード(所属会社)
                                        resultEvent.strOrgnCd,//組織コード(所属部署)
                                        resultEvent.strTempSaveFileExist,//仮保存ファイル存在チェック(0:存在しない, 1:存在する)
                                        resultEvent.lngInputFormDataExtractCommonCount,                        //抽出結果表示画面使用有無(共通様式)
                                        resultEvent.blnInputFormDataExtractCommonFlg,
                                        controllerObject.strPRESENT_REQUEST_CD
                                       );
                //SQL情報
                entrySqlViewViewConverter.convert(
                                        arrayEntrySQL);                     //SQL情報

                    //引継ぎ用パターン情報			
                    controllerObjectCorrection = new EntryDataSearchCorrectionControllerObject();
                    // Branch "18" repeats the same steps with "18" in all four flag positions.
                    controllerObjectCorrection.strPTTN_NO = "";
                    controllerObjectCorrection.strINPUT_FORM_CD = controllerObject.strINPUT_FORM_CD;
                    controllerObjectCorrection.strINPUT_FORM_VERSION_CD = controllerObject.strINPUT_FORM_VERSION_CD;
                    controllerObjectCorrection.strLAST_UPDATE_YMDHMS = "";
                    // Both flags carry "18", matching the header converter call above.
                    controllerObjectCorrection.strBACK_FLG = "18";
                    controllerObjectCorrection.strENTRY_BACK_FLG = "18";
                    controllerObjectCorrection.strINPUT_FORM_ENTRY_USER_CD = resultEvent.strInputFormEntryUserCd;
                    controllerObjectCorrection.strCOMPANY_CD = resultEvent.strCompanyCd;
                    controllerObjectCorrection.strORGN_CD = resultEvent.strOrgnCd;
                    getScmSession().setSessionInputValue("EntryDataSearchReUse", controllerObjectCorrection);
            }
            else
            {
                //修正登録画面用コンバータ
                Correnction_Head_ViewConverter.convert(getRequest(),
                                        controllerObject.strINPUT_FORM_CD,                                            //様式コード
                                        controllerObject.strINPUT_FORM_VERSION_CD,                                    //様式バージョンコード
                                        null,                                                                         //パターン番号
                                        resultEvent.objInputFormFile.getFileName(),                                   //エクセルファイル
                                        resultEvent.aryAttachFileName,                                                //添付ファイル名リスト
                                        null,                                                                         //最終更新日時
                                        resultEvent.bdecAttachFileCount,                                              //現在の添付ファイル数
                                        resultEvent.bdecAttachFileCountSetup,                                         //ファイル添付数
                                        resultEvent.lngInputFormDataExtractOptionAppointCount,                        //抽出条件指定画面使用有無
                                        resultEvent.lngInputFormDataExtractCount,                                     //抽出結果表示画面使用有無
                                        "09",                                                                         //「戻る」ボタンからの遷移判断フラグ
                                        "09",                                                                         //引継ぎ用データ判断フラグ（遷移前情報）
                                        resultEvent.strInputFormEntryUserCd,
                                        resultEvent.strCompanyCd,//会社コード(所属会社)
                                        resultEvent.strOrgnCd,//組織コード(所属部署)
                                        resultEvent.strTempSaveFileExist,//仮保存ファイル存在チェック(0:存在しない, 1:存在する)
                                        resultEvent.lngInputFormDataExtractCommonCount,                        //抽出結果表示画面使用有無(共通様式)
                                        resultEvent.blnInputFormDataExtractCommonFlg,
                                        controllerObject.strPRESENT_REQUEST_CD
                                       );
                //SQL情報
                entrySqlViewViewConverter.convert(
                                        arrayEntrySQL);                     //SQL情報

                    //引継ぎ用パターン情報			
                    controllerObjectCorrection = new EntryDataSearchCorrectionControllerObject();
                    // The else branch covers "09" and every other flag, including "06" and "19".
                    // For example, with flag "19" the event was given the extraction screen as its
                    // return target, yet here the header converter and the handoff object both
                    // receive "09".
                    controllerObjectCorrection.strPTTN_NO = "";
                    controllerObjectCorrection.strINPUT_FORM_CD = controllerObject.strINPUT_FORM_CD;
                    controllerObjectCorrection.strINPUT_FORM_VERSION_CD = controllerObject.strINPUT_FORM_VERSION_CD;
                    controllerObjectCorrection.strLAST_UPDATE_YMDHMS = "";
                    // "09" is written for every flag that reaches this branch, whatever the
                    // request carried.
                    controllerObjectCorrection.strBACK_FLG = "09";
                    controllerObjectCorrection.strENTRY_BACK_FLG = "09";
                    controllerObjectCorrection.strINPUT_FORM_ENTRY_USER_CD = resultEvent.strInputFormEntryUserCd;
                    controllerObjectCorrection.strCOMPANY_CD = resultEvent.strCompanyCd;
                    controllerObjectCorrection.strORGN_CD = resultEvent.strOrgnCd;
                    // Whichever branch ran, exactly one handoff object is stored under this key
                    // before the form file is saved.
                    getScmSession().setSessionInputValue("EntryDataSearchReUse", controllerObjectCorrection);
            }

            //入力フォームファイルの一時保存
            saveSessionInputFormFile(this, new ScmFileTempObject(resultEvent.objInputFormFile, DataGetCom.getTempDirPath()));

        }
        catch(ApplicationException ae)
        {
            // Rethrown unchanged; the file save below the branches is skipped on this path.
            throw ae;
        }
        catch(ScmSystemException ssce)
        {
            // SCM system exceptions are handed over as they are.
            throwSystemException(ssce);
        }
        catch(Exception e)
        {
            // Other failures, including a null form file in the event result, are reported under
            // the name "service".
            throwSystemException("service", e);
        }
        finally
        {
            //終了ログ出力
            endService();
        }
        return result;
    }

    /**
     * 入力フォームファイルを一時保存します。
     * 
     * @param ssif サービスコントローラオブジェクト
     * @param objInputFormFile 入力フォームファイル
     * @throws SystemException
     *             チェックの処理中で復旧可能かどうか判断可能なエラーが発生した場合に発生します。
     */
    public static void saveSessionInputFormFile(SepServiceIF ssif, ScmFileTempObject objInputFormFile) throws SystemException
    {
        // The caller builds the ScmFileTempObject. service() pairs the event's form file with the
        // temp directory path from DataGetCom.
        ssif.getScmSession().setSessionOutputValue(CONTENTS_NAME_INPUT_FORM_FILE, objInputFormFile);
    }
    /**
     * 一時保存された入力フォームファイルを取得します。
     * 
     * @param ssif サービスコントローラオブジェクト
     * @return 入力フォームファイル
     * @throws SystemException
     *             チェックの処理中で復旧可能かどうか判断可能なエラーが発生した場合に発生します。
     */
    public static ScmFileTempObject getSessionInputFormFile(SepServiceIF ssif) throws SystemException
    {
        // Returns whatever is stored under the shared key, cast to ScmFileTempObject; a value of
        // another type under that key causes a ClassCastException.
        return (ScmFileTempObject)ssif.getScmSession().getSessionOutputValue(CONTENTS_NAME_INPUT_FORM_FILE);
    }
    /**
     * 保存されている入力フォームファイルを削除します。
     * 
     * @param ssif サービスコントローラオブジェクト
     * @throws SystemException
     *             チェックの処理中で復旧可能かどうか判断可能なエラーが発生した場合に発生します。
     */
    public static void clearSessionInputFormFile(SepServiceIF ssif) throws SystemException
    {
        // Clears the same key that saveSessionInputFormFile writes, so the three helpers act on
        // one session slot.
        ssif.getScmSession().clearSessionOutputValue(CONTENTS_NAME_INPUT_FORM_FILE);
    }

}
