/*
 * Builds the view model for the input-form maintenance entry screen from one of two sources: a
 * correction result read from stored data, or an entry controller object holding submitted values.
 * Each public convert wraps its work in startConvert and endConvert and passes any exception to
 * throwScmSystemException. Between those calls it fills the header fields, locale choices,
 * category and process rows, setup rows, initial values, data extracts, auto-numbering rows,
 * permission lists and help comments. Private set helpers map each kind of row into view-form
 * arrays and build option markup through TagCom. The getCom field is assigned inside each convert
 * and read by those helpers, so it must be set before they run.
 */
package jp.co.elravex.sprist.sep.master.bean;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;

import javax.servlet.http.HttpServletRequest;

import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.comservice.ScmFileTempObject;
import jp.co.elravex.sprist.scm.common.util.DataUtil;
import jp.co.elravex.sprist.scm.common.util.DateUtil;
import jp.co.elravex.sprist.sep.common.service.SepServiceIF;
import jp.co.elravex.sprist.sep.common.service.SepViewConverter;
import jp.co.elravex.sprist.sep.comobject.SepInputFormAuthDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepInputFormCommonArticleDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepInputFormCommonExtractDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepInputFormMainteAuthDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepInputFormSetupDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepWInputFormApprovalDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepWInputFormProcessDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepWInputFormProcessSetupDAOObject;
import jp.co.elravex.sprist.sep.comservice.DataGetCom;
import jp.co.elravex.sprist.sep.comservice.InputFormCom;
import jp.co.elravex.sprist.sep.comservice.MasterGetCom;
import jp.co.elravex.sprist.sep.comservice.ParameterCom;
import jp.co.elravex.sprist.sep.comservice.SepLogCom;
import jp.co.elravex.sprist.sep.comservice.TagCom;
import jp.co.elravex.sprist.sep.master.event.MInputFormMaintenanceCorrectionHelperBeanEventResult;
import jp.co.elravex.sprist.sep.master.service.MInputFormMaintenanceCorrectionControllerObject;
import jp.co.elravex.sprist.sep.master.service.MInputFormMaintenanceEntryAuthControllerObject;
import jp.co.elravex.sprist.sep.master.service.MInputFormMaintenanceEntryAutoNoControllerObject;
import jp.co.elravex.sprist.sep.master.service.MInputFormMaintenanceEntryBasicCategoryControllerObject;
import jp.co.elravex.sprist.sep.master.service.MInputFormMaintenanceEntryBasicControllerObject;
import jp.co.elravex.sprist.sep.master.service.MInputFormMaintenanceEntryCommonArticleControllerObject;
import jp.co.elravex.sprist.sep.master.service.MInputFormMaintenanceEntryCommonExtractControllerObject;
import jp.co.elravex.sprist.sep.master.service.MInputFormMaintenanceEntryControllerObject;
import jp.co.elravex.sprist.sep.master.service.MInputFormMaintenanceEntryDataExtractControllerObject;
import jp.co.elravex.sprist.sep.master.service.MInputFormMaintenanceEntryDetailControllerObject;
import jp.co.elravex.sprist.sep.master.service.MInputFormMaintenanceEntryInitValueControllerObject;
import jp.co.elravex.sprist.sep.master.service.MInputFormMaintenanceEntryMainteAuthControllerObject;
import jp.co.elravex.sprist.sep.master.view.MInputFormMaintenanceCommentListFormVM;
import jp.co.elravex.sprist.sep.master.view.MInputFormMaintenanceInputAuthFormVM;
import jp.co.elravex.sprist.sep.master.view.MInputFormMaintenanceInputAutoNoFormVM;
import jp.co.elravex.sprist.sep.master.view.MInputFormMaintenanceInputCategoryFormVM;
import jp.co.elravex.sprist.sep.master.view.MInputFormMaintenanceInputCommonArticleFormVM;
import jp.co.elravex.sprist.sep.master.view.MInputFormMaintenanceInputCommonExtractFormVM;
import jp.co.elravex.sprist.sep.master.view.MInputFormMaintenanceInputDataExtractFormVM;
import jp.co.elravex.sprist.sep.master.view.MInputFormMaintenanceInputFormVM;
import jp.co.elravex.sprist.sep.master.view.MInputFormMaintenanceInputInitValueFormVM;
import jp.co.elravex.sprist.sep.master.view.MInputFormMaintenanceInputListFormVM;
import jp.co.elravex.sprist.sep.master.view.MInputFormMaintenanceInputMainteAuthFormVM;
import jp.co.elravex.sprist.sep.master.view.MInputFormMaintenanceInputProcessFormVM;

/**
 * 入力フォームメンテナンス(MInputFormMaintenance)
 * 入力画面描画用
 */
public class MInputFormMaintenanceInputViewConverter extends SepViewConverter{
    
    /**
     * 共通処理サービスクラス
     */
    DataGetCom getCom;
    
    /** リターンフラグのセッション属性名 */
    final String strContentName_ = "InPutEntryReturnFlg";
    
    /**
     * コンストラクタ
     * @param ssif SepServiceIF
     */
    public MInputFormMaintenanceInputViewConverter(SepServiceIF ssif){
        // Passes the service interface to the SepViewConverter base class; nothing else is set
        // here, and the getCom field stays null until a convert method assigns it.
        super(ssif);
    }
    
    /**
     * ControllerObjectをViewFormに変換します。
     * @param request リクエスト
     * @param controllerObject ControllerObject
     * @param result HelperBeanEventResult
     * @return ViewForm
     * @throws SystemException システム例外
     * @throws ApplicationException アプリケーション例外
     */
    public MInputFormMaintenanceInputFormVM convert(HttpServletRequest request,
                                                    MInputFormMaintenanceCorrectionControllerObject controllerObject,
                                                    MInputFormMaintenanceCorrectionHelperBeanEventResult result)
                                                                                throws SystemException, ApplicationException
    {
    	// Declared before the try so the finally block can run and the value can be returned
    	// afterwards; it stays null only if a failure happens before the form object is created.
    	MInputFormMaintenanceInputFormVM form = null;
        
        MInputFormMaintenanceInputCategoryFormVM[] categoryForm = null;
        MInputFormMaintenanceInputProcessFormVM[] processForm = null;
        MInputFormMaintenanceInputListFormVM[] headerForm = null;
        MInputFormMaintenanceCommentListFormVM[] headerCommentForm = null;
        ArrayList aryDetailForm = null;
        MInputFormMaintenanceCommentListFormVM[] detailCommentForm = null;
        MInputFormMaintenanceInputInitValueFormVM[] initValueForm = null;
        MInputFormMaintenanceCommentListFormVM[] initValueCommentForm = null;
        MInputFormMaintenanceInputDataExtractFormVM[] dataExtractForm = null;
        MInputFormMaintenanceCommentListFormVM[] dataExtractCommentForm = null;
        MInputFormMaintenanceInputCommonExtractFormVM[] commonExtractForm = null;
        MInputFormMaintenanceInputAutoNoFormVM[] autoNoForm = null;
        MInputFormMaintenanceCommentListFormVM[] autoNoCommentForm = null;
        // Source row counts before padding; the init-value, data-extract and auto-number sections
        // later pad these to at least five view rows each.
        int categoryCount = 0;
        int processCount = 0;
        int headerCount = 0;
        int detailCount = 0;
        int initValueCount = 0;
        int dataExtractCount = 0;
        int autoNoCount = 0;
        // Permission arrays start as null; both branches of the permission step below replace all
        // five before they are stored on the form.
        MInputFormMaintenanceInputAuthFormVM[] authSelfForm = null;
        MInputFormMaintenanceInputAuthFormVM[] authOrgnForm = null;
        MInputFormMaintenanceInputAuthFormVM[] authOrgnEnableForm = null;
        MInputFormMaintenanceInputAuthFormVM[] authAllForm = null;        
        MInputFormMaintenanceInputMainteAuthFormVM[] mainteAuthForm = null;
        
        // All steps share one try so that endConvert in the finally block runs whether the
        // conversion finishes or an exception is passed to throwScmSystemException.
        try{
            //ViewConverter開始宣言
            startConvert();
            //業務日付を取得
            Date sysDate = DateUtil.getSysDate();           
            //パラメータ共通の作成
            ParameterCom parameterCom = new ParameterCom();
            //グループウェア利用方法
            String strGroupUseDB = parameterCom.getGroupUseDB();

            // Used for data-extract full names; category full names go through a second
            // MasterGetCom created at the category step.
            MasterGetCom masterGetCom = new MasterGetCom();
            
            // Local lookup helper for code names, process definitions and entry counts in this
            // method. The getCom field is assigned separately, just after the form is created, and
            // it must be set before setInputFormSetUp, the common-article and common-extract
            // helpers, the auto-number list and the permission helpers run, because they all read
            // the field.
            DataGetCom dataGetCom = new DataGetCom();
            
            //FormBeanオブジェクトの作成
            form = new MInputFormMaintenanceInputFormVM();
            //共通処理クラスの初期化
            getCom = new DataGetCom();
            
            // リターンフラグをセット
            form.hdnRETURN_FLG = controllerObject.strRETURN_FLG;
            // 編集区分フラグをセット
            form.hdnENTRY_DIV_FLG = controllerObject.strEntryDivFlg;

            //入力フォームファイルのシート名一覧を取得
            form.listSheetName = getExcelSheetName(result.objInputFormFile.getBytes());
            //DBTABLE区分選択肢配列をHTMLタグとして取得
            form.strTableTag
              = TagCom.getDBTableDiv(strGroupUseDB, "", "0").replaceAll("\"", "\'");
            //データタイプ区分選択肢配列をHTMLタグとして取得
            form.strDataTypeTag
              = TagCom.getDataTypeTag("", "0").replaceAll("\"", "\'");
            //データ取込選択フラグ
            form.hdnIMPORT_FILE_SELECT_FLG = "";
            //最新版登録フラグ
            if(result.blnMaxVersionEntryFlg) {
                // The boolean from the result is stored as "1" or "0" because the present-request
                // block further down branches on this string with equals("1").
                form.hdnMAX_VERSION_ENTRY_FLG = "1";
            }
            else {
                form.hdnMAX_VERSION_ENTRY_FLG = "0";
            }
            //PDF帳票セットアップ
            form.hdnPDF_SETUP
              = parameterCom.getPdfSetUp();
            //プレゼント申請セットアップ
            form.hdnPRESENT_REQUEST_SETUP
              = parameterCom.getPresentRequestSetUp();
            //取消パターン種類セットアップ
            form.hdnCANCEL_PTTN_FLG
                = parameterCom.getCancelPttn();
            
            //最終更新日時
            form.hdnLAST_UPDATE_YMDHMS = result.daoObject.strLAST_UPDATE_YMDHMS;
            
            //使用言語
            ArrayList listUseLocale = new ArrayList();
            // The locale list takes every stored locale row when at least one exists. With none,
            // it holds one entry: the result's entry locale, or the default from
            // DataGetCom.getLocale() when DataUtil.isNull says that value is empty. For example,
            // two stored rows give a two-element list, and the entry locale is not added.
            if (result.daoObjectSelectLocale != null && result.daoObjectSelectLocale.length > 0) {
                for (int intLoop = 0; intLoop < result.daoObjectSelectLocale.length; intLoop++) {
                    listUseLocale.add(result.daoObjectSelectLocale[intLoop].getLocaleId());
                }
            } else {
                if (DataUtil.isNull(result.strEntryLocaleId)) {
                    listUseLocale.add(DataGetCom.getLocale());
                } else {
                    listUseLocale.add(result.strEntryLocaleId);
                }
            }
            // The same list object also feeds getEntryLocaleArray below, so the hidden locale list
            // and the entry-locale choices are built from identical contents.
            form.aryUseLocalId = listUseLocale;
            
            //登録言語
            form.selENTRY_LOCAL_ID =
                TagCom.getEntryLocale(
                    DataGetCom.getEntryLocaleArray(listUseLocale),
                                                                           result.strEntryLocaleId, "1");
            
            //入力フォームコード
            form.txtINPUT_FORM_CD
              = result.daoObject.strINPUT_FORM_CD;
            //入力フォーム区分
            form.txtINPUT_FORM_DIV_NAME
              = result.daoObject.strINPUT_FORM_DIV_NAME;
            //入力フォームコード説明
            form.txtINPUT_FORM_COMMENT
              = result.daoObject.strINPUT_FORM_COMMENT;
            //入力フォームバージョンコード
            form.hdnINPUT_FORM_VERSION_CD
              = result.daoObject.strINPUT_FORM_VERSION_CD;
            
            //入力フォームバージョン名
            form.txtINPUT_FORM_VERSION_NAME
              = DataUtil.toString(result.daoObject.strINPUT_FORM_VERSION_NAME);
            
            //バージョン適用開始日
            form.txtVERSION_PUBLIC_START_YMD
              = DateUtil.toDateFormat(DateUtil.toDateType(result.daoObject.strVERSION_PUBLIC_START_YMD), "yyyyMMdd");
            //入力フォームファイル名
            form.txtFORMAT_FILE_NAME
              = result.daoObject.strFORMAT_FILE_NAME;
            //添付ファイルセットアップ数
            form.txtATTACH_FILE_COUNT
              = DataUtil.toString(result.daoObject.bdecATTACH_FILE_COUNT);
            //明細入力区分選択肢
            form.hdnDETAIL_INPUT_DIV
              = result.daoObject.strDETAIL_INPUT_DIV;
            //明細入力区分の選択肢をHTMLタグとして取得
            form.selDETAIL_INPUT_DIV
              = TagCom.getDetailInputDiv(result.daoObject.strDETAIL_INPUT_DIV);
            //入力方向
            form.selINPUT_DIRECTION
              = TagCom.getDirectionTag(result.daoObject.strINPUT_DIRECTION);
            //Excelファイル保存区分選択肢
            form.selEXCEL_SAVE_FLG
              = TagCom.getXlsSaveFlgTag(result.daoObject.strEXCEL_SAVE_FLG);
            // Raw stored flag kept next to the option markup in selEXCEL_SAVE_FLG, so both the
            // code and the rendered choices reach the view.
            form.strEXCEL_SAVE_FLG
              = result.daoObject.strEXCEL_SAVE_FLG;
            //入力フォーム公開フラグ
            form.selINPUT_FORM_PUBLIC_FLG
              = TagCom.getInputFormPublicFlgTag(result.daoObject.strINPUT_FORM_PUBLIC_FLG);
            //データ保持期間区分
            form.hdnDATA_KEEP_TERM_DIV
              = result.daoObject.strDATA_KEEP_TERM_DIV;
            //データ保持期間区分の選択肢をHTMLタグとして取得
            form.selDATA_KEEP_TERM_DIV
              = TagCom.getDataKeepTermDivTag(result.daoObject.strDATA_KEEP_TERM_DIV);
            //データ保持期間単位区分の選択肢をHTMLタグとして取得
            form.selDATA_KEEP_TERM_UNIT_DIV
              = TagCom.getDataKeepTermUnitDivTag(result.daoObject.strDATA_KEEP_TERM_UNIT_DIV);
            //データ保持期間
            form.txtDATA_KEEP_TERM
              = DataUtil.toString(result.daoObject.bdecDATA_KEEP_TERM);
            //データ履歴保存フラグセットアップ
            if (DataUtil.toString(result.daoObject.strHISTORY_DATA_SAVE_FLG).equals("")) {
                // An empty history-save flag defaults to "1". The default is written into
                // result.daoObject itself, so the caller's result holds "1" afterwards, and the
                // hidden field and select below both see it.
                result.daoObject.strHISTORY_DATA_SAVE_FLG = "1";
            }
            //取消パターン種類セットアップ
            if (DataUtil.toString(result.daoObject.strCANCEL_PTTN_FLG).equals("")) {
                // Same default rule for the cancel-pattern flag. Only the select built from it
                // uses this value; hdnCANCEL_PTTN_FLG was taken from parameterCom and may be
                // overwritten at the process step.
                result.daoObject.strCANCEL_PTTN_FLG = "1";
            }
            form.hdnHISTORY_DATA_SAVE_FLG = DataUtil.toString(result.daoObject.strHISTORY_DATA_SAVE_FLG);
            form.selHISTORY_DATA_SAVE_FLG
              = TagCom.getXlsHistoryDataSaveFlgTag(result.daoObject.strHISTORY_DATA_SAVE_FLG);
            // The history-save select is locked when basic entry data exists and the entry
            // division is not "2". For example, one registered row with division "1" yields
            // "disabled". Division "2", a null array or an empty array leaves the field as an
            // empty string.
            if (result.daoObjectEntryBasicData != null && result.daoObjectEntryBasicData.length > 0
                    && !"2".equals(result.strEntryDivFlg)) {
                form.strHISTORY_DATA_SAVE_FLG = "disabled";  // 登録済みデータがあり、編集区分が"2"以外の場合は選択肢を変更不可とする
            } else {
                form.strHISTORY_DATA_SAVE_FLG = "";
            }
            form.selCANCEL_PTTN_FLG
              = TagCom.getXlsCancelPttnFlgTag(result.daoObject.strCANCEL_PTTN_FLG);
            //アップロード初期値出力区分
            form.selUPLOAD_INIT_VAL_OUTPUT_DIV
              = TagCom.getUploadInitValOutputDivTag(result.daoObject.strUPLOAD_INIT_VAL_OUTPUT_DIV);

            // 最新版登録の場合
            if (form.hdnMAX_VERSION_ENTRY_FLG.equals("1")) {
                //プレゼント申請使用可否区分選択肢
                form.selPRESENT_REQUEST_USE_DIV
                  = TagCom.getPresentRequestUseDivTag(result.daoObject.strPRESENT_REQUEST_USE_DIV);
                // Under the latest-version flag the sel fields carry option markup from TagCom,
                // while the hidden use division holds the stored code.
                form.hdnPRESENT_REQUEST_USE_DIV
                  = result.daoObject.strPRESENT_REQUEST_USE_DIV;
                //プレゼント申請公開区分選択肢
                form.selPRESENT_REQUEST_PUBLIC_DIV
                  = TagCom.getPresentRequestPublicDivTag(result.daoObject.strPRESENT_REQUEST_PUBLIC_DIV);
            } else {
                // For a non-latest version the sel fields receive the raw stored codes instead of
                // option markup, so no choice list is rendered; the readable names come from the
                // code lookups that follow.
                form.selPRESENT_REQUEST_USE_DIV
                  = result.daoObject.strPRESENT_REQUEST_USE_DIV;
                form.hdnPRESENT_REQUEST_USE_DIV
                  = result.daoObject.strPRESENT_REQUEST_USE_DIV;
                form.selPRESENT_REQUEST_PUBLIC_DIV
                  = result.daoObject.strPRESENT_REQUEST_PUBLIC_DIV;
            }
            
            // Display names are resolved under DIV067 and DIV068 in both branches, so they are
            // present whichever form the sel fields took.
            form.dspPRESENT_REQUEST_USE_DIV_NAME
                = dataGetCom.getCdName("DIV067", result.daoObject.strPRESENT_REQUEST_USE_DIV);
            form.dspPRESENT_REQUEST_PUBLIC_DIV_NAME
                = dataGetCom.getCdName("DIV068", result.daoObject.strPRESENT_REQUEST_PUBLIC_DIV);
            
            //入力フォームカテゴリー
            if(result.daoObjectCategory == null) categoryCount = 0;
            else categoryCount = result.daoObjectCategory.length;
            // Set from the source count before the loop and set again after it from the built
            // array's length; both values equal categoryCount.
            form.hdnCategoryCount = String.valueOf(categoryCount);
            categoryForm = new MInputFormMaintenanceInputCategoryFormVM[categoryCount];
            // Second MasterGetCom instance, used only for category full names inside the loop.
            MasterGetCom dbCom = new MasterGetCom();
            // One view row per stored category, and each stored category code must be non-null
            // because equals is called on it. The one literal code tested below takes a fixed
            // message text as its name. Any other code is resolved by getFormCategoryFullName with
            // "01" as the second argument.
            for(int intCategoryCount = 0; intCategoryCount < categoryCount; intCategoryCount++){
                categoryForm[intCategoryCount] = new MInputFormMaintenanceInputCategoryFormVM();
                //カテゴリ区分名称  最上位以外はカテゴリのフル名称を取得
                if( result.daoObjectCategory[intCategoryCount].strINPUT_FORM_CATEGORY_CD.equals ( "10000000000000000000" ))
                    categoryForm[intCategoryCount].strINPUT_FORM_CATEGORY_NAME = DataGetCom.getMessage("sprist.sep.formcategory_form_category_div_input_form_setteing");
                else
                    categoryForm[intCategoryCount].strINPUT_FORM_CATEGORY_NAME = dbCom.getFormCategoryFullName( result.daoObjectCategory[intCategoryCount].strINPUT_FORM_CATEGORY_CD,"01");
                
                //入力フォームカテゴリー
                categoryForm[intCategoryCount].hdnINPUT_FORM_CATEGORY_CD
                  = result.daoObjectCategory[intCategoryCount].strINPUT_FORM_CATEGORY_CD;
                //表示順
                categoryForm[intCategoryCount].txtINPUT_FORM_CATEGORY_SORT_NO
                  = String.valueOf(result.daoObjectCategory[intCategoryCount].bdecINPUT_FORM_CATEGORY_SORT_NO);
            }
            form.categoryFormVM = categoryForm;
            form.hdnCategoryCount = String.valueOf(form.categoryFormVM.length);
            
            //入力フォーム工程
            if(result.daoObjectProcess == null) processCount = 0;
            else if(result.daoObjectProcess != null)
                processCount = result.daoObjectProcess.length;
            //パラメータに取消パターン種類が設定されている場合
            if(parameterCom.getCancelPttn().equals("01")){
                //既存のパターンが登録されていた場合
                if(processCount > 0)form.hdnCANCEL_PTTN_FLG = "01";
                else form.hdnCANCEL_PTTN_FLG = "02";
            }
            // Just before this, a cancel-pattern parameter of "01" forces the hidden flag to "01"
            // when any process rows exist and to "02" when there are none. Any other parameter
            // value leaves the flag as read from parameterCom. Example: parameter "01" with three
            // process rows gives "01"; with zero rows it gives "02".
            form.hdnProcessCount = String.valueOf(processCount);
            // Sized exactly to the process count, with no padding rows.
            processForm = new MInputFormMaintenanceInputProcessFormVM[processCount];
            for(int intProcessCount = 0; intProcessCount < processCount; intProcessCount++){
                // The category code is looked up from the process definition code, and the
                // category name is then looked up from that category code, so these two steps must
                // stay in this order.
                processForm[intProcessCount] = new MInputFormMaintenanceInputProcessFormVM();
                
                //カテゴリコード
                processForm[intProcessCount].txtCATEGORY_CD =  dataGetCom.getBpwCategoryCd(result.daoObjectProcess[intProcessCount].strPROCESS_DEF_CD);     
                //カテゴリ名称
                processForm[intProcessCount].txtCATEGORY_NAME = dataGetCom.getBpwCategoryName(processForm[intProcessCount].txtCATEGORY_CD);

                //工程コード
                processForm[intProcessCount].txtPROCESS_DEF_CD
                  = result.daoObjectProcess[intProcessCount].strPROCESS_DEF_CD;
                //工程名称
                processForm[intProcessCount].txtPROCESS_DEF_NAME
                    = dataGetCom.getBpwProcessDefName(result.daoObjectProcess[intProcessCount].strPROCESS_DEF_CD);

                //登録済みデータがある工程はクリア不可とする
                if ( dataGetCom.getPttnEntryBasicDataCount(
                        result.daoObject.strINPUT_FORM_CD,
                        result.daoObject.strINPUT_FORM_VERSION_CD,
                        result.daoObjectProcess[intProcessCount].strPROCESS_DEF_CD)
                    > 0) {
                    // A process with one or more registered entries for this form code, version
                    // code and process code cannot be cleared; a count of zero makes it clearable.
                    processForm[intProcessCount].blnClearEnableFlg = false;                    
                } else {
                    processForm[intProcessCount].blnClearEnableFlg = true;
                }
       
                // PDF押印区分の設定
                if(DataUtil.isNull(result.daoObjectProcess[intProcessCount].strPDF_STAMP_DIV)) {
                    // A null or blank PDF stamp division is shown as the DIV043 name for code
                    // "00"; otherwise the stored code's name is used.
                    processForm[intProcessCount].txtPDF_STAMP_DIV
                        = dataGetCom.getCdName("DIV043", "00");
                } else {
                    processForm[intProcessCount].txtPDF_STAMP_DIV
                        = dataGetCom.getCdName("DIV043", result.daoObjectProcess[intProcessCount].strPDF_STAMP_DIV);
                }
                // 申請書出力区分
                if (DataUtil.isNull(result.daoObjectApproval[intProcessCount].strAPPROVAL_OUTPUT_SETUP_DIV)) {
                    // The approval array is read at the same index as the process array, so it
                    // must hold at least processCount entries in the same order. A null or blank
                    // output division is shown as the DIV049 name for code "00".
                    processForm[intProcessCount].txtAPPROVAL_OUTPUT_DIV
                    = dataGetCom.getCdName("DIV049", "00");
                } else {
                    processForm[intProcessCount].txtAPPROVAL_OUTPUT_DIV
                    = dataGetCom.getCdName("DIV049", result.daoObjectApproval[intProcessCount].strAPPROVAL_OUTPUT_SETUP_DIV);
                }
            }
            form.processFormVM = processForm;
            
            //入力フォームセットアップ(見出し行新規登録)
            headerForm = setInputFormSetUp(result.daoObjectHeaderList);
            // headerCount is the padded length, never below five, because this setInputFormSetUp
            // overload fills short lists with blank rows. For example, three stored header rows
            // give five.
            headerCount = headerForm.length;
            form.headerFormVM = headerForm;
            form.hdnHeaderCount = String.valueOf(headerCount);
            
            //入力フォームセットアップコメント(見出し行新規登録)
            headerCommentForm = setInputFormComment("header");
            // May be null: the comment builder returns null instead of an empty array when none of
            // its message keys resolve.
            form.headerCommentVM = headerCommentForm;
            
            //入力フォーム共通項目　共通項目定義区分
            form.commonArticleFormVM = setInputFormCommonArticle(result.daoObjectCommonArticle );             
            
            //入力フォームセットアップ(明細行新規登録)
            aryDetailForm = setInputFormSetupDetail(result.daoObjectDetailList);
            // A list of row arrays, one per plural-detail group, each padded to at least five rows
            // by setInputFormSetUp. A null detail array still gives one group; an empty array
            // gives none.
            form.aryDetailList = aryDetailForm;
            detailCount = aryDetailForm.size();
            // The detail count is the number of groups, not the number of rows across them.
            form.hdnDetailCount = String.valueOf(detailCount);
            
            //入力フォームセットアップコメント(明細行新規登録)
            detailCommentForm = setInputFormComment("detail");
            form.detailCommentVM = detailCommentForm;
            
            //初期値の定義
            if(result.daoObjectInitValue == null) initValueCount = 0;
            else if(result.daoObjectInitValue != null)
                initValueCount = result.daoObjectInitValue.length;
            //初期値が5行にならない場合は5行にする
            int initValueRowCount = initValueCount;
            // Short lists are padded to five rows and longer ones keep their length; new
            // BigDecimal(5L).intValue() is simply 5. For example, two stored rows give five view
            // rows with the last three blank, and seven stored rows give seven.
            if(initValueCount < 5)
                initValueRowCount = new BigDecimal(5L).intValue();
            initValueForm = new MInputFormMaintenanceInputInitValueFormVM[initValueRowCount];
            for(int intInitValueCount = 0; intInitValueCount < initValueRowCount; intInitValueCount++){
                // Detail numbers are renumbered 1 to n from the row position, not taken from the
                // stored rows.
                initValueForm[intInitValueCount] = new MInputFormMaintenanceInputInitValueFormVM();
                //デフォルト入力フォーム初期値セットアップ明細No
                initValueForm[intInitValueCount].txtINPUT_FORM_INIT_VAL_DETAIL_NO
                  = String.valueOf(intInitValueCount+1);
                // Indexes below the stored count copy the stored values. The remaining padding
                // rows get an unselected choice list and empty sheet and cell text.
                if(intInitValueCount < initValueCount){
                    //初期値
                    initValueForm[intInitValueCount].selINIT_VAL_DIV
                      = TagCom.getInitValueDivTag(result.daoObjectInitValue[intInitValueCount].strINIT_VAL_DIV);
                    //入力シート名
                    initValueForm[intInitValueCount].txtINPUT_FORM_SHEET_NAME
                      = result.daoObjectInitValue[intInitValueCount].strINPUT_FORM_SHEET_NAME;
                    //入力セル位置
                    initValueForm[intInitValueCount].txtINPUT_FORM_CELL_POSITION
                      = result.daoObjectInitValue[intInitValueCount].strINPUT_FORM_CELL_POSITION;
                }
                else{
                    //初期値
                    initValueForm[intInitValueCount].selINIT_VAL_DIV
                      = TagCom.getInitValueDivTag("");
                    //入力シート名
                    initValueForm[intInitValueCount].txtINPUT_FORM_SHEET_NAME
                      = "";
                    //入力セル位置
                    initValueForm[intInitValueCount].txtINPUT_FORM_CELL_POSITION
                      = "";
                }
            }
            // The hidden count is the padded length, so it includes the blank rows.
            form.hdnInitValueCount = String.valueOf(initValueForm.length);
            form.initValueFormVM = initValueForm;
            
            //初期値の定義コメント
            initValueCommentForm = setInputFormCommentInitValue();
            form.initValueCommentVM = initValueCommentForm;
            
            //データ抽出の定義
            if(result.daoObjectDataExtract == null) dataExtractCount = 0;
            else if(result.daoObjectDataExtract != null)
                dataExtractCount = result.daoObjectDataExtract.length;
            //データ抽出設定の項目が5行にならない場合は5行にする
            int dataExtractRowCount = dataExtractCount;
            // Same five-row minimum as the init values. The message text read next is passed to
            // the column-choice builder for every stored row.
            if(dataExtractCount < 5)
                dataExtractRowCount = new BigDecimal(5L).intValue();
            //非表示カラム名
            String strArticleNotVisibleName
                = DataGetCom.getMessage("sprist.sep.data_extract_setting_input_not_display_column_name", null, null);
            dataExtractForm = new MInputFormMaintenanceInputDataExtractFormVM[dataExtractRowCount];
            
            for(int intDataExtractCount = 0; intDataExtractCount < dataExtractRowCount; intDataExtractCount++){
                dataExtractForm[intDataExtractCount] = new MInputFormMaintenanceInputDataExtractFormVM();
                // Stored rows get their position-based number, extract code, choice list, full
                // name, sheet and cell. The choice-list call receives the extract code assigned on
                // the same row first, so that assignment must stay ahead of it. Padding rows are
                // numbered on but have every other field empty, including an empty string instead
                // of option markup for the extract article.
                if(intDataExtractCount < dataExtractCount){
                    //抽出データNo
                    dataExtractForm[intDataExtractCount].txtINPUT_FORM_EXTRACT_DETAIL_NO
                      = String.valueOf(intDataExtractCount+1);
                    //抽出項目コード
                    dataExtractForm[intDataExtractCount].hdnDATA_EXTRACT_CD
                      = result.daoObjectDataExtract[intDataExtractCount].strDATA_EXTRACT_CD;
                    //抽出項目
                    if(DataUtil.isNull(String.valueOf(
                        result.daoObjectDataExtract[intDataExtractCount].bdecEXTRACT_ARTICLE))){
                        // A single empty option valued "0" stands in when DataUtil.isNull judges
                        // the article text empty.
                        dataExtractForm[intDataExtractCount].selEXTRACT_ARTICLE
                          = "<OPTION value=\"0\"></OPTION>";
                    }
                    else {
                        //抽出項目の選択肢をHTMLタグとして取得
                        dataExtractForm[intDataExtractCount].selEXTRACT_ARTICLE
                          = TagCom.getDataExtractDBColumnDiv("", strGroupUseDB,
                                String.valueOf(result.daoObjectDataExtract[intDataExtractCount].bdecEXTRACT_ARTICLE),
                                "0", strArticleNotVisibleName,
                                dataExtractForm[intDataExtractCount].hdnDATA_EXTRACT_CD);
                    }
                    //データ抽出フル名
                    dataExtractForm[intDataExtractCount].txtDATA_EXTRACT_NAME
                        = masterGetCom.getDataExtractFullName(result.daoObjectDataExtract[intDataExtractCount].strDATA_EXTRACT_CD);
                    
                    //入力シート名
                    dataExtractForm[intDataExtractCount].txtINPUT_FORM_SHEET_NAME
                        = result.daoObjectDataExtract[intDataExtractCount].strINPUT_FORM_SHEET_NAME;
                    //入力セル位置
                    dataExtractForm[intDataExtractCount].txtINPUT_FORM_CELL_POSITION
                        = result.daoObjectDataExtract[intDataExtractCount].strINPUT_FORM_CELL_POSITION;
                }
                else{
                    //抽出データNo
                    dataExtractForm[intDataExtractCount].txtINPUT_FORM_EXTRACT_DETAIL_NO
                      = String.valueOf(intDataExtractCount+1);
                    //抽出項目コード
                    dataExtractForm[intDataExtractCount].hdnDATA_EXTRACT_CD
                      = "";
                    //抽出項目
                    dataExtractForm[intDataExtractCount].selEXTRACT_ARTICLE
                      = "";
                    //データ抽出フル名
                    dataExtractForm[intDataExtractCount].txtDATA_EXTRACT_NAME
                      = "";
                    //入力シート名
                    dataExtractForm[intDataExtractCount].txtINPUT_FORM_SHEET_NAME
                      = "";
                    //入力セル位置
                    dataExtractForm[intDataExtractCount].txtINPUT_FORM_CELL_POSITION
                      = "";
                }
            }
            // The hidden count follows the padded array length, so it is never below five.
            form.dataExtractFormVM = dataExtractForm;
            form.hdnDataExtractCount = String.valueOf(form.dataExtractFormVM.length);
            
            //データ抽出定義コメント
            dataExtractCommentForm = setInputFormCommentDataExtract();
            form.dataExtractCommentVM = dataExtractCommentForm;

            // 共通抽出行設定の変換
            commonExtractForm = setInputFormCommonExtract( result.daoObjectCommonExtract );
            // 共通抽出行設定を設定
            form.commonExtractFormVM = commonExtractForm;
            
            //自動採番情報
            if(result.daoObjectAutoNo == null) autoNoCount = 0;
            else if(result.daoObjectAutoNo != null)
                autoNoCount = result.daoObjectAutoNo.length;
            //5行にならない場合は5行にする
            int autoNoRowCount = autoNoCount;
            // Five-row minimum again, as for the init values and data extracts.
            if(autoNoCount < 5)
                autoNoRowCount = new BigDecimal(5L).intValue();
            autoNoForm = new MInputFormMaintenanceInputAutoNoFormVM[autoNoRowCount];
            
            //自動採番情報選択肢取得
            ArrayList arrlstAutoNoList = getCom.getAutoNoList();
            //自動採番情報区分タグ作成
            form.strAutoNoTag
                = TagCom.makeSelectFromArray(arrlstAutoNoList , "AUTO_NO_CD", "AUTO_NO_DIV_NAME", "", "0");
            
            // The auto-number choice list is fetched once through the getCom field and reused for
            // the shared tag and for every row. Stored rows preselect their own code, and padding
            // rows get the same unselected select as strAutoNoTag. Row numbers run from 1 by
            // position.
            for(int intAutoNoCount = 0; intAutoNoCount < autoNoRowCount; intAutoNoCount++){
                autoNoForm[intAutoNoCount] = new MInputFormMaintenanceInputAutoNoFormVM();
                if(intAutoNoCount < autoNoCount){
                    //自動採番明細No
                    autoNoForm[intAutoNoCount].txtINPUT_FORM_AUTO_NO_DETAIL_NO
                        = String.valueOf(intAutoNoCount + 1);
                    //自動採番コード
                    autoNoForm[intAutoNoCount].selAUTO_NO_CD
                        = TagCom.makeSelectFromArray(arrlstAutoNoList , "AUTO_NO_CD", "AUTO_NO_DIV_NAME", 
                                result.daoObjectAutoNo[intAutoNoCount].strAUTO_NO_CD, "0");
                    //自動採番出力シート名
                    autoNoForm[intAutoNoCount].txtAUTO_NO_OUTPUT_SHEET_NAME
                        = result.daoObjectAutoNo[intAutoNoCount].strAUTO_NO_OUTPUT_SHEET_NAME;
                    //自動採番出力セル位置
                    autoNoForm[intAutoNoCount].txtAUTO_NO_OUTPUT_CELL_POSITION
                        = result.daoObjectAutoNo[intAutoNoCount].strAUTO_NO_OUTPUT_CELL_POSITION;
                }
                else{
                    //自動採番明細No
                    autoNoForm[intAutoNoCount].txtINPUT_FORM_AUTO_NO_DETAIL_NO
                        = String.valueOf(intAutoNoCount + 1);
                    //自動採番コード
                    autoNoForm[intAutoNoCount].selAUTO_NO_CD
                        = TagCom.makeSelectFromArray(arrlstAutoNoList , "AUTO_NO_CD", "AUTO_NO_DIV_NAME", "", "0");
                    //自動採番出力シート名
                    autoNoForm[intAutoNoCount].txtAUTO_NO_OUTPUT_SHEET_NAME
                        = "";
                    //自動採番出力セル位置
                    autoNoForm[intAutoNoCount].txtAUTO_NO_OUTPUT_CELL_POSITION
                        = "";
                }
            }
            
            form.autoNoFormVM = autoNoForm;
            // Counts the padded rows, so the value is at least five.
            form.hdnAutoNoCount = String.valueOf(form.autoNoFormVM.length);
            
            //自動採番情報コメント
            autoNoCommentForm = setInputFormCommentAutoNo();
            form.autoNoCommentVM = autoNoCommentForm;

            // 入力フォーム権限設定はここから
            if (result != null && result.daoObjectAuthSelf != null) {
                // Permission rows are converted only when the self list is present. The other four
                // arrays are then passed on unchecked and must be non-null, since the helpers read
                // their length. Otherwise all five become empty arrays.
                authSelfForm = setInputFormAuth(result.daoObjectAuthSelf, sysDate);
                authOrgnForm = setInputFormAuth(result.daoObjectAuthOrgn, sysDate);
                authOrgnEnableForm = setInputFormAuth(result.daoObjectAuthOrgnEnable, sysDate);
                authAllForm = setInputFormAuth(result.daoObjectAuthAll, sysDate); 
                mainteAuthForm = setInputFormMainteAuth(result.daoObjectMainteAuth, sysDate);
                
            } else {
                authSelfForm = new MInputFormMaintenanceInputAuthFormVM[0];
                authOrgnForm = new MInputFormMaintenanceInputAuthFormVM[0];
                authOrgnEnableForm = new MInputFormMaintenanceInputAuthFormVM[0];
                authAllForm = new MInputFormMaintenanceInputAuthFormVM[0];
                mainteAuthForm = new MInputFormMaintenanceInputMainteAuthFormVM[0];
            }
            
            form.authSelfFormVM = authSelfForm;
            form.authOrgnFormVM = authOrgnForm;
            form.authOrgnEnableFormVM = authOrgnEnableForm;
            form.authAllFormVM = authAllForm;
            // After this, when the controller's entry division is neither "1" nor "2", the file
            // name shown is replaced by the name of the file held in controllerObject, overriding
            // the stored name set earlier. strEntryDivFlg must be non-null for that test.
            form.mainteAuthFormVM = mainteAuthForm;

            // 入力フォーム権限ここまで
            
            //編集区分が"1"、"2"以外の場合
            if(!(controllerObject.strEntryDivFlg.equals("2")
                    || controllerObject.strEntryDivFlg.equals("1"))){
                //入力フォームファイル
                form.txtFORMAT_FILE_NAME = controllerObject.objInputFormFile.getFileName();
            }

        }
        catch(Exception e){
            // Every exception from the steps above is passed to the base class's
            // throwScmSystemException; endConvert still runs in the finally block.
            throwScmSystemException(e);
        }
        finally{
            //ViewConverter終了宣言
            endConvert();
        }
        return form;
    }
    
    /**
     * 入力フォームセットアップの取得
     * @param headerObject headerObject
     * @return form
     * @throws SystemException システム例外
     */
    private MInputFormMaintenanceInputListFormVM[] setInputFormSetUp(
                                           SepInputFormSetupDAOObject[] headerObject)
                                               throws SystemException
    {
    	// Builds the header setup rows from stored records and pads them to at least five rows.
    	// setInputFormSetupDetail also calls it once per group, so every detail group is padded
    	// the same way and re-fetches the table list.
    	MInputFormMaintenanceInputListFormVM[] form = null;
        
        int headerCount = 0;
        //共通処理よりパラメータを取得
        String strGroupUseDB = new ParameterCom().getGroupUseDB();
        // This message text is passed both to the table-list query and to the column-choice
        // builder, so table and column choices use the same hidden-column label.
        String strNotVisibleName
          = DataGetCom.getMessage("sprist.sep.data_import_setting_input_not_display_column_name", null, null);
        //DB情報配列取得
        ArrayList arrlstDbTable = getCom.getDBTableDivArray(
                                            strGroupUseDB,strNotVisibleName);
        //入力フォームセットアップの項目が5行にならない場合は5行にする
        if(headerObject == null) headerCount = 0;
        else headerCount = headerObject.length;
        // Padding rule: for example, two stored rows give five view rows with the last three
        // blank, and six stored rows give six.
        int headerRowCount = headerCount;
        if(headerCount < 5)
            headerRowCount = new BigDecimal(5L).intValue();
        form = new MInputFormMaintenanceInputListFormVM[headerRowCount];
        for(int intHeaderCount = 0; intHeaderCount < headerRowCount; intHeaderCount++) {
            // Every row, stored or padding, is numbered 1 to n by position.
            form[intHeaderCount] = new MInputFormMaintenanceInputListFormVM();
            //見出し行新規登録の入力フォームセットアップ明細No
            form[intHeaderCount].txtINPUT_FORM_SETUP_DETAIL_NO
              = String.valueOf(intHeaderCount+1);
            // Stored rows keep their values. The column select is an empty option when no table is
            // recorded; otherwise it is a choice list for that table with the stored column
            // preselected. strREPEAT_END_ARTICLE_FLG must be non-null here because equals is
            // called on it directly, and any value other than "1" becomes "0".
            if (intHeaderCount < headerCount) {
                //複数明細行NO
                form[intHeaderCount].txtPULURAL_DETAIL_NUM
                  = DataUtil.toString(headerObject[intHeaderCount].bdecPULURAL_DETAIL_NUM);
                //入力シート名
                form[intHeaderCount].txtINPUT_FORM_SHEET_NAME
                  = headerObject[intHeaderCount].strINPUT_FORM_SHEET_NAME;
                //入力セル位置
                form[intHeaderCount].txtINPUT_FORM_CELL_POSITION
                  = headerObject[intHeaderCount].strINPUT_FORM_CELL_POSITION;
                //入力テーブル名
                form[intHeaderCount].selINPUT_TBL_NAME
                  = TagCom.makeSelectFromArray(arrlstDbTable,
                        headerObject[intHeaderCount].strINPUT_TBL_NAME,"0");
                //入力カラム名
                if(DataUtil.isNull(headerObject[intHeaderCount].strINPUT_TBL_NAME))
                    form[intHeaderCount].selINPUT_CLM_NAME
                      = "<OPTION value=\"\"></OPTION>";
                else
                    form[intHeaderCount].selINPUT_CLM_NAME
                      = TagCom.getDBColumnDiv(strGroupUseDB,
                             headerObject[intHeaderCount].strINPUT_CLM_NAME,"0",
                             strNotVisibleName,
                             headerObject[intHeaderCount].strINPUT_TBL_NAME);
                //計算式フラグ
                form[intHeaderCount].chkINPUT_CLM_FORMULA_FLG
                  = headerObject[intHeaderCount].strINPUT_CLM_FORMULA_FLG;
                //入力フォームデータタイプ区分
                form[intHeaderCount].selINPUT_FORM_DATA_TYPE_DIV
                  = TagCom.getDataTypeTag(
                      headerObject[intHeaderCount].strINPUT_FORM_DATA_TYPE_DIV,"0");
                //表示項目名
                form[intHeaderCount].txtINDICATE_ARTICLE_NAME
                  = headerObject[intHeaderCount].strINDICATE_ARTICLE_NAME;
                //データ検索対象項目
                form[intHeaderCount].chkSEARCH_ARTICLE_FLG
                  = headerObject[intHeaderCount].strSEARCH_ARTICLE_FLG;
                //リスト表示フラグ
                form[intHeaderCount].chkLIST_INDICATE_FLG
                  = headerObject[intHeaderCount].strLIST_INDICATE_FLG;
                //引用データ表示フラグ
                form[intHeaderCount].chkRE_USE_INDICATE_FLG
                  = headerObject[intHeaderCount].strRE_USE_INDICATE_FLG;
                //取消・データ修正新規申請項目表示フラグ
                form[intHeaderCount].chkCANCEL_PTTN_INDICATE_FLG
                  = headerObject[intHeaderCount].strCANCEL_PTTN_INDICATE_FLG;

                //リスト表示フラグ
                form[intHeaderCount].chkLIST_INDICATE_FLG
                  = headerObject[intHeaderCount].strLIST_INDICATE_FLG;
                //繰り返し終了項目
                if (headerObject[intHeaderCount].strREPEAT_END_ARTICLE_FLG.equals("1")) {
                    form[intHeaderCount].txtREPEAT_END_ARTICLE_FLG = "1";
                } else {
                    form[intHeaderCount].txtREPEAT_END_ARTICLE_FLG = "0";
                }
                
                //繰返し終了項目内容
                form[intHeaderCount].txtREPEAT_END_MARK = headerObject[intHeaderCount].strREPEAT_END_MARK;
                //言語差分データ取得
                if (!DataUtil.toString(headerObject[intHeaderCount].bdecPULURAL_DETAIL_NUM).equals("0")) {
                    // For a plural detail number other than "0", the code already held on the row
                    // is used; for "0", it is read with getLocaleArticleCd. Rows copied by
                    // setInputFormSetupDetail already carry the locale article code in
                    // strINDICATE_ARTICLE_NAME_CD, so the first branch still yields that code for
                    // them.
                    form[intHeaderCount].hdnINDICATE_ARTICLE_NAME_CD = DataUtil.toString(headerObject[intHeaderCount].strINDICATE_ARTICLE_NAME_CD);
                } else {
                    form[intHeaderCount].hdnINDICATE_ARTICLE_NAME_CD = DataUtil.toString(headerObject[intHeaderCount].getLocaleArticleCd("INDICATE_ARTICLE_NAME"));
                }
            } else {
                //複数明細行NO
                form[intHeaderCount].txtPULURAL_DETAIL_NUM
                  = "";
                //入力シート名
                form[intHeaderCount].txtINPUT_FORM_SHEET_NAME
                  = "";
                //入力セル位置
                form[intHeaderCount].txtINPUT_FORM_CELL_POSITION
                  = "";
                //入力テーブル名
                form[intHeaderCount].selINPUT_TBL_NAME
                  = TagCom.makeSelectFromArray(arrlstDbTable, "", "0");
                //入力カラム名
                form[intHeaderCount].selINPUT_CLM_NAME
                  = "<OPTION value=\"\"></OPTION>";
                //計算式フラグ
                form[intHeaderCount].chkINPUT_CLM_FORMULA_FLG
                  = "";
                //入力フォームデータタイプ区分
                form[intHeaderCount].selINPUT_FORM_DATA_TYPE_DIV
                  = TagCom.getDataTypeTag("", "0");
                //表示項目名
                form[intHeaderCount].txtINDICATE_ARTICLE_NAME
                  = "";
                //データ検索対象項目
                form[intHeaderCount].chkSEARCH_ARTICLE_FLG
                  = "";
                //リスト表示フラグ
                form[intHeaderCount].chkLIST_INDICATE_FLG
                  = "";
                //引用データ表示フラグ
                form[intHeaderCount].chkRE_USE_INDICATE_FLG
                  = "";
                //取消・データ修正新規申請項目表示フラグ
                form[intHeaderCount].chkCANCEL_PTTN_INDICATE_FLG
                  = "";
                
                // Index 0 reaches the blank branch only when there are no stored rows. A fully
                // empty list therefore starts with one row marked "1" followed by four marked "0";
                // when stored rows exist, every padding row is "0".
                if (intHeaderCount == 0) {
                    form[intHeaderCount].txtREPEAT_END_ARTICLE_FLG = "1";
                } else {
                    form[intHeaderCount].txtREPEAT_END_ARTICLE_FLG = "0";
                }
                // 繰り返し終了項目内容
                form[intHeaderCount].txtREPEAT_END_MARK = "";
                form[intHeaderCount].hdnINDICATE_ARTICLE_NAME_CD = "";
            }
        }
        return form;
    }
    
    /**
     * 入力フォームセットアップの取得(明細行新規登録)
     * @param detailObject detailObject
     * @return detailForm
     * @throws SystemException システム例外
     */
    private ArrayList setInputFormSetupDetail(
                                           SepInputFormSetupDAOObject[] detailObject)
                                               throws SystemException
    {
        // Qualified method name, used only in the log entry written on failure.
        final String METHOD_NAME = this.getClass().getName() + ".setInputFormSetupDetail";
  
        ArrayList detailForm = null;

        // Working copies of the input rows. Only the fields copied below reach the view; every
        // other field stays at its new-object default.
        SepInputFormSetupDAOObject[] wObject = null;
        // arrWork collects the current group's rows, and arrTmp collects the finished groups in
        // input order.
        ArrayList arrWork = new ArrayList();
        ArrayList arrTmp = new ArrayList();
        ArrayList arrTmp2 = new ArrayList();
        MInputFormMaintenanceInputListFormVM[] tmpForm = null;

        String strPluralDetailNum = null;
        String strTmp = null;

        try {
            // A null array yields one placeholder group. A non-null empty array runs no loop
            // iterations, so it yields no groups and an empty result list.
            if (detailObject != null) {
                wObject = new SepInputFormSetupDAOObject[detailObject.length];
        
                
                // Rows are grouped by runs of equal plural detail number, compared as
                // String.valueOf text. Only consecutive equal values share a group, so the input
                // must arrive ordered by that number. For example, numbers 1,1,2,2,2 give groups
                // of two and three rows, while 1,2,1 gives three groups.
                for (int i=0; i<detailObject.length; i++) {
                    // 取得データ複数明細を退避領域へ
                    strTmp = String.valueOf(detailObject[i].bdecPULURAL_DETAIL_NUM);
                    // 最初の処理時、明細行番号を設定
                    if (i == 0) strPluralDetailNum = strTmp;
        
                    // 退避領域初期化
                    wObject[i] = new SepInputFormSetupDAOObject();
                    // 退避領域へコピー
                    
                    wObject[i].bdecPULURAL_DETAIL_NUM = detailObject[i].bdecPULURAL_DETAIL_NUM;
                    wObject[i].bdecINPUT_FORM_SETUP_DETAIL_NO = detailObject[i].bdecINPUT_FORM_SETUP_DETAIL_NO;
                    wObject[i].strINPUT_FORM_SHEET_NAME = detailObject[i].strINPUT_FORM_SHEET_NAME;
                    wObject[i].strINPUT_FORM_CELL_POSITION = detailObject[i].strINPUT_FORM_CELL_POSITION;
                    wObject[i].strINPUT_TBL_NAME = detailObject[i].strINPUT_TBL_NAME;
                    wObject[i].strINPUT_CLM_NAME = detailObject[i].strINPUT_CLM_NAME;
                    wObject[i].strINPUT_CLM_FORMULA_FLG = detailObject[i].strINPUT_CLM_FORMULA_FLG;
                    wObject[i].strINPUT_FORM_DATA_TYPE_DIV = detailObject[i].strINPUT_FORM_DATA_TYPE_DIV;
                    wObject[i].strSEARCH_ARTICLE_FLG = detailObject[i].strSEARCH_ARTICLE_FLG;
                    wObject[i].strLIST_INDICATE_FLG = detailObject[i].strLIST_INDICATE_FLG;
                    wObject[i].strRE_USE_INDICATE_FLG = detailObject[i].strRE_USE_INDICATE_FLG;
                    wObject[i].strCANCEL_PTTN_INDICATE_FLG = detailObject[i].strCANCEL_PTTN_INDICATE_FLG;
                    wObject[i].strINDICATE_ARTICLE_NAME = detailObject[i].strINDICATE_ARTICLE_NAME;
                    wObject[i].strREPEAT_END_ARTICLE_FLG = detailObject[i].strREPEAT_END_ARTICLE_FLG;
                    wObject[i].strREPEAT_END_MARK = detailObject[i].strREPEAT_END_MARK;
                    // The copy's strINDICATE_ARTICLE_NAME_CD receives the locale article code,
                    // which setInputFormSetUp reads for rows whose plural number is not "0".
                    wObject[i].strINDICATE_ARTICLE_NAME_CD = detailObject[i].getLocaleArticleCd("INDICATE_ARTICLE_NAME");
                    
                    // 明細行が異なるのであれば、１つの配列として設定
                    if (! strTmp.equals(strPluralDetailNum)) {
                        // A change of number closes the current group and opens a new one before
                        // the row is added, so each row lands in the group of its own number. The
                        // last row also closes its group, so the final group reaches arrTmp.
                        arrTmp.add(arrWork);
                        strPluralDetailNum = strTmp;
                        arrWork = new ArrayList();
                    }
                    // 配列に設定
                    arrWork.add(wObject[i]);
                    // 最後の場合、配列へ設定
                    if (i == wObject.length - 1) arrTmp.add(arrWork);
                }
            } else {
                // Placeholder for a missing array: plural number 1, detail number 1, repeat-end
                // "1". Through setInputFormSetUp it becomes five rows: the first with plural
                // number "1" and repeat-end "1", and four blank rows with repeat-end "0".
                wObject = new SepInputFormSetupDAOObject[1];
                wObject[0] = new SepInputFormSetupDAOObject();
                wObject[0].bdecPULURAL_DETAIL_NUM = new BigDecimal(1);
                wObject[0].bdecINPUT_FORM_SETUP_DETAIL_NO = new BigDecimal(1);
                wObject[0].strINPUT_FORM_SHEET_NAME = "";
                wObject[0].strINPUT_FORM_CELL_POSITION = "";
                wObject[0].strINPUT_TBL_NAME = "";
                wObject[0].strINPUT_CLM_NAME = "";
                wObject[0].strINPUT_CLM_FORMULA_FLG = "";
                wObject[0].strINPUT_FORM_DATA_TYPE_DIV = "";
                wObject[0].strSEARCH_ARTICLE_FLG = "";
                wObject[0].strLIST_INDICATE_FLG = "";
                wObject[0].strRE_USE_INDICATE_FLG = "";
                wObject[0].strCANCEL_PTTN_INDICATE_FLG = "";
                wObject[0].strINDICATE_ARTICLE_NAME = "";
                wObject[0].strREPEAT_END_ARTICLE_FLG = "1";
                wObject[0].strREPEAT_END_MARK = "";
                wObject[0].strINDICATE_ARTICLE_NAME_CD = "";

                arrWork.add(wObject[0]);
                arrTmp.add(arrWork);
            }
        
        
            // 明細行ごとの画面項目作成用の作業領域準備
            ArrayList arrTmp3 = new ArrayList();
        
            // Each group is turned into a typed array and converted by the stored-record
            // setInputFormSetUp, so every group gets the five-row minimum and its own row
            // numbering from 1.
            for(int j=0; j<arrTmp.size(); j++) {
                tmpForm = setInputFormSetUp((SepInputFormSetupDAOObject[])((ArrayList)arrTmp.get(j)).toArray(new SepInputFormSetupDAOObject[((ArrayList)arrTmp.get(j)).size()]));
                arrTmp3.add(tmpForm);
            }
            detailForm = arrTmp3;

        } catch (Exception e) {
            // The failure is logged with the method name and then rethrown as SystemException,
            // carrying the original exception as its cause.
            SepLogCom.getInstance().logExceptionInfo(
                            METHOD_NAME, e.getMessage(), "");
            throw new SystemException(e.getMessage(), e);
        }
        return detailForm;
    }    
    
    /**
     * 共通項目の設定の変換
     * @param commonArticleObject commonArticleObject
     * @return form
     * @throws SystemException システム例外
     */
    private MInputFormMaintenanceInputCommonArticleFormVM[] setInputFormCommonArticle(
                             SepInputFormCommonArticleDAOObject[] commonArticleObject)
                                 throws SystemException 
    {
    	// Requires a non-null array, since its length sizes the result; an empty array gives an
    	// empty result. Each row's division name is looked up under DIV054 through the getCom
    	// field and passed through DataUtil.toString.
    	MInputFormMaintenanceInputCommonArticleFormVM[] form = null;
        
        form = new MInputFormMaintenanceInputCommonArticleFormVM[commonArticleObject.length];
        
        for(int i = 0; i < commonArticleObject.length; i++) 
        {
            form[i] = new MInputFormMaintenanceInputCommonArticleFormVM();
            //共通項目定義区分
            form[i].hdnCOMMON_ARTICLE_DIV
              = commonArticleObject[i].strCOMMON_ARTICLE_DIV;
            //共通項目定義区分名
            form[i].dspCOMMON_ARTICLE_DIV_NAME
              = DataUtil.toString(getCom.getCdName(
                                                    "DIV054", 
                                                    commonArticleObject[i].strCOMMON_ARTICLE_DIV));
            //データ検索対象項目
            form[i].hdnSEARCH_ARTICLE_FLG
              = commonArticleObject[i].strSEARCH_ARTICLE_FLG;
            //リスト表示フラグ
            form[i].hdnLIST_INDICATE_FLG
              = commonArticleObject[i].strLIST_INDICATE_FLG; 
        }
        
        return form;
        
    }

    /**
     * 共通抽出行設定の設定の変換
     * @param daoObject DAOObject
     * @return form FormBean
     * @throws SystemException システム例外
     */
    private MInputFormMaintenanceInputCommonExtractFormVM[] setInputFormCommonExtract(
                             SepInputFormCommonExtractDAOObject[] daoObject)
                                 throws SystemException 
    {
    	// Same pattern as the common-article conversion, with names looked up under DIV075; the
    	// array must be non-null.
    	MInputFormMaintenanceInputCommonExtractFormVM[] form = null;
        
        form = new MInputFormMaintenanceInputCommonExtractFormVM[daoObject.length];
        
        for(int i = 0; i < daoObject.length; i++) 
        {
            form[i] = new MInputFormMaintenanceInputCommonExtractFormVM();
            //共通項目定義区分
            form[i].hdnDATA_EXTRACT_COM_ARTICLE_DIV
              = daoObject[i].strDATA_EXTRACT_COM_ARTICLE_DIV;
            //共通項目定義区分名
            form[i].dspDATA_EXTRACT_COM_ARTICLE_DIV_NAME
              = DataUtil.toString(getCom.getCdName("DIV075", 
                                                    daoObject[i].strDATA_EXTRACT_COM_ARTICLE_DIV));
            //共通項目設定フラグ
            form[i].hdnDATA_EXTRACT_FLG
              = daoObject[i].strDATA_EXTRACT_FLG;
        }
        
        return form;
        
    }
    
    /**
     * [入力フォーム権限]画面で使用する入力フォーム権限設定の取得
     * @param wAuthObject 入力フォーム権限DAOObject
     * @param aDate 業務日付
     * @return objectAuth VOBean
     * @throws SystemException システム例外
     */
    private MInputFormMaintenanceInputAuthFormVM[] setInputFormAuth(
        SepInputFormAuthDAOObject[] wAuthObject, Date aDate)
            throws SystemException 
    {    
    	// Requires a non-null array, since its length sizes the result. Each row's authority name
    	// is resolved by getAuthName from the division, both codes and the business date passed
    	// in. The per-action flags are copied unchanged.
    	MInputFormMaintenanceInputAuthFormVM[] objectAuth = null;
        objectAuth = new MInputFormMaintenanceInputAuthFormVM[wAuthObject.length];
        // 権限設定を画面項目へ設定
        for (int i=0; i<wAuthObject.length; i++) {     
            objectAuth[i] = new MInputFormMaintenanceInputAuthFormVM();
            objectAuth[i].txtAUTH_DIV = wAuthObject[i].strAUTH_DIV;
            objectAuth[i].txtAUTH_DIV_NAME = TagCom.getAuthorityDivName(wAuthObject[i].strAUTH_DIV);
            objectAuth[i].txtAUTH_CD1 = wAuthObject[i].strAUTH_CD1;
            objectAuth[i].txtAUTH_CD2 = wAuthObject[i].strAUTH_CD2;
            objectAuth[i].txtORGN_ENABLE_FLG = wAuthObject[i].strORGN_ENABLE_FLG;
            objectAuth[i].txtAUTH_NAME = getCom.getAuthName(wAuthObject[i].strAUTH_DIV,  wAuthObject[i].strAUTH_CD1, wAuthObject[i].strAUTH_CD2, aDate);

            objectAuth[i].hdnDATA_INDICATE_ENABLE_FLG = wAuthObject[i].strDATA_INDICATE_ENABLE_FLG;
            objectAuth[i].hdnDATA_INDICATE_ENABLE_FLG = wAuthObject[i].strDATA_INDICATE_ENABLE_FLG;
            objectAuth[i].hdnDATA_UPDATE_ENABLE_FLG = wAuthObject[i].strDATA_UPDATE_ENABLE_FLG;
            objectAuth[i].hdnDATA_DELETE_ENABLE_FLG = wAuthObject[i].strDATA_DELETE_ENABLE_FLG;
            objectAuth[i].hdnEXCEL_FILE_PRINT_ENABLE_FLG = wAuthObject[i].strEXCEL_FILE_PRINT_ENABLE_FLG;
            objectAuth[i].hdnEXCEL_FILE_SAVE_ENABLE_FLG = wAuthObject[i].strEXCEL_FILE_SAVE_ENABLE_FLG;

        }

        return objectAuth;
    }
    /**
     * Maintenance-permission counterpart of setInputFormAuth: the same division, codes,
     * organization flag and date-based name, without the per-action permission flags. The array
     * must be non-null.
     */
    private MInputFormMaintenanceInputMainteAuthFormVM[] setInputFormMainteAuth(
        SepInputFormMainteAuthDAOObject[] wAuthObject, Date aDate)
            throws SystemException 
    {    
    	MInputFormMaintenanceInputMainteAuthFormVM[] objectAuth = null;
        objectAuth = new MInputFormMaintenanceInputMainteAuthFormVM[wAuthObject.length];
        // メンテナンス権限設定を画面項目へ設定
        for (int i=0; i<wAuthObject.length; i++) {     
            objectAuth[i] = new MInputFormMaintenanceInputMainteAuthFormVM();
            objectAuth[i].txtAUTH_DIV = wAuthObject[i].strAUTH_DIV;
            objectAuth[i].txtAUTH_DIV_NAME = TagCom.getAuthorityDivName(wAuthObject[i].strAUTH_DIV);
            objectAuth[i].txtAUTH_CD1 = wAuthObject[i].strAUTH_CD1;
            objectAuth[i].txtAUTH_CD2 = wAuthObject[i].strAUTH_CD2;
            objectAuth[i].txtORGN_ENABLE_FLG = wAuthObject[i].strORGN_ENABLE_FLG;
            objectAuth[i].txtAUTH_NAME = getCom.getAuthName(wAuthObject[i].strAUTH_DIV,  wAuthObject[i].strAUTH_CD1, wAuthObject[i].strAUTH_CD2, aDate);
        }

        return objectAuth;
    }
    
    /**
     * 登録用ControllerObjectをViewFormに変換します。
     * @param request リクエスト
     * @param entryObject ControllerObject
     * @param processDaoObjects 工程
     * @param approvalDaoObjects 申請書出力設定
     * @param processSetupDaoObjects 工程セットアップ
     * @param objArtFile 入力ファイル     
     * @return ViewForm
     * @throws SystemException システム例外
     * @throws ApplicationException アプリケーション例外
     */
    public MInputFormMaintenanceInputFormVM convert(
        HttpServletRequest request,
        MInputFormMaintenanceEntryControllerObject entryObject,
        SepWInputFormProcessDAOObject[] processDaoObjects,
        SepWInputFormApprovalDAOObject[] approvalDaoObjects,
        SepWInputFormProcessSetupDAOObject[] processSetupDaoObjects,
        ScmFileTempObject objArtFile)                        
        throws SystemException, ApplicationException
    {
    	// As in the other convert, declared before the try so the value can be returned after the
    	// finally block.
    	MInputFormMaintenanceInputFormVM form = null;
        
        MInputFormMaintenanceInputDataExtractFormVM[] dataExtractForm = null;
        MInputFormMaintenanceCommentListFormVM[] dataExtractCommentForm = null;
        MInputFormMaintenanceInputCommonExtractFormVM[] commonExtractForm = null;
        MInputFormMaintenanceInputCategoryFormVM[] categoryForm = null;
        MInputFormMaintenanceInputProcessFormVM[] processForm = null;
        MInputFormMaintenanceEntryDetailControllerObject[] headerObject = null;
        MInputFormMaintenanceInputListFormVM[] headerForm = null;
        MInputFormMaintenanceCommentListFormVM[] headerCommentForm = null;
        ArrayList aryDetailForm = null;
        MInputFormMaintenanceCommentListFormVM[] detailCommentForm = null;
        MInputFormMaintenanceInputInitValueFormVM[] initValueForm = null;
        MInputFormMaintenanceCommentListFormVM[] initValueCommentForm = null;
        MInputFormMaintenanceInputAutoNoFormVM[] autoNoFormVM = null;
        MInputFormMaintenanceCommentListFormVM[] autoNoCommentForm = null;
        int categoryCount = 0;
        int processCount = 0;
        int headerCount = 0;
        int detailCount = 0;
        ArrayList arrlstAutoNoList = null;
        MInputFormMaintenanceInputAuthFormVM[] authSelfForm = null;
        MInputFormMaintenanceInputAuthFormVM[] authOrgnForm = null;
        MInputFormMaintenanceInputAuthFormVM[] authOrgnEnableForm = null;
        MInputFormMaintenanceInputAuthFormVM[] authAllForm = null;
        MInputFormMaintenanceInputMainteAuthFormVM[] mainteAuthForm = null;
        
        // One try covers the whole build, so endConvert runs in finally whatever happens.
        try {
            //ViewConverter開始宣言
            startConvert();
            
            //パラメータ共通の作成
            ParameterCom parameterCom = new ParameterCom();
            
            // グループウェア利用方法を取得
            String strGroupUseDB = parameterCom.getGroupUseDB();
            
            // 共通処理よりパラメータを取得
            String strArticleNotVisibleName
              = DataGetCom.getMessage("sprist.sep.data_extract_setting_input_not_display_column_name", null, null);
            
            // Assigned first because the helpers this method calls, and its own code-name, process
            // and auto-number lookups, all go through the getCom field. Each list read from
            // entryObject below is copied into a typed array, so every list must be non-null. The
            // init-value and data-extract view arrays are sized from those lists with no five-row
            // padding.
            getCom = new DataGetCom();
            // Used for category full names and data-extract full names.
            MasterGetCom masterGetCom = new MasterGetCom();
            
            // 業務日付の取得
            Date sysDate = DateUtil.getSysDate();
            
            //共通情報
            MInputFormMaintenanceEntryBasicControllerObject ControllerObj = entryObject.controllerObject;
            //入力フォームカテゴリー
            MInputFormMaintenanceEntryBasicCategoryControllerObject[] categoryControllerObject = (MInputFormMaintenanceEntryBasicCategoryControllerObject[])entryObject.controllerObjectCategory.toArray(new MInputFormMaintenanceEntryBasicCategoryControllerObject[entryObject.controllerObjectCategory.size()]);
            //見出し行新規登録
            headerObject = (MInputFormMaintenanceEntryDetailControllerObject[])entryObject.controllerObjectHeader.toArray(new MInputFormMaintenanceEntryDetailControllerObject[entryObject.controllerObjectHeader.size()]);
            //明細行新規登録
            ArrayList detailControllerObject = entryObject.controllerObjectDetail;
            //初期値の定義
            MInputFormMaintenanceEntryInitValueControllerObject[] initValueControllerObject = (MInputFormMaintenanceEntryInitValueControllerObject[])entryObject.controllerObjectInitValue.toArray(new MInputFormMaintenanceEntryInitValueControllerObject[entryObject.controllerObjectInitValue.size()]);
            //データ抽出
            MInputFormMaintenanceEntryDataExtractControllerObject[] dataExtractControllerObject = (MInputFormMaintenanceEntryDataExtractControllerObject[])entryObject.controllerObjectDataExtract.toArray(new MInputFormMaintenanceEntryDataExtractControllerObject[entryObject.controllerObjectDataExtract.size()]);
            //共通項目
            MInputFormMaintenanceEntryCommonArticleControllerObject[] commonArticleControllerObject = (MInputFormMaintenanceEntryCommonArticleControllerObject[])entryObject.controllerObjectCommonArticle.toArray(new MInputFormMaintenanceEntryCommonArticleControllerObject[entryObject.controllerObjectCommonArticle.size()]);
            // 共通抽出行設定
            MInputFormMaintenanceEntryCommonExtractControllerObject[] commonExtractControllerObject = (MInputFormMaintenanceEntryCommonExtractControllerObject[])entryObject.controllerObjectCommonExtract.toArray(new MInputFormMaintenanceEntryCommonExtractControllerObject[entryObject.controllerObjectCommonExtract.size()]);
            //自動採番情報
            MInputFormMaintenanceEntryAutoNoControllerObject[] autoNoControllerObject = (MInputFormMaintenanceEntryAutoNoControllerObject[])entryObject.controllerObjectAutoNo.toArray(new MInputFormMaintenanceEntryAutoNoControllerObject[entryObject.controllerObjectAutoNo.size()]);
            
            //FormBeanオブジェクトの作成
            form = new MInputFormMaintenanceInputFormVM();
            //初期値
            initValueForm = new MInputFormMaintenanceInputInitValueFormVM[entryObject.controllerObjectInitValue.size()];
            //データ抽出行
            dataExtractForm = new MInputFormMaintenanceInputDataExtractFormVM[entryObject.controllerObjectDataExtract.size()];
  
            //データ取込選択フラグ
            form.hdnIMPORT_FILE_SELECT_FLG = DataUtil.toString(entryObject.strImportFileSelectFlg);
            //編集区分フラグ
            form.hdnENTRY_DIV_FLG = ControllerObj.strEntryDivFlg;
            //最終更新日時
            form.hdnLAST_UPDATE_YMDHMS = ControllerObj.strLAST_UPDATE_YMDHMS;
            //入力フォームファイルのシート名一覧を取得
            form.listSheetName = getExcelSheetName(objArtFile.getBytes());
            //DBTABLE区分選択肢配列をHTMLタグとして取得
            form.strTableTag
              = TagCom.getDBTableDiv(strGroupUseDB, "", "0").replaceAll("\"", "\'");
            //データタイプ区分選択肢配列をHTMLタグとして取得
            form.strDataTypeTag
              = TagCom.getDataTypeTag("", "0").replaceAll("\"", "\'");
            //最新版登録フラグ
            form.hdnMAX_VERSION_ENTRY_FLG = entryObject.strMAX_VERSION_ENTRY_FLG;
            //PDF帳票セットアップ
            form.hdnPDF_SETUP = parameterCom.getPdfSetUp();
            //プレゼント申請セットアップ
            form.hdnPRESENT_REQUEST_SETUP = parameterCom.getPresentRequestSetUp();        
            // A null or blank entry locale defaults to DataGetCom.getLocale(). The default is
            // written back into entryObject.controllerObject, the same object this method refers
            // to as ControllerObj.
            if (DataUtil.isNull(entryObject.controllerObject.strENTRY_LOCALE)) {
                entryObject.controllerObject.strENTRY_LOCALE = DataGetCom.getLocale();
            }
            // A null or empty use-locale list is replaced by a new one-element list holding the
            // default locale, again on the controller object itself; the form then shares that
            // list.
            if (entryObject.controllerObject.aryUSE_LOCALE == null 
                    || entryObject.controllerObject.aryUSE_LOCALE.size() < 1) {                
                entryObject.controllerObject.aryUSE_LOCALE = new ArrayList();
                entryObject.controllerObject.aryUSE_LOCALE.add(DataGetCom.getLocale());
            }
            form.aryUseLocalId = entryObject.controllerObject.aryUSE_LOCALE;
            
            form.selENTRY_LOCAL_ID = TagCom.getEntryLocale(
                    DataGetCom.getEntryLocaleArray(entryObject.controllerObject.aryUSE_LOCALE), 
                    entryObject.controllerObject.strENTRY_LOCALE, "1");
            //入力フォームコード
            form.txtINPUT_FORM_CD
              = ControllerObj.strINPUT_FORM_CD;
            //入力フォーム区分
            form.txtINPUT_FORM_DIV_NAME
              = ControllerObj.strINPUT_FORM_DIV_NAME;
            //入力フォームコード説明
            form.txtINPUT_FORM_COMMENT
              = ControllerObj.strINPUT_FORM_COMMENT;
            //入力フォームバージョンコード
            form.hdnINPUT_FORM_VERSION_CD
              = ControllerObj.strINPUT_FORM_VERSION_CD;
            //入力フォームバージョン名
            form.txtINPUT_FORM_VERSION_NAME
              = DataUtil.toString(ControllerObj.strINPUT_FORM_VERSION_NAME);
            //バージョン適用開始日
            form.txtVERSION_PUBLIC_START_YMD
              = DataUtil.toString(ControllerObj.strVERSION_PUBLIC_START_YMD);
            //入力フォームファイル名
            form.txtFORMAT_FILE_NAME
              = objArtFile.getFileName();
            //添付ファイルセットアップ数
            form.txtATTACH_FILE_COUNT
              = DataUtil.toString(ControllerObj.strATTACH_FILE_COUNT);
            //明細入力区分選択肢
            form.hdnDETAIL_INPUT_DIV
              = ControllerObj.strDETAIL_INPUT_DIV;
            //明細入力区分の選択肢をHTMLタグとして取得
            form.selDETAIL_INPUT_DIV
              = TagCom.getDetailInputDiv(ControllerObj.strDETAIL_INPUT_DIV);
            //入力方向
            form.selINPUT_DIRECTION
              = TagCom.getDirectionTag(ControllerObj.strINPUT_DIRECTION);
            //Excelファイル保存区分選択肢
            form.selEXCEL_SAVE_FLG
              = TagCom.getXlsSaveFlgTag(ControllerObj.strEXCEL_SAVE_FLG);
            form.strEXCEL_SAVE_FLG
              = ControllerObj.strEXCEL_SAVE_FLG;
            //データ履歴保存フラグセットアップ
            if (DataUtil.toString(ControllerObj.strHISTORY_DATA_SAVE_FLG).equals("")) {
                // Empty history-save and cancel-pattern flags default to "1" on the controller
                // object, as the correction convert does on its DAO object.
                ControllerObj.strHISTORY_DATA_SAVE_FLG = "1";
            }
            //取消パターン種類セットアップ
            if (DataUtil.toString(ControllerObj.strCANCEL_PTTN_FLG).equals("")) {
                ControllerObj.strCANCEL_PTTN_FLG = "1";
            }
            //取消パターン種類セットアップ
            form.hdnCANCEL_PTTN_FLG
                = parameterCom.getCancelPttn();
            form.hdnHISTORY_DATA_SAVE_FLG = DataUtil.toString(ControllerObj.strHISTORY_DATA_SAVE_FLG);
            form.selHISTORY_DATA_SAVE_FLG
              = TagCom.getXlsHistoryDataSaveFlgTag(ControllerObj.strHISTORY_DATA_SAVE_FLG);
            // Unlike the correction convert, the disabled state is not recomputed from registered
            // data; it is copied from the controller's strHistoryDataSaveFlag as submitted.
            form.strHISTORY_DATA_SAVE_FLG = entryObject.controllerObject.strHistoryDataSaveFlag;
            form.selCANCEL_PTTN_FLG
              = TagCom.getXlsCancelPttnFlgTag(ControllerObj.strCANCEL_PTTN_FLG);
            //入力フォーム公開フラグ
            form.selINPUT_FORM_PUBLIC_FLG
              = TagCom.getInputFormPublicFlgTag(ControllerObj.strINPUT_FORM_PUBLIC_FLG);
            //データ保持期間区分
            form.hdnDATA_KEEP_TERM_DIV
              = ControllerObj.strDATA_KEEP_TERM_DIV;
            //データ保持期間区分の選択肢をHTMLタグとして取得
            form.selDATA_KEEP_TERM_DIV
              = TagCom.getDataKeepTermDivTag(ControllerObj.strDATA_KEEP_TERM_DIV);
            //データ保持期間単位区分の選択肢をHTMLタグとして取得
            form.selDATA_KEEP_TERM_UNIT_DIV
              = TagCom.getDataKeepTermUnitDivTag(ControllerObj.strDATA_KEEP_TERM_UNIT_DIV);
            //データ保持期間
            form.txtDATA_KEEP_TERM
              = DataUtil.toString(ControllerObj.strDATA_KEEP_TERM);
            //アップロード初期値出力区分
            form.selUPLOAD_INIT_VAL_OUTPUT_DIV
              = TagCom.getUploadInitValOutputDivTag(ControllerObj.strUPLOAD_INIT_VAL_OUTPUT_DIV);
            
            //最新版登録の場合
            if(form.hdnMAX_VERSION_ENTRY_FLG.equals("1")){
                //プレゼント申請使用可否区分選択肢
                form.selPRESENT_REQUEST_USE_DIV
                  = TagCom.getPresentRequestUseDivTag(ControllerObj.strPRESENT_REQUEST_USE_DIV);
                form.hdnPRESENT_REQUEST_USE_DIV
                  = ControllerObj.strPRESENT_REQUEST_USE_DIV;
                //プレゼント申請公開区分選択肢
                form.selPRESENT_REQUEST_PUBLIC_DIV
                  = TagCom.getPresentRequestPublicDivTag(ControllerObj.strPRESENT_REQUEST_PUBLIC_DIV);
            }
            //最新版登録でない場合
            else{
                // Same split as in the correction convert: for a non-latest version the sel fields
                // get raw codes instead of option markup.
                form.selPRESENT_REQUEST_USE_DIV
                  = ControllerObj.strPRESENT_REQUEST_USE_DIV;
                form.hdnPRESENT_REQUEST_USE_DIV
                  = ControllerObj.strPRESENT_REQUEST_USE_DIV;
                form.selPRESENT_REQUEST_PUBLIC_DIV
                  = ControllerObj.strPRESENT_REQUEST_PUBLIC_DIV;
            }
            
            // Names come from the getCom field here, not from a local DataGetCom.
            form.dspPRESENT_REQUEST_USE_DIV_NAME
                = getCom.getCdName("DIV067", ControllerObj.strPRESENT_REQUEST_USE_DIV);
            form.dspPRESENT_REQUEST_PUBLIC_DIV_NAME
                = getCom.getCdName("DIV068", ControllerObj.strPRESENT_REQUEST_PUBLIC_DIV);
            
            //入力フォームカテゴリー
            if(categoryControllerObject == null) categoryCount = 0;
            else categoryCount = categoryControllerObject.length;
            // Category rows come from the submitted controller objects. The sort number is copied
            // as text, and the name is resolved the same way as in the correction convert.
            form.hdnCategoryCount = String.valueOf(categoryCount);
            categoryForm = new MInputFormMaintenanceInputCategoryFormVM[categoryCount];
            for(int intCategoryCount = 0; intCategoryCount < categoryCount; intCategoryCount++){
                categoryForm[intCategoryCount] = new MInputFormMaintenanceInputCategoryFormVM();
                
                // Only the one literal code gets the fixed message text; any other code goes to
                // getFormCategoryFullName with "01".
                if( DataUtil.toString(categoryControllerObject[intCategoryCount].hdnINPUT_FORM_CATEGORY_CD).equals( "10000000000000000000" )){
                    //最上位カテゴリの名称
                    categoryForm[intCategoryCount].strINPUT_FORM_CATEGORY_NAME = DataGetCom.getMessage("sprist.sep.formcategory_form_category_div_input_form_setteing");
                } else {
                    // 最上位以外はカテゴリのフル名称を取得
                    categoryForm[intCategoryCount].strINPUT_FORM_CATEGORY_NAME = masterGetCom.getFormCategoryFullName( categoryControllerObject[intCategoryCount].hdnINPUT_FORM_CATEGORY_CD,"01");
                }
                
                //表示順
                categoryForm[intCategoryCount].txtINPUT_FORM_CATEGORY_SORT_NO
                  = categoryControllerObject[intCategoryCount].txtINPUT_FORM_CATEGORY_SORT_NO;
                
                //入力フォームカテゴリー
                categoryForm[intCategoryCount].hdnINPUT_FORM_CATEGORY_CD
                  = categoryControllerObject[intCategoryCount].hdnINPUT_FORM_CATEGORY_CD;
            }
            
            form.categoryFormVM = categoryForm;
            
            //入力フォーム工程
            if(processDaoObjects == null) processCount = 0;
            else if(processDaoObjects != null)
                processCount = processDaoObjects.length;
            //パラメータに取消パターン種類が設定されている場合
            if(parameterCom.getCancelPttn().equals("01")){
                //既存のパターンが登録されていた場合
                if(processCount > 0)form.hdnCANCEL_PTTN_FLG = "01";
                else form.hdnCANCEL_PTTN_FLG = "02";
            }
            // Same cancel-pattern rule as the correction convert, counted over processDaoObjects:
            // with parameter "01", any rows give "01" and none give "02".
            form.hdnProcessCount = String.valueOf(processCount);
            processForm = new MInputFormMaintenanceInputProcessFormVM[processCount];
            for(int intProcessCount = 0; intProcessCount < processCount; intProcessCount++){
                // approvalDaoObjects is read at the process index, so it must have at least
                // processCount entries in matching order.
                processForm[intProcessCount] = new MInputFormMaintenanceInputProcessFormVM();
                
                //カテゴリコード
                processForm[intProcessCount].txtCATEGORY_CD =  getCom.getBpwCategoryCd(processDaoObjects[intProcessCount].strPROCESS_DEF_CD);     
                //カテゴリ名称
                processForm[intProcessCount].txtCATEGORY_NAME = getCom.getBpwCategoryName(processForm[intProcessCount].txtCATEGORY_CD);

                //工程コード
                processForm[intProcessCount].txtPROCESS_DEF_CD
                  = processDaoObjects[intProcessCount].strPROCESS_DEF_CD;
                //工程名称
                processForm[intProcessCount].txtPROCESS_DEF_NAME
                  = getCom.getBpwProcessDefName(processDaoObjects[intProcessCount].strPROCESS_DEF_CD);
    
                // PDF押印区分の設定
                processForm[intProcessCount].txtPDF_STAMP_DIV
                  = getCom.getCdName("DIV043", processDaoObjects[intProcessCount].strPDF_STAMP_DIV);
                
                // 申請書出力区分
                processForm[intProcessCount].txtAPPROVAL_OUTPUT_DIV
                  = getCom.getCdName("DIV049", approvalDaoObjects[intProcessCount].strAPPROVAL_OUTPUT_SETUP_DIV);
                
                // This null check decides the final PDF stamp and approval output names,
                // overwriting the values assigned just above. A null or blank code maps to "00"
                // under DIV043 and DIV049 respectively.
                if(DataUtil.isNull(processDaoObjects[intProcessCount].strPDF_STAMP_DIV)) {
                    processForm[intProcessCount].txtPDF_STAMP_DIV
                        = getCom.getCdName("DIV043", "00");

                } else {
                    processForm[intProcessCount].txtPDF_STAMP_DIV
                        = getCom.getCdName("DIV043", processDaoObjects[intProcessCount].strPDF_STAMP_DIV);

                }
                // 申請書出力区分
                if (DataUtil.isNull(approvalDaoObjects[intProcessCount].strAPPROVAL_OUTPUT_SETUP_DIV)) {
                    processForm[intProcessCount].txtAPPROVAL_OUTPUT_DIV
                    = getCom.getCdName("DIV049", "00");
                } else {
                    processForm[intProcessCount].txtAPPROVAL_OUTPUT_DIV
                    = getCom.getCdName("DIV049", approvalDaoObjects[intProcessCount].strAPPROVAL_OUTPUT_SETUP_DIV);
                }
                
                //登録済みデータがある工程はクリア不可とする
                if ( getCom.getPttnEntryBasicDataCount(
                        ControllerObj.strINPUT_FORM_CD,
                        ControllerObj.strINPUT_FORM_VERSION_CD,
                        processDaoObjects[intProcessCount].strPROCESS_DEF_CD) 
                    > 0) {
                    // The clear permission uses the same registered-entry count as the correction
                    // convert, keyed by the controller's form and version codes.
                    processForm[intProcessCount].blnClearEnableFlg = false;                    
                } else {
                    processForm[intProcessCount].blnClearEnableFlg = true;
                }
           
            }
            form.processFormVM = processForm;
            
            //入力フォームセットアップ(見出し行新規登録)
            headerForm = setInputFormSetUp(headerObject);
            // This setInputFormSetUp overload does not pad, so headerCount equals the number of
            // submitted header rows, possibly zero.
            headerCount = headerForm.length;
            form.headerFormVM = headerForm;
            form.hdnHeaderCount = String.valueOf(headerCount);
            
            //入力フォームセットアップコメント(見出し行新規登録)
            headerCommentForm = setInputFormComment("header");
            form.headerCommentVM = headerCommentForm;
            
            //入力フォーム共通項目　共通項目定義区分
            form.commonArticleFormVM = setInputFormCommonArticle(commonArticleControllerObject);
            
            //入力フォームセットアップ(明細行新規登録)
            aryDetailForm = new ArrayList();
            // Each element of the detail list must be an array of detail controller objects, since
            // it is cast to one. Each group is converted without padding.
            for(int intDetailFormCount = 0; intDetailFormCount < detailControllerObject.size(); intDetailFormCount++) {
                aryDetailForm.add(setInputFormSetUp((MInputFormMaintenanceEntryDetailControllerObject[]) detailControllerObject.get(intDetailFormCount)));
            }
            // With no submitted groups, one group holding a single blank row is added, so the
            // screen always gets at least one detail group.
            if (aryDetailForm.size() == 0) aryDetailForm.add(setInputFormSetUpDetail());
            form.aryDetailList = aryDetailForm;
            detailCount = aryDetailForm.size();
            form.hdnDetailCount = String.valueOf(aryDetailForm.size());
        
            //入力フォームセットアップコメント(明細行新規登録)
            detailCommentForm = setInputFormComment("detail");
            form.detailCommentVM = detailCommentForm;
            //初期値の定義
            int initValueCount = 0;
            if(initValueControllerObject == null) initValueCount = 0;
            else if(initValueControllerObject != null)
                initValueCount = initValueControllerObject.length;
            // Rows keep their submitted detail numbers instead of being renumbered, and the hidden
            // count equals the submitted length.
            for(int intInitValueCount = 0; intInitValueCount < initValueCount; intInitValueCount++){
                initValueForm[intInitValueCount] = new MInputFormMaintenanceInputInitValueFormVM();
                //デフォルト入力フォーム初期値セットアップ明細No
                initValueForm[intInitValueCount].txtINPUT_FORM_INIT_VAL_DETAIL_NO
                  = initValueControllerObject[intInitValueCount].strINPUT_FORM_INIT_VAL_DETAIL_NO;
                //初期値
                initValueForm[intInitValueCount].selINIT_VAL_DIV
                  = TagCom.getInitValueDivTag(initValueControllerObject[intInitValueCount].strINIT_VAL_DIV);
                //入力シート名
                initValueForm[intInitValueCount].txtINPUT_FORM_SHEET_NAME
                  = initValueControllerObject[intInitValueCount].strINPUT_FORM_SHEET_NAME;
                //入力セル位置
                initValueForm[intInitValueCount].txtINPUT_FORM_CELL_POSITION
                  = initValueControllerObject[intInitValueCount].strINPUT_FORM_CELL_POSITION;
            }
            form.hdnInitValueCount = String.valueOf(initValueForm.length);
            form.initValueFormVM = initValueForm;
            
            //初期値の定義コメント
            initValueCommentForm = setInputFormCommentInitValue();
            form.initValueCommentVM = initValueCommentForm;

            //データ抽出の定義
            int dataExtractDetailCount = 0;
            if(dataExtractControllerObject == null) dataExtractDetailCount = 0;
            else if(dataExtractControllerObject != null)
                dataExtractDetailCount = dataExtractControllerObject.length;
            // Each submitted extract row keeps its own detail number. The column choices receive
            // the extract code assigned on the same row first, so that assignment must come before
            // the choice-list call.
            for(int intDataExtractCount = 0; intDataExtractCount < dataExtractDetailCount; intDataExtractCount++) {
                dataExtractForm[intDataExtractCount] = new MInputFormMaintenanceInputDataExtractFormVM();
                //抽出データNo
                dataExtractForm[intDataExtractCount].txtINPUT_FORM_EXTRACT_DETAIL_NO
                  = dataExtractControllerObject[intDataExtractCount].strINPUT_FORM_EXTRACT_DETAIL_NO;
                //抽出項目コード
                dataExtractForm[intDataExtractCount].hdnDATA_EXTRACT_CD
                  = dataExtractControllerObject[intDataExtractCount].strDATA_EXTRACT_CD;
                //抽出項目
                if(DataUtil.isNull(String.valueOf(
                    dataExtractControllerObject[intDataExtractCount].strEXTRACT_ARTICLE))){
                    // A single empty option valued "0" is used when DataUtil.isNull judges the
                    // article text empty.
                    dataExtractForm[intDataExtractCount].selEXTRACT_ARTICLE
                      = "<OPTION value=\"0\"></OPTION>";
                }
                else {
                    //抽出項目の選択肢をHTMLタグとして取得
                    dataExtractForm[intDataExtractCount].selEXTRACT_ARTICLE
                        = TagCom.getDataExtractDBColumnDiv("", strGroupUseDB,
                            String.valueOf(dataExtractControllerObject[intDataExtractCount].strEXTRACT_ARTICLE),
                                "0", strArticleNotVisibleName,
                            dataExtractForm[intDataExtractCount].hdnDATA_EXTRACT_CD);
                }
                //データ抽出フル名
                dataExtractForm[intDataExtractCount].txtDATA_EXTRACT_NAME
                  = masterGetCom.getDataExtractFullName(dataExtractControllerObject[intDataExtractCount].strDATA_EXTRACT_CD);
                //入力シート
                dataExtractForm[intDataExtractCount].txtINPUT_FORM_SHEET_NAME
                  = dataExtractControllerObject[intDataExtractCount].strINPUT_FORM_SHEET_NAME;
                //入力セル位置
                dataExtractForm[intDataExtractCount].txtINPUT_FORM_CELL_POSITION
                  = dataExtractControllerObject[intDataExtractCount].strINPUT_FORM_CELL_POSITION;
            }
            form.dataExtractFormVM = dataExtractForm;
            // Counts the submitted rows only; no padding is added here.
            form.hdnDataExtractCount = String.valueOf(form.dataExtractFormVM.length);
            //データ抽出定義コメント
            dataExtractCommentForm = setInputFormCommentDataExtract();
            form.dataExtractCommentVM = dataExtractCommentForm;

            //共通抽出行設定情報
            commonExtractForm = setInputFormCommonExtract(commonExtractControllerObject);
            form.commonExtractFormVM = commonExtractForm;
            
            //自動採番定義
            int autoNoCount = 0;
            if (autoNoControllerObject == null) {
                autoNoCount = 0;
            } else {
                autoNoCount = autoNoControllerObject.length;
            }
            // Sized to the submitted rows, with no five-row minimum.
            autoNoFormVM = new MInputFormMaintenanceInputAutoNoFormVM[autoNoCount];
            //自動採番情報選択肢取得
            arrlstAutoNoList = getCom.getAutoNoList();
            //自動採番情報区分タグ作成
            form.strAutoNoTag
                = TagCom.makeSelectFromArray(arrlstAutoNoList , "AUTO_NO_CD", "AUTO_NO_DIV_NAME", "", "0");
            // Each submitted row keeps its own detail number and preselects its code in a select
            // built from the same list as strAutoNoTag.
            for (int i=0; i<autoNoCount; i++) {                
                autoNoFormVM[i] = new MInputFormMaintenanceInputAutoNoFormVM();
                if (i < autoNoCount) {                        
                    //自動採番明細No
                    autoNoFormVM[i].txtINPUT_FORM_AUTO_NO_DETAIL_NO
                        = autoNoControllerObject[i].strINPUT_FORM_AUTO_NO_DETAIL_NO;
                    //自動採番コード
                    autoNoFormVM[i].selAUTO_NO_CD
                        = TagCom.makeSelectFromArray(arrlstAutoNoList , "AUTO_NO_CD", "AUTO_NO_DIV_NAME", 
                                autoNoControllerObject[i].strAUTO_NO_CD,
                                "0");
                    //自動採番出力シート名
                    autoNoFormVM[i].txtAUTO_NO_OUTPUT_SHEET_NAME
                        = autoNoControllerObject[i].strAUTO_NO_OUTPUT_SHEET_NAME;
                    //自動採番出力セル位置
                    autoNoFormVM[i].txtAUTO_NO_OUTPUT_CELL_POSITION
                        = autoNoControllerObject[i].strAUTO_NO_OUTPUT_CELL_POSITION;                     
                }
            }           
            form.autoNoFormVM = autoNoFormVM;
            form.hdnAutoNoCount = String.valueOf(form.autoNoFormVM.length);
            
            //自動採番情報定義コメント
            autoNoCommentForm = setInputFormCommentAutoNo();
            form.autoNoCommentVM = autoNoCommentForm;
            
	        // リターンフラグの取得
	        String strTmpReturnFlg = (String)request.getSession().getAttribute(strContentName_);
	        
	
	        // リターンフラグを設定
	        form.hdnRETURN_FLG = strTmpReturnFlg;
	        
	        // 入力フォーム権限設定
	        authSelfForm = setInputFormAuth(entryObject.controllerObjectAuthSelf, sysDate); 
	        // Before this, the return flag was read from the session attribute named by
	        // strContentName_, so a missing attribute leaves it null. All five permission lists
	        // are converted unconditionally, so each controller array must be non-null.
	        authOrgnForm = setInputFormAuth(entryObject.controllerObjectAuthOrgn, sysDate);
	        authOrgnEnableForm = setInputFormAuth(entryObject.controllerObjectAuthOrgnEnable, sysDate);
	        authAllForm = setInputFormAuth(entryObject.controllerObjectAuthAll, sysDate);
	        mainteAuthForm = setInputFormMainteAuth(entryObject.controllerObjectMainteAuth, sysDate);   

            form.authSelfFormVM = authSelfForm;
            form.authOrgnFormVM = authOrgnForm;
            form.authOrgnEnableFormVM = authOrgnEnableForm;
            form.authAllFormVM = authAllForm;
            form.mainteAuthFormVM = mainteAuthForm;
        }
        catch(Exception e){
            // Failures go to throwScmSystemException as in the correction convert; endConvert
            // still runs in finally.
            throwScmSystemException(e);
        }
        finally{
            //ViewConverter終了宣言
            endConvert();
        }
        return form;
    }
    
    /**
     * 入力フォームセットアップの取得
     * @param setupDAOObject setupDAOObject
     * @return form
     * @throws SystemException システム例外
     */
    private MInputFormMaintenanceInputListFormVM[] setInputFormSetUp(
                                           MInputFormMaintenanceEntryDetailControllerObject[] setupDAOObject)
                                               throws SystemException
    {
    	// Converts submitted detail controller rows one for one, with no padding. The array must
    	// be non-null because its length sizes the result; an empty array gives an empty result.
    	MInputFormMaintenanceInputListFormVM[] form = null;
        
        int detailCount = 0;
        //共通処理よりパラメータを取得
        String strGroupUseDB = new ParameterCom().getGroupUseDB();
        // Same hidden-column label and table list as the stored-record overload, fetched once per
        // call.
        String strNotVisibleName
          = DataGetCom.getMessage("sprist.sep.data_import_setting_input_not_display_column_name", null, null);
        //DB情報配列取得
        ArrayList arrlstDbTable = getCom.getDBTableDivArray(
                strGroupUseDB,strNotVisibleName);
        //入力フォームセットアップの項目数
        detailCount = setupDAOObject.length;
        
        form = new MInputFormMaintenanceInputListFormVM[detailCount];
        for(int intDetailCount = 0; intDetailCount < detailCount; intDetailCount++) {
            form[intDetailCount] = new MInputFormMaintenanceInputListFormVM();
            //入力フォームセットアップ明細No
            form[intDetailCount].txtINPUT_FORM_SETUP_DETAIL_NO
              = setupDAOObject[intDetailCount].strINPUT_FORM_SETUP_DETAIL_NO;
            //複数明細行NO
            form[intDetailCount].txtPULURAL_DETAIL_NUM
              = DataUtil.toString(setupDAOObject[intDetailCount].strPULURAL_DETAIL_NUM);
            //入力シート名
            form[intDetailCount].txtINPUT_FORM_SHEET_NAME
              = setupDAOObject[intDetailCount].strINPUT_FORM_SHEET_NAME;
            //入力セル位置
            form[intDetailCount].txtINPUT_FORM_CELL_POSITION
              = setupDAOObject[intDetailCount].strINPUT_FORM_CELL_POSITION;
            //入力テーブル名
            form[intDetailCount].selINPUT_TBL_NAME
              = TagCom.makeSelectFromArray(arrlstDbTable,
                    setupDAOObject[intDetailCount].strINPUT_TBL_NAME, "0");
            //入力カラム名
            if(DataUtil.isNull(setupDAOObject[intDetailCount].strINPUT_TBL_NAME))
                form[intDetailCount].selINPUT_CLM_NAME
                  = "<OPTION value=\"\"></OPTION>";
            else
                form[intDetailCount].selINPUT_CLM_NAME
                  = TagCom.getDBColumnDiv(strGroupUseDB,
                         setupDAOObject[intDetailCount].strINPUT_CLM_NAME, "0",
                         strNotVisibleName,
                         setupDAOObject[intDetailCount].strINPUT_TBL_NAME);
            //計算式フラグ
            form[intDetailCount].chkINPUT_CLM_FORMULA_FLG
              = setupDAOObject[intDetailCount].strINPUT_CLM_FORMULA_FLG;
            //入力フォームデータタイプ区分
            form[intDetailCount].selINPUT_FORM_DATA_TYPE_DIV
              = TagCom.getDataTypeTag(
                  setupDAOObject[intDetailCount].strINPUT_FORM_DATA_TYPE_DIV, "0");
            //表示項目名
            form[intDetailCount].txtINDICATE_ARTICLE_NAME
              = setupDAOObject[intDetailCount].strINDICATE_ARTICLE_NAME;
            //データ検索対象項目
            form[intDetailCount].chkSEARCH_ARTICLE_FLG
              = setupDAOObject[intDetailCount].strSEARCH_ARTICLE_FLG;
            //リスト表示フラグ
            form[intDetailCount].chkLIST_INDICATE_FLG
              = setupDAOObject[intDetailCount].strLIST_INDICATE_FLG;
            //引用データ表示フラグ
            form[intDetailCount].chkRE_USE_INDICATE_FLG
              = setupDAOObject[intDetailCount].strRE_USE_INDICATE_FLG;
            //取消・データ修正新規申請時項目表示フラグ
            form[intDetailCount].chkCANCEL_PTTN_INDICATE_FLG
              = setupDAOObject[intDetailCount].strCANCEL_PTTN_INDICATE_FLG;
            //繰返し終了項目
            form[intDetailCount].txtREPEAT_END_ARTICLE_FLG = "0";
            // The repeat-end flag defaults to "0" and becomes "1" only for the exact text "1";
            // null, blank or any other value stays "0". This overload checks for null first,
            // unlike the stored-record one.
            if (!DataUtil.isNull(setupDAOObject[intDetailCount].strREPEAT_END_ARTICLE_FLG))
            {
                if (setupDAOObject[intDetailCount].strREPEAT_END_ARTICLE_FLG.equals("1"))
                {
                    form[intDetailCount].txtREPEAT_END_ARTICLE_FLG = "1";
                }
            }
            //繰返し終了項目内容
            form[intDetailCount].txtREPEAT_END_MARK = setupDAOObject[intDetailCount].strREPEAT_END_MARK;
            //言語差分データ取得
            form[intDetailCount].hdnINDICATE_ARTICLE_NAME_CD = setupDAOObject[intDetailCount].strINDICATE_ARTICLE_NAME_CD;
        }
        return form;
    }
    
    /**
     * 入力フォームセットアップの取得(明細行新規登録の空行)
     * @return form
     * @throws SystemException システム例外
     */
    private MInputFormMaintenanceInputListFormVM[] setInputFormSetUpDetail()
                                               throws SystemException
    {
        // Builds the single blank row used when no detail group was submitted: every text field
        // empty, an unselected table list, an empty column option and repeat-end "0".
        MInputFormMaintenanceInputListFormVM[] form = null;

        // Fixed at one row, so the loop below runs exactly once.
        int detailCount = 1;
        //共通処理よりパラメータを取得
        String strGroupUseDB = new ParameterCom().getGroupUseDB();
        String strNotVisibleName
          = DataGetCom.getMessage("sprist.sep.data_import_setting_input_not_display_column_name", null, null);
        //DB情報配列取得
        ArrayList arrlstDbTable = getCom.getDBTableDivArray(
                strGroupUseDB,strNotVisibleName);
        
        form = new MInputFormMaintenanceInputListFormVM[detailCount];
        for(int intDetailCount = 0; intDetailCount < detailCount; intDetailCount++) {
            form[intDetailCount] = new MInputFormMaintenanceInputListFormVM();
            //入力フォームセットアップ明細No
            form[intDetailCount].txtINPUT_FORM_SETUP_DETAIL_NO
              = "";
            //複数明細行NO
            form[intDetailCount].txtPULURAL_DETAIL_NUM
              = "";
            //入力シート名
            form[intDetailCount].txtINPUT_FORM_SHEET_NAME
              = "";
            //入力セル位置
            form[intDetailCount].txtINPUT_FORM_CELL_POSITION
              = "";
            //入力テーブル名
            form[intDetailCount].selINPUT_TBL_NAME
              = TagCom.makeSelectFromArray(arrlstDbTable, "", "0");
            //入力カラム名
            form[intDetailCount].selINPUT_CLM_NAME
              = "<OPTION value=\"\"></OPTION>";
            //計算式フラグ
            form[intDetailCount].chkINPUT_CLM_FORMULA_FLG
              = "";
            //入力フォームデータタイプ区分
            form[intDetailCount].selINPUT_FORM_DATA_TYPE_DIV
              = TagCom.getDataTypeTag("", "0");
            //表示項目名
            form[intDetailCount].txtINDICATE_ARTICLE_NAME
              = "";
            //データ検索対象項目
            form[intDetailCount].chkSEARCH_ARTICLE_FLG
              = "";
            //リスト表示フラグ
            form[intDetailCount].chkLIST_INDICATE_FLG
              = "";
            //引用データ表示フラグ
            form[intDetailCount].chkRE_USE_INDICATE_FLG
              = "";
            //取消・データ修正新規申請時項目表示フラグ
            form[intDetailCount].chkCANCEL_PTTN_INDICATE_FLG
              = "";

            //繰返し終了項目
            form[intDetailCount].txtREPEAT_END_ARTICLE_FLG = "0";
            //繰返し終了項目内容
            form[intDetailCount].txtREPEAT_END_MARK = "";

            //言語差分データ取得
            form[intDetailCount].hdnINDICATE_ARTICLE_NAME_CD = "";

        }
        return form;
    }
    
    /**
     * 共通項目の設定の変換
     * @param daoObject daoObject
     * @return form
     * @throws SystemException システム例外
     */
    private MInputFormMaintenanceInputCommonArticleFormVM[] setInputFormCommonArticle(MInputFormMaintenanceEntryCommonArticleControllerObject[] daoObject)
                                 throws SystemException 
    {
    	// Controller-side twin of the stored-record common-article conversion, with the same
    	// DIV054 name lookup; the array must be non-null.
    	MInputFormMaintenanceInputCommonArticleFormVM[] form = null;
        
        form = new MInputFormMaintenanceInputCommonArticleFormVM[daoObject.length];
        
        for(int i = 0; i < daoObject.length; i++) 
        {
            form[i] = new MInputFormMaintenanceInputCommonArticleFormVM();
            //共通項目定義区分
            form[i].hdnCOMMON_ARTICLE_DIV
              = daoObject[i].strCOMMON_ARTICLE_DIV;
            //共通項目定義区分名
            form[i].dspCOMMON_ARTICLE_DIV_NAME
              = DataUtil.toString(getCom.getCdName("DIV054", 
                                                    daoObject[i].strCOMMON_ARTICLE_DIV));
            //データ検索対象項目
            form[i].hdnSEARCH_ARTICLE_FLG
              = daoObject[i].strSEARCH_ARTICLE_FLG;
            //リスト表示フラグ
            form[i].hdnLIST_INDICATE_FLG
              = daoObject[i].strLIST_INDICATE_FLG; 
        }
        
        return form;
        
    }

    /**
     * 共通抽出行設定の取得(コントローラ→画面)
     * @param daoObject daoObject
     * @return form
     * @throws SystemException システム例外
     */
    private MInputFormMaintenanceInputCommonExtractFormVM[] setInputFormCommonExtract(MInputFormMaintenanceEntryCommonExtractControllerObject[] daoObject)
                                 throws SystemException 
    {
    	// Controller-side twin of the common-extract conversion, with names under DIV075; the
    	// array must be non-null.
    	MInputFormMaintenanceInputCommonExtractFormVM[] form = null;
        
        form = new MInputFormMaintenanceInputCommonExtractFormVM[daoObject.length];
        
        for(int i = 0; i < daoObject.length; i++) 
        {
            form[i] = new MInputFormMaintenanceInputCommonExtractFormVM();
            //共通項目定義区分
            form[i].hdnDATA_EXTRACT_COM_ARTICLE_DIV
              = daoObject[i].strDATA_EXTRACT_COM_ARTICLE_DIV;
            //共通項目定義区分名
            form[i].dspDATA_EXTRACT_COM_ARTICLE_DIV_NAME
              = DataUtil.toString(getCom.getCdName("DIV075", 
                                                    daoObject[i].strDATA_EXTRACT_COM_ARTICLE_DIV));
            //共通項目設定フラグ
            form[i].hdnDATA_EXTRACT_FLG
              = daoObject[i].strDATA_EXTRACT_FLG;
        }
        
        return form;
        
    }
 
    /**
     * 入力フォーム権限の設定
     * @param daoObject daoObject
     * @param aDate 業務日付
     * @return form
     * @throws SystemException システム例外
     */
    private MInputFormMaintenanceInputAuthFormVM[] setInputFormAuth(
        MInputFormMaintenanceEntryAuthControllerObject[] daoObject, Date aDate)
                                 throws SystemException 
    {    
    	// Controller-side permission conversion, with the same fields and date-based name lookup
    	// as the stored-record version, including the five per-action flags. The array must be
    	// non-null.
    	MInputFormMaintenanceInputAuthFormVM[] form = null;
        form = new MInputFormMaintenanceInputAuthFormVM[daoObject.length];
        for (int i=0; i<daoObject.length; i++) 
        {
            form[i] = new MInputFormMaintenanceInputAuthFormVM();
            //権限区分
            form[i].txtAUTH_DIV = daoObject[i].strAUTH_DIV;
            //権限区分名称
            form[i].txtAUTH_DIV_NAME = TagCom.getAuthorityDivName(daoObject[i].strAUTH_DIV);
            //権限コード1
            form[i].txtAUTH_CD1 = daoObject[i].strAUTH_CD1;
            //権限コード2
            form[i].txtAUTH_CD2 = daoObject[i].strAUTH_CD2;
            //組織権限有効フラグ
            form[i].txtORGN_ENABLE_FLG = daoObject[i].strORGN_ENABLE_FLG;
            //権限名称
            form[i].txtAUTH_NAME = getCom.getAuthName(daoObject[i].strAUTH_DIV, daoObject[i].strAUTH_CD1, daoObject[i].strAUTH_CD2, aDate);
            //データ閲覧可否
            form[i].hdnDATA_INDICATE_ENABLE_FLG = daoObject[i].strDATA_INDICATE_ENABLE_FLG;
            //データ更新可否
            form[i].hdnDATA_UPDATE_ENABLE_FLG = daoObject[i].strDATA_UPDATE_ENABLE_FLG;
            //データ削除可否
            form[i].hdnDATA_DELETE_ENABLE_FLG = daoObject[i].strDATA_DELETE_ENABLE_FLG;
            //エクセル保存可否
            form[i].hdnEXCEL_FILE_SAVE_ENABLE_FLG = daoObject[i].strEXCEL_FILE_SAVE_ENABLE_FLG;
            //エクセル印刷可否
            form[i].hdnEXCEL_FILE_PRINT_ENABLE_FLG = daoObject[i].strEXCEL_FILE_PRINT_ENABLE_FLG;
        }     
        
        return form;
        
    }
    /**
     * Controller-side maintenance-permission conversion, mapping the same fields as
     * setInputFormAuth without the per-action flags; the array must be non-null.
     */
    private MInputFormMaintenanceInputMainteAuthFormVM[] setInputFormMainteAuth(
        MInputFormMaintenanceEntryMainteAuthControllerObject[] daoObject, Date aDate)
                                 throws SystemException 
    {    
        MInputFormMaintenanceInputMainteAuthFormVM[] form = null;
        form = new MInputFormMaintenanceInputMainteAuthFormVM[daoObject.length];
        for (int i=0; i<daoObject.length; i++) 
        {
            form[i] = new MInputFormMaintenanceInputMainteAuthFormVM();
            //権限区分
            form[i].txtAUTH_DIV = daoObject[i].strAUTH_DIV;
            //権限区分名称
            form[i].txtAUTH_DIV_NAME = TagCom.getAuthorityDivName(daoObject[i].strAUTH_DIV);
            //権限コード1
            form[i].txtAUTH_CD1 = daoObject[i].strAUTH_CD1;
            //権限コード2
            form[i].txtAUTH_CD2 = daoObject[i].strAUTH_CD2;
            //組織権限有効フラグ
            form[i].txtORGN_ENABLE_FLG = daoObject[i].strORGN_ENABLE_FLG;
            //権限名称
            form[i].txtAUTH_NAME = getCom.getAuthName(daoObject[i].strAUTH_DIV, daoObject[i].strAUTH_CD1, daoObject[i].strAUTH_CD2, aDate);
        } 
        
        return form;
        
    }

    /**
     *  入力フォームコメント取得
     * @param strSection String
     * @return formComment
     * @throws SystemException SystemException
     */
    protected MInputFormMaintenanceCommentListFormVM[] setInputFormComment(String strSection) 
                             throws SystemException
    {
    	// Builds the help comments for the header or detail setup section. Ten keys are tried in a
    	// fixed order, which becomes the display order, and entries whose message does not resolve
    	// are dropped.
    	MInputFormMaintenanceCommentListFormVM[] formComment = null;
        ArrayList aryComment = null;
        aryComment = new ArrayList();
        
        // Here the label key differs from the message key: the message is looked up under
        // "detail_no" in the section, and the label under "detail_no2". With section "header",
        // that gives message key sprist.sep.comment_minputformmaintenance_header_detail_no and
        // label key sprist.sep.label_minputformmaintenance_detail_no2.
        aryComment = setInputFormComment(aryComment,"minputformmaintenance",strSection,"detail_no2","detail_no");
        aryComment = setInputFormComment(aryComment,"minputformmaintenance",strSection,"sheet_name");
        aryComment = setInputFormComment(aryComment,"minputformmaintenance",strSection,"cell_position");
        aryComment = setInputFormComment(aryComment,"minputformmaintenance",strSection,"indicate_name");
        aryComment = setInputFormComment(aryComment,"minputformmaintenance",strSection,"data_type");
        aryComment = setInputFormComment(aryComment,"minputformmaintenance",strSection,"input_clm_formula");
        aryComment = setInputFormComment(aryComment,"minputformmaintenance",strSection,"table_name");
        aryComment = setInputFormComment(aryComment,"minputformmaintenance",strSection,"column_name");
        aryComment = setInputFormComment(aryComment,"minputformmaintenance",strSection,"search_article");
        aryComment = setInputFormComment(aryComment,"minputformmaintenance",strSection,"indicate_list");
        
        // Returns null, not an empty array, when no entry passed the filter.
        if(aryComment.size() > 0 ){
            formComment = new MInputFormMaintenanceCommentListFormVM[aryComment.size()];
            for(int i = 0; i < aryComment.size(); i++) formComment[i] = (MInputFormMaintenanceCommentListFormVM)aryComment.get(i);
        }
        
        return formComment;
    }
    

    /**
     *  入力フォーム初期値のコメント取得
     * @return formComment
     * @throws SystemException SystemException
     */
    protected MInputFormMaintenanceCommentListFormVM[] setInputFormCommentInitValue() 
                             throws SystemException
    {
    	// Same pattern for the init-value section: four keys under section "init".
    	MInputFormMaintenanceCommentListFormVM[] formComment = null;
        ArrayList aryComment = null;
        aryComment = new ArrayList();
        
        aryComment = setInputFormComment(aryComment,"minputformmaintenance","init","detail_no2","detail_no");
        aryComment = setInputFormComment(aryComment,"minputformmaintenance","init","init_value_div");
        aryComment = setInputFormComment(aryComment,"minputformmaintenance","init","sheet_name");
        aryComment = setInputFormComment(aryComment,"minputformmaintenance","init","cell_position");

        if(aryComment.size() > 0 ){
            formComment = new MInputFormMaintenanceCommentListFormVM[aryComment.size()];
            for(int i = 0; i < aryComment.size(); i++) 
                formComment[i] = (MInputFormMaintenanceCommentListFormVM)aryComment.get(i);
        }
        
        return formComment;
    }
     
    /**
     *  入力フォームデータ抽出のコメント取得
     * @return formComment
     * @throws SystemException SystemException
     */
    protected MInputFormMaintenanceCommentListFormVM[] setInputFormCommentDataExtract() 
                             throws SystemException
    {
    	// Data-extract help: six keys under section "data", with "data_extract" placed ahead of
    	// the detail number.
    	MInputFormMaintenanceCommentListFormVM[] formComment = null;
        ArrayList aryComment = null;
        aryComment = new ArrayList();
        
        aryComment = setInputFormComment(aryComment,"minputformmaintenance","data","data_extract");
        aryComment = setInputFormComment(aryComment,"minputformmaintenance","data","detail_no2","detail_no");
        aryComment = setInputFormComment(aryComment,"minputformmaintenance","data","data_extract_name");
        aryComment = setInputFormComment(aryComment,"minputformmaintenance","data","output_start_position");        
        aryComment = setInputFormComment(aryComment,"minputformmaintenance","data","sheet_name"); 
        aryComment = setInputFormComment(aryComment,"minputformmaintenance","data","cell_position"); 
        
        if(aryComment.size() > 0 ){
            formComment = new MInputFormMaintenanceCommentListFormVM[aryComment.size()];
            for(int i = 0; i < aryComment.size(); i++) 
                formComment[i] = (MInputFormMaintenanceCommentListFormVM)aryComment.get(i);
        }
        
        return formComment;
    }     
    
    /**
     *  入力フォーム自動採番情報のコメント取得
     * @return formComment
     * @throws SystemException SystemException
     */
    protected MInputFormMaintenanceCommentListFormVM[] setInputFormCommentAutoNo() 
                             throws SystemException
    {
    	// Auto-number help: four keys under section "auto_no".
    	MInputFormMaintenanceCommentListFormVM[] formComment = null;
        ArrayList aryComment = null;
        aryComment = new ArrayList();
        
        aryComment = setInputFormComment(aryComment,"minputformmaintenance","auto_no","detail_no2","detail_no");
        aryComment = setInputFormComment(aryComment,"minputformmaintenance","auto_no","auto_no_div");
        aryComment = setInputFormComment(aryComment,"minputformmaintenance","auto_no","sheet_name");
        aryComment = setInputFormComment(aryComment,"minputformmaintenance","auto_no","cell_position");

        if(aryComment.size() > 0 ){
            formComment = new MInputFormMaintenanceCommentListFormVM[aryComment.size()];
            for(int i = 0; i < aryComment.size(); i++) 
                formComment[i] = (MInputFormMaintenanceCommentListFormVM)aryComment.get(i);
        }
        
        return formComment;
    }
   
    /**
     *  追加ロック設定のコメント取得
     * @return formComment
     * @throws SystemException SystemException
     */
    protected MInputFormMaintenanceCommentListFormVM[] setInputFormCommentAppendLock() 
                             throws SystemException
    {
    	// Help comments for section "append_lock", with three keys and the same null-on-empty
    	// result.
    	MInputFormMaintenanceCommentListFormVM[] formComment = null;
        ArrayList aryComment = null;
        aryComment = new ArrayList();
        
        aryComment = setInputFormComment(aryComment,"minputformmaintenance","append_lock","detail_no2","detail_no");
        aryComment = setInputFormComment(aryComment,"minputformmaintenance","append_lock","activity_cd");
        aryComment = setInputFormComment(aryComment,"minputformmaintenance","append_lock","file_select");
        
        if(aryComment.size() > 0 ){
            formComment = new MInputFormMaintenanceCommentListFormVM[aryComment.size()];
            for(int i = 0; i < aryComment.size(); i++) 
                formComment[i] = (MInputFormMaintenanceCommentListFormVM)aryComment.get(i);
        }
        
        return formComment;
    }   
    
    /**
     * 入力フォームコメント作成
     * @param arrComment ArrayList
     * @param strItem String
     * @param strSection String
     * @param strName String
     * @return comment ArrayList
     * @throws SystemException SystemException
     */
    protected ArrayList setInputFormComment(
            ArrayList arrComment, String strItem,String strSection,String strName) 
                                 throws SystemException
    {
        // Uses the same name for the message key and the label key.
        return setInputFormComment(arrComment,strItem,strSection,strName,strName);
    }
        
    /**
     * 入力フォームコメント作成
     * メッセージが定義されている項目のみコメントを追加する
     * @param comment ArrayList
     * @param strItem String
     * @param strSection String
     * @param strLabel String
     * @param strName String
     * @return comment ArrayList
     * @throws SystemException SystemException
     */
    protected ArrayList setInputFormComment(
            ArrayList comment,String strItem, String strSection,
                String strLabel, String strName) 
                                    throws SystemException
    {
        MInputFormMaintenanceCommentListFormVM commentFormVM = null;
        
        String strComment = "";
        // Comment keys include the section, but label keys omit it, so one label text serves every
        // section that shares a name. Example: item "minputformmaintenance", section "init" and
        // name "sheet_name" give comment key
        // sprist.sep.comment_minputformmaintenance_init_sheet_name and label key
        // sprist.sep.label_minputformmaintenance_sheet_name.
        strComment = DataGetCom.getMessage("sprist.sep.comment_" + strItem + "_" + strSection + "_" + strName, null, null); 
        // An entry is added only when the returned text does not contain the key
        // sprist.scm.W-00-037, and the lookup result must be non-null for indexOf. The same list
        // instance is returned, which lets callers chain the calls.
        if(strComment.indexOf("sprist.scm.W-00-037") < 0){
            commentFormVM = new MInputFormMaintenanceCommentListFormVM();
            commentFormVM.strItemComment = strComment;
            commentFormVM.strItemName = DataGetCom.getMessage("sprist.sep.label_" + strItem + "_" + strLabel, null, null);
            comment.add(commentFormVM);
        }
        return comment;
    }
    
    /**
     * シート名一覧を取得
     * @param byteExcel Excelのバイナリーデータ
     * @return シート名一覧
     * @throws SystemException システム例外
     */
    protected ArrayList getExcelSheetName(byte[] byteExcel) throws SystemException
    {
        // Both convert methods call this to fill listSheetName from the uploaded workbook bytes.
        // The list comes from InputFormCom.getSheetList, and any exception is passed to
        // throwScmSystemException.
        ArrayList arrlstSheetName = null;
        InputFormCom inCom = null;
        
        try {
            inCom = new InputFormCom();
            arrlstSheetName = inCom.getSheetList(byteExcel);
        }
        catch(Exception e) {
            throwScmSystemException(e);
        }
        return arrlstSheetName;
    }
}
