/*
 * Registers a new generic form entry, or rewrites an existing one, from an uploaded Excel input
 * form inside one business transaction. service decompresses the upload when flagged, rejects
 * non-Excel data, and takes the form version from master (new entry) or from the stored basic data
 * (change/delete). It then auto-numbers new entries, passes the sheet data to the add-on biz, may
 * snapshot history, and rewrites basic data through entryEntryBasicData. After that it
 * re-registers extraction SQL and user data, notifies present-request cooperation, removes
 * temporary network files, and saves the Excel file and attachments. The two fields are set only
 * when service makes a history snapshot, and restoreHistory uses them afterwards to put that
 * snapshot back as the current file.
 */
package jp.co.elravex.sprist.sep.formselect.event;

import java.math.BigDecimal;
import java.util.ArrayList;

import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.scm.common.comservice.ExceptionCom;
import jp.co.elravex.sprist.scm.common.comservice.NetworkDirCom;
import jp.co.elravex.sprist.scm.common.comservice.ScmFileObject;
import jp.co.elravex.sprist.scm.common.util.DataUtil;
import jp.co.elravex.sprist.scm.common.util.DateUtil;
import jp.co.elravex.sprist.sep.common.event.SepBiz;
import jp.co.elravex.sprist.sep.common.event.SepEvent;
import jp.co.elravex.sprist.sep.comobject.SepDataExtractSqlDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepEntryBasicDataDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepInputFormProcessDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepMInputFormDAOObject;
import jp.co.elravex.sprist.sep.comservice.AttachFileCom;
import jp.co.elravex.sprist.sep.comservice.DataCheckCom;
import jp.co.elravex.sprist.sep.comservice.DataGetCom;
import jp.co.elravex.sprist.sep.comservice.FileManagerCom;
import jp.co.elravex.sprist.sep.comservice.GZipCom;
import jp.co.elravex.sprist.sep.comservice.InputFormAutoNoCom;
import jp.co.elravex.sprist.sep.comservice.InputFormCom;
import jp.co.elravex.sprist.sep.comservice.InputFormDataObject;
import jp.co.elravex.sprist.sep.comservice.MakeHistoryCom;
import jp.co.elravex.sprist.sep.comservice.MasterGetCom;
import jp.co.elravex.sprist.sep.comservice.ReadExcelCom;
import jp.co.elravex.sprist.sep.formselect.dao.AddOnEntryDAOIF;
import jp.co.elravex.sprist.sep.formselect.dao.FormSelectEntryDAOIF;
import jp.co.elravex.sprist.sep.presentrequest.PresentRequestCooperationIF;
import jp.co.elravex.sprist.sep.presentrequest.PresentRequestCooperationManager;

/**
 * データ登録（汎用）登録ロジック
 */
public class FormSelectEntryBiz extends SepBiz {
    
    /**
     * Pattern number for which service created a history snapshot; it stays null when no snapshot
     * was made, and restoreHistory then returns without doing anything.
     */
    String strMakePttnNo;
    /**
     * History number returned by makeHistory, converted with DataUtil.toString; it is only
     * meaningful together with strMakePttnNo.
     */
    String strMakeHistoryNo;

    /**
     * コンストラクタ
     */
    public FormSelectEntryBiz(SepEvent argEvent){
        super(argEvent);
    }
    
    /**
     * 登録処理
     * @param dao
     * @param param
     * @param addOnDao
     * @param biz
     * @return FormSelectEntryEventResult
     * @throws SystemException 
     * @throws ApplicationException 
     */
    @SuppressWarnings({ "unchecked", "rawtypes" })
    public FormSelectEntryEventResult service(FormSelectEntryDAOIF dao,
            		FormSelectEntryEvent param, AddOnEntryDAOIF addOnDao,FormSelectAddOnEntryBiz biz)
                    throws SystemException, ApplicationException {

        FormSelectEntryEventResult result = null;
        InputFormAutoNoCom inputFormAutoNoCom = null;
        ReadExcelCom readExcelCom = null;
        SepEntryBasicDataDAOObject exBasicData = null;
        String strINPUT_FORM_ENTRY_USER_CD = null;
        String strTARGET_COMPANY_CD = null;
        String strTARGET_ORGN_CD = null;
        String strLAST_UPDATE_YMDHMS = null;
        InputFormCom inputFormCom = null;
        FileManagerCom fileManagerCom = null;
        SepMInputFormDAOObject mInputFormDAOObject = null;
        NetworkDirCom networkDir = null;
        // Never changed from 0, so attachments are always handled against history number 0, the
        // current data.
        long entryHistoryNo = 0;
        String pttnNo = null;
        String entryDateTime = null;
        String userID = null;
        String inputFormCd = null;
        // Only built for change/delete; for a new entry it stays null and is still passed to
        // deleteAttachFile.
        ArrayList deleteFileList = null;

        // startBiz here and endBiz in the finally block bracket the whole registration as one
        // transaction, including on failure.
        try {
            // トランザクションの開始
            startBiz();
            DataGetCom dataGetCom = new DataGetCom();
            MakeHistoryCom makeHistoryCom = new MakeHistoryCom();
            MasterGetCom masterGetCom = new MasterGetCom();
            // 現在日時を取得
            entryDateTime = DateUtil.toDateFormat(DateUtil.getSysDate(),"yyyy/MM/dd|HH:mm:ss");
            // ログインユーザのユーザコードを取得
            userID = param.getUserInfo().getUserID();
            // パターン番号の取得
            pttnNo = param.getPttnNo();
            // Entry division "01" selects the new-entry path; any other value takes the
            // change/delete path, which requires existing basic data.
            boolean insertWorkFlag = param.getEntryDiv().equals("01"); // 新規登録の場合はTrue
            // 結果ObjectCom生成
            result = new FormSelectEntryEventResult();
            //入力フォームの最新のバージョン番号を取得する
            inputFormCd = param.getInputFormCd();
            // Highest version of the form in master. A new entry must have been filled in on
            // exactly this version; for change/delete it is overwritten below with the stored
            // version.
            String inputFormVersionCd = masterGetCom.getExMInputFormMaxVersion(inputFormCd);
            
            if (insertWorkFlag) {
                // 入力フォーム最新バージョンのチェックを行う いれかわってないか
                if (!inputFormVersionCd.equals(param.getInputFormVersionCd())) {
                    // The client's form version differs from the latest in master, so the form was
                    // replaced after download; the entry is rejected with a warning message.
                    String msg = DataGetCom.getMessage("sprist.scm.W-00-030", null, null);
                    ExceptionCom.throwApExceptionClose(msg);
                }
            } else {

                // 基本データ取得
                exBasicData = dataGetCom.getExEntryBasicData(pttnNo, 0L);
                // 取得できない場合はエラー
                if (exBasicData == null) {
                    // Basic data is read with history number 0, the current row; no row means the
                    // entry to change no longer exists.
                    String msg = DataGetCom.getMessage("sprist.scm.W-00-028", null, null);
                    ExceptionCom.throwApExceptionClose(msg);
                }
                // Change/delete keeps the version the entry was created with, so the sheet is read
                // with the layout it was built on, even if master now has a newer version.
                inputFormVersionCd = exBasicData.strINPUT_FORM_VERSION_CD;
            }
            // 入力フォーム情報・バイナリファイル取得
            inputFormCom = new InputFormCom(inputFormCd, inputFormVersionCd, userID);
            inputFormCom.setErrorBackInfo(true);
            mInputFormDAOObject = inputFormCom.getMInputFormDAOObject();
            
            // Path of the current (history 0) data file for this pattern. It is also the directory
            // deleted as a temporary upload after a successful new entry.
            String dirOfPhysicalFileName = DataGetCom.getInputFormDataFilePath(pttnNo, String.valueOf(0L));
            // The logical file name comes from the format file name in the form master, not from
            // the uploaded file.
            String fileOfLogicalFileName = new FileManagerCom(mInputFormDAOObject.strFORMAT_FILE_NAME, param.getUserInfo().getUserID()).getLogicalFileName();
            //入力フォームファイルのデータを取得
            byte[] byteFileData = getFileBytes(param.inputFormFile);

            // Excelファイルの時のみ登録
            if (!DataCheckCom.isExcelFile(byteFileData)) {
                // Checked on the decompressed bytes, so a GZip-compressed Excel upload passes
                // while any other content is rejected.
                String msg = DataGetCom.getMessage("sprist.sep.W-01-047", null, null);
                ExceptionCom.throwApExceptionClose(msg);
            }

            // 物理ファイル名を取得、なければ作成
            if (insertWorkFlag) {
                // 新規登録の場合
                fileManagerCom = new FileManagerCom(dirOfPhysicalFileName, fileOfLogicalFileName, byteFileData, param.getUserInfo().getUserID());
            }else {
                // 変更・削除の場合
                fileManagerCom = new FileManagerCom(dirOfPhysicalFileName, fileOfLogicalFileName, exBasicData.strINPUT_FORM_FILE_NAME, byteFileData, param.getUserInfo().getUserID());
            }
            // 読み込んだExcelファイルを
            //Byteファイルデータに設定します
            inputFormCom.setByteFileData(byteFileData);
           
            // Auto-numbering applies only to new entries. getAutoNo must run before
            // outputAutoNoData2XlsCell writes the numbers into cells, and the numbering is
            // persisted later by update(), only after basic data is registered.
            if (insertWorkFlag) {
                // Excelを読み込み、Excelを変更します。入力フォーム自動採番
                inputFormAutoNoCom = new InputFormAutoNoCom(inputFormCom.getByteFileData(), pttnNo, param.getUserInfo()
                        .getUserID(), inputFormCd, inputFormVersionCd);
                inputFormAutoNoCom.getAutoNo();
                inputFormAutoNoCom.outputAutoNoData2XlsCell();
                //入力フォーム自動採番の際にExcelデータが変更された場合、変更されたExcelデータを保持し、Byteデータを保持します。
                if (inputFormAutoNoCom.isBlnChangeFlg()) {
                    // The bytes are replaced only when numbering changed the workbook, so the read
                    // below sees the numbered cells.
                    inputFormCom.setByteFileData(inputFormAutoNoCom.getByteFileData());
                }
                // New entries take owner, company and organisation from the request; change/delete
                // (below) uses the stored basic data and ignores the request values.
                strINPUT_FORM_ENTRY_USER_CD = param.strINPUT_FORM_ENTRY_USER_CD;
                strTARGET_COMPANY_CD = param.strTARGET_COMPANY_CD;
                strTARGET_ORGN_CD = param.strTARGET_ORGN_CD;

            } else {
                strINPUT_FORM_ENTRY_USER_CD = exBasicData.strINPUT_FORM_ENTRY_USER_CD;
                strTARGET_COMPANY_CD = exBasicData.strCOMPANY_CD;
                strTARGET_ORGN_CD = exBasicData.strORGN_CD;
                // The client's last-update timestamp is only used as the argument to makeHistory.
                strLAST_UPDATE_YMDHMS = param.strLAST_UPDATE_YMDHMS;
                //削除した添付ファイルIDをArrayListに設定
                deleteFileList = new ArrayList();
                // An empty delete array gives an empty list, so no attachment is removed.
                for (int i = 0; i < param.strAttachFileDelete.length; i++) {
                    deleteFileList.add(param.strAttachFileDelete[i]);
                }
            }
            //添付ファイルをArrayListに設定
            ArrayList attachFileList = new ArrayList();
            // Uploaded attachments are collected for both paths and saved at the end.
            for (int i = 0; i < param.attachFile.length; i++) {
                attachFileList.add(param.attachFile[i]);
            }
            
            //入力フォームデータを読み込む
            InputFormDataObject inputFormDataObject = inputFormCom.readInputFormFileData();

            // Common fields seen by the add-on biz: a new entry gets a blank pattern number and
            // blank audit fields; the local pttnNo is not changed by this.
            if (insertWorkFlag) {
                // 基本データに渡す共通パラメータ部分の設定
                param.setPttnNo("");
                param.setInputFormEntryUserCd(param.strINPUT_FORM_ENTRY_USER_CD);
                param.setCompanyCd(param.strTARGET_COMPANY_CD);
                param.setOrgnCd(param.strTARGET_ORGN_CD);
                param.setEntryUserCd("");
                param.setEntryDate("");
                param.setLastUpdateUserCd("");
                param.setLastUpdateYmdhms("");
            } else {
                // 基本データに渡す共通パラメータ部分の設定
                param.setPttnNo(pttnNo);
                // Change/delete passes the stored owner and audit values, so the add-on biz sees
                // the entry as it currently is.
                param.setInputFormEntryUserCd(exBasicData.strINPUT_FORM_ENTRY_USER_CD);
                param.setCompanyCd(exBasicData.strCOMPANY_CD);
                param.setOrgnCd(exBasicData.strORGN_CD);
                param.setEntryUserCd(exBasicData.strENTRY_USER_CD);
                param.setEntryDate(exBasicData.strENTRY_DATE);
                param.setLastUpdateUserCd(exBasicData.strLAST_UPDATE_USER_CD);
                param.setLastUpdateYmdhms(exBasicData.strLAST_UPDATE_YMDHMS);

            }
            
            //Excelデータを設定
            param.setXlsData(inputFormDataObject.getXlsData());
            
            //入力フォーム別
            biz.service(addOnDao, param);
            

            //入力フォームファイル保存、履歴作成要（変更、削除の場合）
            if (!insertWorkFlag
                    && (mInputFormDAOObject.strHISTORY_DATA_SAVE_FLG.equals("1")
                        || ((mInputFormDAOObject.strHISTORY_DATA_SAVE_FLG.equals("0") && !exBasicData.strWF_STATUS.equals("01") && !exBasicData.strWF_STATUS.equals("-")) && exBasicData.strPTTN_SITUATION_FLG.equals("0")))) {

                // History is made only for change/delete, when the save flag is "1", or the flag
                // is "0" with workflow status neither "01" nor "-" and situation flag "0".
                // Example: flag "0", status "11", situation "0" makes a snapshot; status "01" does
                // not.
                strMakeHistoryNo = DataUtil.toString(makeHistoryCom.makeHistory(pttnNo, strLAST_UPDATE_YMDHMS, true, null, null));
                // Setting this field arms restoreHistory for this pattern.
                strMakePttnNo = pttnNo;
            }
            

            // Builds and inserts the basic data row. On change/delete it deletes the old row
            // first, and its workflow-use value drives the cooperation call below.
            SepEntryBasicDataDAOObject entryBasicData = entryEntryBasicData(insertWorkFlag, pttnNo, entryDateTime, mInputFormDAOObject,
                    exBasicData, strINPUT_FORM_ENTRY_USER_CD, strTARGET_COMPANY_CD, strTARGET_ORGN_CD, userID, fileManagerCom.getPhysicalFileName(),dao);

            if (inputFormAutoNoCom != null) {
                // Non-null only for new entries; the numbering is committed after the basic data
                // insert succeeded.
                inputFormAutoNoCom.update();
            }
            // データ抽出SQL・ユーザデータの登録
            if (param.aryEntrySQL != null) {
                // A null SQL list leaves any registered extraction SQL untouched. A new entry
                // inserts rows numbered 1..n; change/delete first deletes all rows for the pattern
                // and then reinserts them with the same numbering.
                if (insertWorkFlag) {
                    // 新規
                    for (int i = 0; i < param.aryEntrySQL.size(); i++) {
                        SepDataExtractSqlDAOObject insSql = (SepDataExtractSqlDAOObject) param.aryEntrySQL.get(i);

                        inputFormCom.entrySQL(pttnNo, String.valueOf(i + 1), insSql.strDATA_EXTRACT_SQL, insSql.strSHEET_NAME,
                                insSql.strCELL_POSITION, userID, entryDateTime);
                    }
                } else {
                    // 変更・削除
                    inputFormCom.deleteSQL(pttnNo);
                    for (int i = 0; i < param.aryEntrySQL.size(); i++) {
                        SepDataExtractSqlDAOObject insSql = (SepDataExtractSqlDAOObject) param.aryEntrySQL.get(i);

                        inputFormCom.entrySQL(pttnNo, String.valueOf(i + 1), insSql.strDATA_EXTRACT_SQL, insSql.strSHEET_NAME,
                                insSql.strCELL_POSITION, userID, entryDateTime);
                    }
                }
            }
            //入力されたユーザデータを登録／更新
            inputFormCom.entryUserData(pttnNo, inputFormDataObject.getHeadValue(), inputFormDataObject.getDetailValue(),
                    insertWorkFlag);
            //依頼連携
            cooperationPresentRequest(entryBasicData.strWF_USE_DIV,entryBasicData.strINPUT_FORM_CD,pttnNo, DateUtil.toDateFormat(DateUtil.toDateType(entryDateTime, "yyyy/MM/dd|HH:mm:ss"), "yyyyMMdd"), entryBasicData.strINPUT_FORM_ENTRY_USER_CD, userID,param.strPRESENT_REQUEST_CD,param.strBACK_FLG);

            // 一時ファイル削除
            if (insertWorkFlag) {
                // ネットワーク上にあるExcelファイルを削除する
                networkDir = new NetworkDirCom(dirOfPhysicalFileName);
                // A new entry's upload directory is temporary, so failing to delete it is reported
                // as an error message.
                if (!networkDir.delete()) {
                    ExceptionCom.throwApExceptionClose(DataGetCom.getMessage("sprist.scm.E-00-002", null, null));
                }
            } else {
                // ネットワーク上にあるPDFファイルを削除する
                networkDir = new NetworkDirCom(DataGetCom.getInputFormDataPdfFilePath(pttnNo, String.valueOf(0L)));
                // On change/delete the stale PDF for history 0 is removed instead, so it can be
                // regenerated from the new data.
                if (!networkDir.delete()) {
                    ExceptionCom.throwApExceptionClose(DataGetCom.getMessage("sprist.scm.E-00-002", null, null));
                }
            }
            //Excel保存要の場合、物理ファイルとして保持
            if (mInputFormDAOObject.strEXCEL_SAVE_FLG.equals("1")) {
                // 入力フォーム自動採番で変更があった場合、自動採番後のデータを設定
                if (inputFormAutoNoCom != null && inputFormAutoNoCom.isBlnChangeFlg()) {
                    // The saved Excel must match the data that was read, so the auto-numbered
                    // workbook wins over the raw upload.
                    fileManagerCom.setBytes(inputFormAutoNoCom.getByteFileData());
                } else {
                    fileManagerCom.setBytes(byteFileData);
                }
                // Only runs when the form master's Excel-save flag is "1", matching the file name
                // recorded in basic data.
                fileManagerCom.saveFile();

            }
            //添付ファイル選択・削除処理
            AttachFileCom attachFileCom = new AttachFileCom(pttnNo, entryHistoryNo, param.getUserInfo().getLoginGroupID());
            //削除処理
            attachFileCom.deleteAttachFile(deleteFileList);
            //選択処理、履歴登録
            attachFileCom.saveAttachFile(attachFileList);
            
            // For example, pattern number "P1" gives "RESULT_SUCCESS:P1".
            result.strResultMsg = "RESULT_SUCCESS:" + pttnNo;
            result.strPttnNo = pttnNo;
            result.strWfUseDiv= entryBasicData.strWF_USE_DIV;

        } catch (ApplicationException e) {
            // Application errors are rethrown unchanged, without removing network files.
            throw e;
        } catch (ScmSystemException e) {
            // networkDir is assigned only once the temp-file step starts, so a failure earlier
            // leaves no directory to remove here.
            if (null != networkDir) {
                networkDir.delete();
            }
            throw e;
        } catch (Exception e) {
            if (null != networkDir) {
                networkDir.delete();
            }
            // Any other exception is handed to throwScmSystemException.
            throwScmSystemException(e);
        } finally {
            if (null != readExcelCom) {
                readExcelCom.close();
            }
            // Closes the transaction opened by startBiz whether or not the registration succeeded.
            endBiz();
        }
        return result;
    }

    /**
     * ファイルデータ取得（GZip圧縮時は解凍）
     * @param file ファイル
     * @return byte[]
     * @throws SystemException 
     */
    private byte[] getFileBytes(ScmFileObject file) throws SystemException {
        byte[] ret = null;

        // The header value "yes" marks a GZip-compressed upload, which is decompressed; any other
        // value returns the raw bytes.
        if (file.getEntityHeader("File-Compress-GZip").equals("yes")) {
            GZipCom gZipCom = new GZipCom(file.getBytes());
            ret = gZipCom.uncompress();
        } else {
            ret = file.getBytes();
        }

        return ret;
    }
    

    /**
     * 基本データ登録処理
     * @param insertWorkFlag 新規登録の場合はtrue
     * @return SepEntryBasicDataDAOObject
     * @throws ScmSystemException 
     */
    public SepEntryBasicDataDAOObject entryEntryBasicData(boolean insertWorkFlag,
    		String strPTTN_NO,String strLAST_UPDATE_YMDHMS,SepMInputFormDAOObject mifObj,SepEntryBasicDataDAOObject exObj,String strINPUT_FORM_ENTRY_USER_CD,
    		String strCOMPANY_CD,String strORGN_CD,String strLAST_UPDATE_USER_CD,
    		String strINPUT_FORM_FILE_NAME,
    		FormSelectEntryDAOIF dao) throws ScmSystemException {

        SepEntryBasicDataDAOObject rENTITY = null;
        SepInputFormProcessDAOObject[] mappingProcess = null;

        try {
        	// Each call builds a fresh row with history number 0 and delete flag "0". Process and
        	// approval fields start blank and are filled only for some change/delete cases.
        	rENTITY = new SepEntryBasicDataDAOObject();
        	rENTITY.strPTTN_NO = strPTTN_NO;
        	rENTITY.bdecHISTORY_NO = new BigDecimal(0L);
        	rENTITY.strINPUT_FORM_CD = mifObj.strINPUT_FORM_CD;
        	rENTITY.strINPUT_FORM_VERSION_CD = mifObj.strINPUT_FORM_VERSION_CD;
        	rENTITY.strPROCESS_CD = "";
        	rENTITY.strPROCESS_DEF_CD = "";
        	rENTITY.strAPPROVAL_STATUS = "";
        	rENTITY.strAPPROVAL_USER_CD = "";
        	rENTITY.strLAST_UPDATE_USER_CD = strLAST_UPDATE_USER_CD;
        	rENTITY.strLAST_UPDATE_YMDHMS = strLAST_UPDATE_YMDHMS;
        	rENTITY.strDELETE_FLG = "0";
            if (insertWorkFlag) {
                // Workflow use follows the form version's process master: one or more processes
                // gives "01", while a null or empty result gives "00".
                mappingProcess = new MasterGetCom().getExInputFormProcess(mifObj.strINPUT_FORM_CD, mifObj.strINPUT_FORM_VERSION_CD);
                if (mappingProcess != null && mappingProcess.length != 0) {
                	rENTITY.strWF_USE_DIV = "01"; // 使う
                } else {
                	rENTITY.strWF_USE_DIV = "00"; // 使わない
                }
                // The physical file name is recorded only when the form saves Excel; otherwise it
                // is blank.
                if (mifObj.strEXCEL_SAVE_FLG.equals("1")) {
                	rENTITY.strINPUT_FORM_FILE_NAME = strINPUT_FORM_FILE_NAME;
                } else {
                	rENTITY.strINPUT_FORM_FILE_NAME = "";
                }
                rENTITY.strDATA_ENTRY_DIV = "01"; // 新規
                rENTITY.strINPUT_FORM_ENTRY_USER_CD = strINPUT_FORM_ENTRY_USER_CD;
                rENTITY.strCOMPANY_CD = strCOMPANY_CD;
                rENTITY.strORGN_CD = strORGN_CD;
                rENTITY.strPTTN_SITUATION_FLG = "0";

                // For a new entry the registering user and time are also the creator and creation
                // date.
                rENTITY.strENTRY_USER_CD = strLAST_UPDATE_USER_CD;
                rENTITY.strENTRY_DATE = strLAST_UPDATE_YMDHMS;
            } else {
                // A stored entry with division "02" and workflow status "11" is turned back into a
                // new entry ("01") and keeps blank process codes. Otherwise the process codes and
                // division are carried over.
                if (exObj.strDATA_ENTRY_DIV.equals("02") && exObj.strWF_STATUS.equals("11")) {
                	rENTITY.strDATA_ENTRY_DIV = "01";
                } else {
                	rENTITY.strPROCESS_CD = exObj.strPROCESS_CD;
                	rENTITY.strPROCESS_DEF_CD = exObj.strPROCESS_DEF_CD;
                	rENTITY.strDATA_ENTRY_DIV = exObj.strDATA_ENTRY_DIV;
                }
                rENTITY.strWF_USE_DIV = exObj.strWF_USE_DIV;
                if (mifObj.strEXCEL_SAVE_FLG.equals("1")) {
                	rENTITY.strINPUT_FORM_FILE_NAME = exObj.strINPUT_FORM_FILE_NAME;
                } else {
                	rENTITY.strINPUT_FORM_FILE_NAME = "";
                }
                rENTITY.strINPUT_FORM_ENTRY_USER_CD = exObj.strINPUT_FORM_ENTRY_USER_CD;
                rENTITY.strCOMPANY_CD = exObj.strCOMPANY_CD;
                rENTITY.strORGN_CD = exObj.strORGN_CD;
                rENTITY.strPTTN_SITUATION_FLG = exObj.strPTTN_SITUATION_FLG;

                rENTITY.strENTRY_USER_CD = exObj.strENTRY_USER_CD;
                rENTITY.strENTRY_DATE = exObj.strENTRY_DATE;
                // The old row is deleted before the insert below, so change/delete acts as a
                // replace of the current basic data.
                dao.deleteData(strPTTN_NO, "SEP_ENTRY_BASIC_DATA");
            }
            // Workflow use "01" starts at status "01" and otherwise gets "-". An existing entry
            // with situation flag "0" also loses its process code; for example, a change with
            // workflow use "01" and situation "0" ends with status "01" and a blank process code.
            if (rENTITY.strWF_USE_DIV.equals("01")) {
            	rENTITY.strWF_STATUS = "01";
                if (exObj != null && exObj.strPTTN_SITUATION_FLG.equals("0")) {
                	rENTITY.strPROCESS_CD = "";
                }
            } else {
            	rENTITY.strWF_STATUS = "-";
            }
            dao.insertEntryBasicData(rENTITY);

        } catch (ScmSystemException e) {
            // System exceptions pass through unchanged; anything else is handed to
            // throwScmSystemException.
            throw e;

        } catch (Exception e) {
            throwScmSystemException(e);

        }
        return rENTITY;
    }

    /**
     * 入力フォームファイルを履歴から復旧
     * @throws SystemException 
     */
    public void restoreHistory() throws SystemException{
        NetworkDirCom networkDir = null;

        // Does nothing unless service made a history snapshot in this object.
        if (DataUtil.isNull(strMakePttnNo) || DataUtil.isNull(strMakeHistoryNo)) {
            return;
        }
            
        //入力フォームファイルの削除
        networkDir = new NetworkDirCom(DataGetCom.getInputFormDataFilePath(strMakePttnNo, String.valueOf(0L)));
        // The current file is removed first so the copy below replaces it; the delete result is
        // not checked.
        networkDir.delete();
        
        //入力フォームファイルの復旧
        networkDir = new NetworkDirCom(DataGetCom.getInputFormDataFilePath(strMakePttnNo, strMakeHistoryNo));
        // Copies the snapshot file back to the history 0 path of the same pattern.
        networkDir.copyTo(DataGetCom.getInputFormDataFilePath(strMakePttnNo, String.valueOf(0L)));

    }
    
    /**
     * 依頼連携
     * 依頼連携（ステータス更新（完了））
     * @param String wfUseDiv
     * @param String inputFormCd
     * @param String pttnNo
     * @param String updateDate
     * @param String presentRequestUserCd
     * @param String userId
     * @param String strPRESENT_REQUEST_CD
     * @param String strBACK_FLG
     * @throws SystemException
     * @throws ApplicationException
     */
    private void cooperationPresentRequest(String wfUseDiv,String inputFormCd,String pttnNo,String updateDate,String presentRequestUserCd,String userId,String strPRESENT_REQUEST_CD,String strBACK_FLG) throws SystemException,ApplicationException{
        PresentRequestCooperationIF presentRequestCooperation = null;
        try {
            // A failure to obtain the cooperation instance is re-raised as an application error
            // with the same message.
            presentRequestCooperation = new PresentRequestCooperationManager().getInstance();
        } catch (ApplicationException e) {
            ExceptionCom.throwApExceptionClose(e.getMessage());
        }
        // With no cooperation instance, the status update is skipped.
        if(presentRequestCooperation != null){
            // The update date arrives as yyyyMMdd, reformatted by service from its registration
            // timestamp.
            presentRequestCooperation.updateStatusEnd(inputFormCd, pttnNo, updateDate, presentRequestUserCd, userId,strPRESENT_REQUEST_CD,wfUseDiv,strBACK_FLG);
        }
    }

}
