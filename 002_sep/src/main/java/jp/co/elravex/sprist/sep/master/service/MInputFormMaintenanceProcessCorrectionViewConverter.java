/*
 * Builds the view model for the process input dialog of input form maintenance and stores it in
 * the session under "InputFormMaintenanceProcessInput". convert picks the path: a null event
 * result gives a blank form with default selections, and a non-null one fills the form from the
 * result's process, approval and process-setup data. Both paths list the sheet names of the given
 * Excel bytes through getExcelSheetName, and both turn entry off when DataGetCom reports existing
 * entry-base data. Each path calls startConvert first and endConvert in its finally block, and any
 * exception goes to throwScmSystemException.
 */
package jp.co.elravex.sprist.sep.master.service;

import java.util.ArrayList;

import javax.servlet.http.HttpServletRequest;

import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.comservice.ScmFileTempObject;
import jp.co.elravex.sprist.scm.common.util.DataUtil;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;
import jp.co.elravex.sprist.sep.common.service.SepViewConverter;
import jp.co.elravex.sprist.sep.comservice.DataGetCom;
import jp.co.elravex.sprist.sep.comservice.InputFormCom;
import jp.co.elravex.sprist.sep.comservice.ParameterCom;
import jp.co.elravex.sprist.sep.comservice.TagCom;
import jp.co.elravex.sprist.sep.master.event.MInputFormMaintenanceProcessCorrectionEventResult;
import jp.co.elravex.sprist.sep.master.view.MInputFormMaintenanceProcessInputFormVM;

/**
 * Relies on the SepViewConverter base for convert logging (startConvert/endConvert), session
 * access (getScmSession) and exception wrapping (throwScmSystemException).
 */
public class MInputFormMaintenanceProcessCorrectionViewConverter extends SepViewConverter {

    public MInputFormMaintenanceProcessCorrectionViewConverter(SepServiceController controller) {
        super(controller);
    }

    /**
     * 画面データの変換を行う。<br><br>
     *
     * 引数にMInputFormMaintenanceProcessCorrectionEventResultが設定されているかどうかで以下の処理を行う。
     * <li>未設定時：新規時のセッションデータを作成する
     * <li>設定時：修正時のセッションデータを作成する
     *
     * @param controllerObject コントローラオブジェクト
     * @param eventResult MInputFormMaintenanceProcessCorrectionEventResultインスタンス
     * @param formatFile 現在入力帳票に登録されているExcelファイル
     * @throws SystemException システム例外
     * @throws ApplicationException アプリケーション例外
     */
    public void convert(
        HttpServletRequest request,
        MInputFormMaintenanceProcessCorrectionControllerObject controllerObject,
        MInputFormMaintenanceProcessCorrectionEventResult eventResult,
        ScmFileTempObject formatFile
    )
        throws SystemException,
               ApplicationException {

    	// The presence of the event result alone decides the mode: null means a new process entry
    	// and anything else means editing an existing one, whose data must then be non-null.
    	if (eventResult == null ) {

    		// 新規入力
    		this.convertNew(request, controllerObject, formatFile);
    	} else {

    		// 修正時：初期表示の場合
    		this.convertCorrection(request,controllerObject, eventResult, formatFile);
    	}
    }

    /**
     * 新規時のセッションデータを作成する
     *
     * @param controllerObject コントローラーオブジェクト
     * @param formatFile 現在入力帳票に登録されているExcelファイル
     * @throws SystemException システム例外
     * @throws ApplicationException アプリケーション例外
     */

    public void convertNew(HttpServletRequest request,
    		MInputFormMaintenanceProcessCorrectionControllerObject controllerObject,
    		ScmFileTempObject formatFile
    	)
	throws SystemException,
		   ApplicationException {

        // Everything below runs inside one try, so a failure anywhere, including a null formatFile
        // when its bytes are read, is handed to throwScmSystemException and endConvert still runs.
        try {

            this.startConvert(); // 開始ログ出力

            ParameterCom parameterCom = new ParameterCom();

            DataGetCom dataGetCom = new DataGetCom();

            // A fresh view model is built on each call, so nothing from an earlier display carries
            // over; fields not assigned below keep whatever the view model class sets them to.
            MInputFormMaintenanceProcessInputFormVM processVM = new MInputFormMaintenanceProcessInputFormVM();

            // 入力帳票コード(hidden)
            processVM.hdnINPUT_FORM_CD = controllerObject.strINPUT_FORM_CD;

            // 入力帳票バージョンコード(hidden)
            processVM.hdnINPUT_FORM_VERSION_CD = controllerObject.strINPUT_FORM_VERSION_CD;

            /* ****************************** */
            /* *** 下段:工程履歴番号 ***     */
            /* ****************************** */
            // BPW分類名
            processVM.selCATEGORY_CD = TagCom.getBPWCategoryListTag("");
			// 処理名
			processVM.selPROCESS_DEF_CD = TagCom.getProcessDefListTag("","");
			// 選択した工程(処理名)(hidden)
			processVM.hdnPROCESS_DEF_CD_BEFORE = "";
            // シート一覧
			processVM.arySheetName = this.getExcelSheetName(formatFile.getBytes());

         // エントリーベース設定が存在する場合、入力不可
            if (dataGetCom.getPttnEntryBasicDataCount(controllerObject.strINPUT_FORM_CD, controllerObject.strINPUT_FORM_VERSION_CD, controllerObject.strPROCESS_DEF_CD) > 0) {
            	// Entry is disabled when the count for the controller object's form code, version
            	// code and process code is above zero (for example 3). The message text is then
            	// loaded by key; otherwise the message is left empty.
            	processVM.blnEntryEnableFlg = false;
            	processVM.dspENTRY_NOT_ENABLE_MESSAGE = DataGetCom.getMessage("sprist.sep.label_minputformmaintenance_process_entry_not_enable_message");
            } else {
            	processVM.blnEntryEnableFlg = true;
            	processVM.dspENTRY_NOT_ENABLE_MESSAGE = "";
            }

            /* ****************************** */
            /* *** センター：PDF設定     ***  */
            /* ****************************** */

            // PDF設定可否フラグを取得する
            processVM.strPDF_SETUP_DIV = parameterCom.getPdfSetUp();

            // PDF_STAMP_DIV
            processVM.selPDF_STAMP_DIV = TagCom.getPdfStampDiv("");

            // PDF_STAMP_DIV_FORMAT
            processVM.selSTAMP_DATE_FORMAT_DIV = TagCom.getStampDateFormatDiv("");

            /* ****************************** */
            /* *** 下段：モニター表示       ***  */
            /* ****************************** */
            // 出力セットアップ内容
            processVM.hdnAPPROVAL_OUTPUT_SETUP_DIV = "00";
            // The hidden value and the dropdown both start at "00", so the stored setup value and
            // the displayed selection agree on a new entry.
            processVM.selAPPROVAL_OUTPUT_SETUP_DIV = TagCom.getApprovalOutputSetupTag("00", "1");

            // 各種設定内容 チェックボックス
            processVM.chkAPPROVAL_DATE_OUTPUT_FLG = ""; // 承認日出力順番及びフラグ
            // Each output flag and its matching checked-attribute string start empty, so no
            // approval output checkbox is shown ticked on a new entry.
            processVM.chkAPPROVAL_DATE_OUTPUT_FLG_CHECKED = "";
            processVM.chkAPPROVAL_ORGN_OUTPUT_FLG = ""; // 承認部課出力順番及びフラグ
            processVM.chkAPPROVAL_ORGN_OUTPUT_FLG_CHECKED = "";
            processVM.chkAPPROVAL_POST_OUTPUT_FLG = ""; // 承認役職出力順番及びフラグ
            processVM.chkAPPROVAL_POST_OUTPUT_FLG_CHECKED = "";
            processVM.chkAPPROVAL_USER_OUTPUT_FLG = ""; // 承認者出力順番及びフラグ
		 	processVM.chkAPPROVAL_USER_OUTPUT_FLG_CHECKED = "";
            processVM.chkAPPROVAL_DISPOSAL_OUTPUT_FLG = ""; // 承認処理区分出力順番及びフラグ
            processVM.chkAPPROVAL_DISPOSAL_OUTPUT_FLG_CHECKED = "";
            processVM.chkAPPROVAL_RESULT_OUTPUT_FLG = ""; // 承認結果出力順番及びフラグ
            processVM.chkAPPROVAL_RESULT_OUTPUT_FLG_CHECKED = "";
            processVM.chkAPPROVAL_COMMENT_OUTPUT_FLG = ""; // 承認コメント出力順番及びフラグ
            processVM.chkAPPROVAL_COMMENT_OUTPUT_FLG_CHECKED = "";

            // テキストボックス
            processVM.txtAPPROVAL_DATE_ORDER_NO = ""; // 承認日出力順番
            // All order-number text boxes start empty; in the edit path they are filled from the
            // stored approval decimals instead.
            processVM.txtAPPROVAL_ORGN_ORDER_NO = ""; // 承認部課出力順番
            processVM.txtAPPROVAL_POST_ORDER_NO = ""; // 承認役職出力順番
            processVM.txtAPPROVAL_USER_ORDER_NO = ""; // 承認者出力順番
            processVM.txtAPPROVAL_DISPOSAL_ORDER_NO = ""; // 承認処理区分出力順番
            processVM.txtAPPROVAL_RESULT_ORDER_NO = ""; // 承認結果出力順番
            processVM.txtAPPROVAL_COMMENT_ORDER_NO = ""; // 承認コメント出力順番

            // 出力方向ドロップダウン
            processVM.selAPPROVAL_OUTPUT_DIRECTION_DIV = TagCom.getDirectionTag("", "0");

            /* ****************************** */
            /* *** 下段：履歴管理         ***  */
            /* ****************************** */
            // ラジオ
            processVM.selAPPROVAL_HISTORY_FLG = TagCom.getApprovalHistoryFlgTag("");


            /* ****************************** */
            /* *** 下段：モニター表示 下段2 ***  */
            /* ****************************** */
            // モニター表示シート名
            processVM.txtAPPROVAL_OUTPUT_SHEET_NAME = "";
            // モニター表示セル位置
            processVM.txtAPPROVAL_OUTPUT_CELL_POSITION = "";

            // 処理予定データエントリ時タブ表示設定(工程番号) シート名
            processVM.txtINPUT_FORM_SHEET_NAME_PROCESS_NO = "";
            // 処理予定データエントリ時タブ表示設定(工程番号) セル位置
            processVM.txtINPUT_FORM_CELL_POSITION_PROCESS_NO = "";

            // 処理予定データエントリ時タブ表示設定(工程名称) シート名
            processVM.txtINPUT_FORM_SHEET_NAME_PROCESS_NM = "";
            // 処理予定データエントリ時タブ表示設定(工程名称) セル位置
            processVM.txtINPUT_FORM_CELL_POSITION_PROCESS_NM = "";

            // The same session key is written by convertCorrection, so a reader of this key gets
            // whichever form was built last, new or edit.
            this.getScmSession().setSessionOutputValue("InputFormMaintenanceProcessInput", processVM);

        } catch (Exception e) {

            // Every exception type is caught here, including runtime ones, and passed on for
            // wrapping as a system exception.
            this.throwScmSystemException(e);

        } finally {

            // Runs on success and on failure, so each startConvert above is matched by an end log.
            this.endConvert();

        }
    }

    /**
     * 修正時のセッションデータを作成する
     *
     * @param controllerObject コントローラーオブジェクト
     * @param eventResult 入力帳票のデータを格納しているインスタンス
     * @param formatFile 現在入力帳票に登録されているExcelファイル
     * @throws SystemException システム例外
     * @throws ApplicationException アプリケーション例外
      */

    public void convertCorrection(HttpServletRequest request,
    		MInputFormMaintenanceProcessCorrectionControllerObject controllerObject,
    		MInputFormMaintenanceProcessCorrectionEventResult eventResult,
    		ScmFileTempObject formatFile
    	)
	throws SystemException,
		   ApplicationException {

       // 処理予定データエントリ時タブ表示設定の件数
       long daoObjectProcessSetup = 0l;

        // The edit path fills the same view model fields as convertNew, but takes them from
        // eventResult.daoObjectProcess, daoObjectApproval and daoObjectProcessSetup; a null
        // sub-object throws and ends up in the catch below.
        try {

            this.startConvert(); // 開始ログ出力

            DataGetCom dataGetCom = new DataGetCom();

            ParameterCom parameterCom = new ParameterCom();

            MInputFormMaintenanceProcessInputFormVM processVM = new MInputFormMaintenanceProcessInputFormVM();

            // 入力帳票コード(hidden)
            processVM.hdnINPUT_FORM_CD = controllerObject.strINPUT_FORM_CD;

            // 入力帳票バージョンコード(hidden)
            processVM.hdnINPUT_FORM_VERSION_CD = controllerObject.strINPUT_FORM_VERSION_CD;

            /* ****************************** */
            /* *** 下段:工程履歴番号 ***     */
            /* ****************************** */
            // BPW分類名
            String strCategoryCd =  dataGetCom.getBpwCategoryCd(eventResult.daoObjectProcess.strPROCESS_DEF_CD);
            // The category is looked up from the stored process definition code and then used
            // twice: to preselect the category list and, together with the process code, to build
            // the process name list.
            processVM.selCATEGORY_CD = TagCom.getBPWCategoryListTag(strCategoryCd);

			// 処理名
            processVM.selPROCESS_DEF_CD = TagCom.getProcessDefListTag(eventResult.daoObjectProcess.strPROCESS_DEF_CD, strCategoryCd);
			// 選択した工程(処理名)(hidden)
			processVM.hdnPROCESS_DEF_CD_BEFORE = eventResult.daoObjectProcess.strPROCESS_DEF_CD;
            // シート一覧
			processVM.arySheetName = this.getExcelSheetName(formatFile.getBytes());

         // エントリーベース設定が存在する場合、入力不可
            if (dataGetCom.getPttnEntryBasicDataCount(controllerObject.strINPUT_FORM_CD, controllerObject.strINPUT_FORM_VERSION_CD, controllerObject.strPROCESS_DEF_CD) > 0) {
            	// This check uses the controller object's process code, not the one stored in
            	// eventResult, so the two can differ when a different process has been picked on
            	// screen.
            	processVM.blnEntryEnableFlg = false;
            	processVM.dspENTRY_NOT_ENABLE_MESSAGE = DataGetCom.getMessage("sprist.sep.label_minputformmaintenance_process_entry_not_enable_message");
            } else {
            	processVM.blnEntryEnableFlg = true;
            	processVM.dspENTRY_NOT_ENABLE_MESSAGE = "";
            }

            /* ****************************** */
            /* *** センター：PDF設定     ***  */
            /* ****************************** */

            // PDF設定可否フラグを取得する
            processVM.strPDF_SETUP_DIV = parameterCom.getPdfSetUp();

            // PDF_STAMP_DIV
            processVM.selPDF_STAMP_DIV = TagCom.getPdfStampDiv(eventResult.daoObjectProcess.strPDF_STAMP_DIV);
            // PDF_STAMP_DIV_FORMAT
            processVM.selSTAMP_DATE_FORMAT_DIV = TagCom.getStampDateFormatDiv(eventResult.daoObjectProcess.strSTAMP_DATE_FORMAT_DIV);

            /* ****************************** */
            /* *** 下段：モニター表示       ***  */
            /* ****************************** */
            // 出力セットアップ内容
            processVM.hdnAPPROVAL_OUTPUT_SETUP_DIV = eventResult.daoObjectApproval.strAPPROVAL_OUTPUT_SETUP_DIV;
            // The hidden field keeps the raw stored setup value, and the dropdown is built with
            // that value preselected.
            processVM.selAPPROVAL_OUTPUT_SETUP_DIV = TagCom.getApprovalOutputSetupTag(eventResult.daoObjectApproval.strAPPROVAL_OUTPUT_SETUP_DIV, "1");

            // 各種設定内容 チェックボックス
            processVM.chkAPPROVAL_DATE_OUTPUT_FLG = eventResult.daoObjectApproval.strAPPROVAL_DATE_OUTPUT_FLG; 	// 承認日出力順番及びフラグ
            // The raw stored flags are copied first; the checked-attribute strings are derived
            // from them further down, after the process-setup rows are read.
            processVM.chkAPPROVAL_ORGN_OUTPUT_FLG = eventResult.daoObjectApproval.strAPPROVAL_ORGN_OUTPUT_FLG; 	// 承認部課出力順番及びフラグ
            processVM.chkAPPROVAL_POST_OUTPUT_FLG = eventResult.daoObjectApproval.strAPPROVAL_POST_OUTPUT_FLG; 	// 承認役職出力順番及びフラグ
            processVM.chkAPPROVAL_USER_OUTPUT_FLG = eventResult.daoObjectApproval.strAPPROVAL_USER_OUTPUT_FLG; 	// 承認者出力順番及びフラグ
            processVM.chkAPPROVAL_DISPOSAL_OUTPUT_FLG = eventResult.daoObjectApproval.strAPPROVAL_DISPOSAL_OUTPUT_FLG; // 承認処理区分出力順番及びフラグ
            processVM.chkAPPROVAL_RESULT_OUTPUT_FLG = eventResult.daoObjectApproval.strAPPROVAL_RESULT_OUTPUT_FLG; // 承認結果出力順番及びフラグ
            processVM.chkAPPROVAL_COMMENT_OUTPUT_FLG = eventResult.daoObjectApproval.strAPPROVAL_COMMENT_OUTPUT_FLG; // 承認コメント出力順番及びフラグ

            //処理予定データエントリ時タブ表示設定  取得
            daoObjectProcessSetup = eventResult.daoObjectProcessSetup.length;
            //対象データが存在しない場合空文字をセットする
            if (daoObjectProcessSetup == 0) {
                // 処理予定データエントリ時タブ表示設定(工程番号) シート名
                processVM.txtINPUT_FORM_SHEET_NAME_PROCESS_NO = "";
                // 処理予定データエントリ時タブ表示設定(工程番号) セル位置
                processVM.txtINPUT_FORM_CELL_POSITION_PROCESS_NO = "";

                // 処理予定データエントリ時タブ表示設定(工程名称) シート名
                processVM.txtINPUT_FORM_SHEET_NAME_PROCESS_NM = "";
                // 処理予定データエントリ時タブ表示設定(工程名称) セル位置
                processVM.txtINPUT_FORM_CELL_POSITION_PROCESS_NM = "";
            }else {
                // Each setup row fills one pair of fields: a row whose division is "01" fills the
                // process-number sheet and cell, and any other value fills the process-name pair.
                // With rows ["01", "02"] both pairs are filled; with two "01" rows the later row
                // wins. String.valueOf turns a null division into "null", which takes the
                // process-name branch. When only one kind of row exists, the other pair is not
                // assigned here.
                for (int i=0; i < daoObjectProcessSetup; i++ ) {
                    //工程番号の場合値セット
                    if ( String.valueOf(eventResult.daoObjectProcessSetup[i].strINPUT_FORM_PROCESS_DIV).equals("01")) {
                        // 処理予定データエントリ時タブ表示設定(工程番号) シート名
                        processVM.txtINPUT_FORM_SHEET_NAME_PROCESS_NO = DataUtil.toString(eventResult.daoObjectProcessSetup[i].strINPUT_FORM_SHEET_NAME);
                        // 処理予定データエントリ時タブ表示設定(工程番号) セル位置
                        processVM.txtINPUT_FORM_CELL_POSITION_PROCESS_NO = DataUtil.toString(eventResult.daoObjectProcessSetup[i].strINPUT_FORM_CELL_POSITION);

                    }else {
                        // 処理予定データエントリ時タブ表示設定(工程名称) シート名
                        processVM.txtINPUT_FORM_SHEET_NAME_PROCESS_NM = DataUtil.toString(eventResult.daoObjectProcessSetup[i].strINPUT_FORM_SHEET_NAME);
                        // 処理予定データエントリ時タブ表示設定(工程名称) セル位置
                        processVM.txtINPUT_FORM_CELL_POSITION_PROCESS_NM = DataUtil.toString(eventResult.daoObjectProcessSetup[i].strINPUT_FORM_CELL_POSITION);
                    }

                }
            }

            // A flag equal to "1" marks its checkbox with the HTML attribute value "checked", and
            // any other value leaves it empty. Because equals is called on the stored flag, a null
            // flag throws NullPointerException, which the catch then wraps.
            if (processVM.chkAPPROVAL_DATE_OUTPUT_FLG.equals("1")) {
                processVM.chkAPPROVAL_DATE_OUTPUT_FLG_CHECKED = "checked";
            }else {
                processVM.chkAPPROVAL_DATE_OUTPUT_FLG_CHECKED = "";
            }

            if (processVM.chkAPPROVAL_ORGN_OUTPUT_FLG.equals("1")) {
                processVM.chkAPPROVAL_ORGN_OUTPUT_FLG_CHECKED = "checked";
            }else {
                processVM.chkAPPROVAL_ORGN_OUTPUT_FLG_CHECKED = "";
            }
            if (processVM.chkAPPROVAL_POST_OUTPUT_FLG.equals("1")) {
                processVM.chkAPPROVAL_POST_OUTPUT_FLG_CHECKED = "checked";
            }else {
                processVM.chkAPPROVAL_POST_OUTPUT_FLG_CHECKED = "";
            }
            if (processVM.chkAPPROVAL_USER_OUTPUT_FLG.equals("1")) {
                processVM.chkAPPROVAL_USER_OUTPUT_FLG_CHECKED = "checked";
            }else {
                processVM.chkAPPROVAL_USER_OUTPUT_FLG_CHECKED = "";
            }
            if (processVM.chkAPPROVAL_DISPOSAL_OUTPUT_FLG.equals("1")) {
                processVM.chkAPPROVAL_DISPOSAL_OUTPUT_FLG_CHECKED = "checked";
            }else {
                processVM.chkAPPROVAL_DISPOSAL_OUTPUT_FLG_CHECKED = "";
            }
            if (processVM.chkAPPROVAL_RESULT_OUTPUT_FLG.equals("1")) {
                processVM.chkAPPROVAL_RESULT_OUTPUT_FLG_CHECKED = "checked";
            }else {
                processVM.chkAPPROVAL_RESULT_OUTPUT_FLG_CHECKED = "";
            }
            if (processVM.chkAPPROVAL_COMMENT_OUTPUT_FLG.equals("1")) {
                processVM.chkAPPROVAL_COMMENT_OUTPUT_FLG_CHECKED = "checked";
            }else {
                processVM.chkAPPROVAL_COMMENT_OUTPUT_FLG_CHECKED = "";
            }

            // テキストボックス
            processVM.txtAPPROVAL_DATE_ORDER_NO = DataUtil.toString(eventResult.daoObjectApproval.bdecAPPROVAL_DATE_ORDER_NO); // 承認日出力順番
            // The order numbers are stored as decimals and converted to strings with
            // DataUtil.toString for the text boxes.
            processVM.txtAPPROVAL_ORGN_ORDER_NO = DataUtil.toString(eventResult.daoObjectApproval.bdecAPPROVAL_ORGN_ORDER_NO); // 承認部課出力順番
            processVM.txtAPPROVAL_POST_ORDER_NO = DataUtil.toString(eventResult.daoObjectApproval.bdecAPPROVAL_POST_ORDER_NO); // 承認役職出力順番
            processVM.txtAPPROVAL_USER_ORDER_NO = DataUtil.toString(eventResult.daoObjectApproval.bdecAPPROVAL_USER_ORDER_NO); // 承認者出力順番
            processVM.txtAPPROVAL_DISPOSAL_ORDER_NO = DataUtil.toString(eventResult.daoObjectApproval.bdecAPPROVAL_DISPOSAL_ORDER_NO); // 承認処理区分出力順番
            processVM.txtAPPROVAL_RESULT_ORDER_NO = DataUtil.toString(eventResult.daoObjectApproval.bdecAPPROVAL_RESULT_ORDER_NO); // 承認結果出力順番
            processVM.txtAPPROVAL_COMMENT_ORDER_NO = DataUtil.toString(eventResult.daoObjectApproval.bdecAPPROVAL_COMMENT_ORDER_NO); // 承認コメント出力順番

            // 出力方向ドロップダウン
            processVM.selAPPROVAL_OUTPUT_DIRECTION_DIV = TagCom.getDirectionTag(eventResult.daoObjectApproval.strAPPROVAL_OUTPUT_DIRECTION_DIV, "0");

            /* ****************************** */
            /* *** 下段：履歴管理         ***  */
            /* ****************************** */
            // ラジオ
            processVM.selAPPROVAL_HISTORY_FLG = TagCom.getApprovalHistoryFlgTag(eventResult.daoObjectApproval.strAPPROVAL_HISTORY_FLG);

            /* ****************************** */
            /* *** 下段：モニター表示 下段2 ***  */
            /* ****************************** */
            // モニター表示シート名
            processVM.txtAPPROVAL_OUTPUT_SHEET_NAME = eventResult.daoObjectApproval.strAPPROVAL_OUTPUT_SHEET_NAME;
            // モニター表示セル位置
            processVM.txtAPPROVAL_OUTPUT_CELL_POSITION = eventResult.daoObjectApproval.strAPPROVAL_OUTPUT_CELL_POSITION;

            // The same session key as in convertNew, so the screen reads one location whether it
            // is showing a new or an edited process.
            this.getScmSession().setSessionOutputValue("InputFormMaintenanceProcessInput", processVM);

        } catch (Exception e) {

            // Any failure while reading the event result, including null sub-objects or flags, is
            // passed to throwScmSystemException.
            this.throwScmSystemException(e);

        } finally {

            // Ends the convert log whether the view model was stored or not.
            this.endConvert();

        }
    }


    /**
     * Excelファイルから取得したシート名をArrayListにして返す。
     *
     * @param bytes 現在入力帳票に設定されている・もしくはこれから設定するExcelデータ
     * @return ArrayList シート名リスト
     * @throws SystemException システム例外
     */
    protected ArrayList getExcelSheetName(byte[] bytes) throws SystemException {
        // Stays null unless getSheetList returns, so the caller only gets a list when the read
        // succeeds.
        ArrayList sheetNames = null;
        InputFormCom com = null;

        try {

            // A new InputFormCom is created on each call, and the raw Excel bytes are handed to it
            // to read the sheet names.
            com = new InputFormCom();
            sheetNames = com.getSheetList(bytes);

        } catch (Exception e) {
            // Failures while reading the sheet names, such as unreadable Excel data, go to
            // throwScmSystemException instead of reaching the caller directly.
            this.throwScmSystemException(e);
        }

        return sheetNames;
    }

}
