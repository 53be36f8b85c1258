/*
 * Checks a correction controller object before the correction service runs. validate() first picks
 * the back-service id, then runs the required-file, file-name-length and Excel-type checks in that
 * order, each reporting problems through createValidate with a message key and a label key. Each
 * check singles out an Excel import first read, meaning an empty input-window flag with a
 * non-empty import flag, and the import file is examined only in that state. A RequestException
 * from any check is passed straight up to the caller.
 */
package jp.co.elravex.sprist.sep.master.service;

import jp.co.intra_mart.framework.base.service.RequestException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.scm.common.util.DataUtil;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;
import jp.co.elravex.sprist.sep.common.service.SepValidator;
import jp.co.elravex.sprist.sep.comservice.DataCheckCom;

/**
 * 出力帳票マスタ訂正バリデーター
 *
 */
public class MOutputFormMaintenanceCorrectionValidator extends SepValidator {
    
    /**
     * コンストラクター
     * @param controller コントローラオブジェクト
     */
    public MOutputFormMaintenanceCorrectionValidator(SepServiceController controller) {

        // The message group and the default back-service id are fixed here; validate() may replace
        // the id with an import-specific one.
        super("sep_moutputformmaintenance",
                "error_after_correction_master_sid", controller);
    }

    
    /**
     * 入力チェック
     * @param controllerObj コントローラオブジェクト
     * @throws SystemException システムエラー
     * @throws RequestException リクエストエラー
     */
    public void validate(MOutputFormMaintenanceCorrectionControllerObject controllerObj)
    throws SystemException, RequestException {
        
        try {
            // startValidate is matched by endValidate in finally, so the validation phase closes
            // even when a check throws.
            startValidate();
            
            // バックサービスIDを設定
            if(DataUtil.isNull(controllerObj.strInputWindowFlg)){
                
                // The back-service id changes only when the window flag is empty: import flag "1"
                // selects the setup-file id, "2" the all-import id, and any other value keeps the
                // constructor's id. A null import flag here makes equals throw, which is wrapped
                // as a system error.
                if(controllerObj.strFileImportDivFlg.equals("1")){
                    strBackServiceID = "error_after_correction_setupfile_master_sid";
                }
                else if(controllerObj.strFileImportDivFlg.equals("2")){
                    strBackServiceID = "error_after_all_import_file_sid";
                }
            }
            
            // 必須チェックのチェック
            checkIndispensable(controllerObj);
            
            // 桁数のチェック
            checkDataLength(controllerObj);
                        
            // ファイルの種類をチェック
            checkFileType(controllerObj);

        } catch (RequestException e) {
            throw e;
        } catch (ScmSystemException e) {
            // Request errors and already-wrapped system errors pass through; only other exceptions
            // are wrapped below.
            throw e;
        } catch (Exception e) {
            throwScmSystemException(e);
        } finally {
            endValidate();
        }
    }

    /**
     * 必須チェック
     * @param controllerObj コントローラオブジェクト
     * @throws RequestException リクエストエラー
     * @throws SystemException システムエラー
     */
    private void checkIndispensable(MOutputFormMaintenanceCorrectionControllerObject controllerObj)
    throws RequestException, SystemException {
        try {

            // Two separate checks follow: the format-file check depends on strEntryDivFlg, while
            // the import-file check depends only on the import first-read state.
            startValidate("checkIndispensable");

            // エントリーセクションと連動してファイル選択が必須
            if(!DataUtil.isNull(controllerObj.strEntryDivFlg)){
                // The format file is required only when strEntryDivFlg has a value. On an Excel
                // import first read, a missing format file is reported only for import flag "1",
                // so flag "2" allows it; in every other request state a missing file is reported.
                if (controllerObj.objFormatFile == null || controllerObj.objFormatFile.isEmpty()) {
                    if(DataUtil.isNull(controllerObj.strInputWindowFlg) && !DataUtil.isNull(controllerObj.strFileImportDivFlg)){
                        // 初回読込時
                        if(controllerObj.strFileImportDivFlg.equals("1")){
                            // Excelインポート時
                            // ファイルが入力されていません。
                            createValidate("sprist.scm.W-00-052",
                                    "sprist.sep.label_outputformmaintenance_format_file_select_name", null);
                        }
                    }
                    else{
                        // ファイルが入力されていません。
                        createValidate("sprist.scm.W-00-052",
                                "sprist.sep.label_outputformmaintenance_format_file_select_name", null);
                    }
                }
            }

            // Excelインポート時のインポートファイル必須チェック
            if(DataUtil.isNull(controllerObj.strInputWindowFlg) && !DataUtil.isNull(controllerObj.strFileImportDivFlg)){
                // 初回読込時のインポートファイルの存在チェック
                if (controllerObj.objImportFile == null || controllerObj.objImportFile.isEmpty()) {
                    // ファイルが入力されていません。
                    createValidate("sprist.scm.W-00-052",
                            "sprist.sep.label_outputformmaintenance_import_file_name", null);
                }
            }
            
        } catch (RequestException e) {
            // RequestException passes through; any other failure, such as reading a null flag, is
            // wrapped with the method name.
            throw e;
        } catch (Exception e) {
            throwScmSystemException("checkIndispensable", e,
                    "");
        } finally {
            endValidate("checkIndispensable");
        }
    }

    /**
     * 桁数チェック
     * @param controllerObj コントローラオブジェクト
     * @throws RequestException リクエストエラー
     * @throws SystemException システムエラー
     */
    public void checkDataLength(MOutputFormMaintenanceCorrectionControllerObject controllerObj) throws RequestException,
            SystemException {
        try {

            // Both file names are held to the limit of 255 passed to
            // DataCheckCom.checkStringDigit; an empty or absent format file skips its check.
            startValidate("checkDataLength");

            // フォーマットファイル名の桁数チェック
            if (controllerObj.objFormatFile != null && !controllerObj.objFormatFile.isEmpty()
                    && !DataCheckCom.checkStringDigit(controllerObj.objFormatFile.getFileName(), 255L)) {
                // Both branches add the same W-00-004 message with the format-file label, so the
                // import state does not change the result here.
                if(DataUtil.isNull(controllerObj.strInputWindowFlg) && !DataUtil.isNull(controllerObj.strFileImportDivFlg)){
                    // Excelインポート時
                    // フォーマットファイル名が長すぎます。
                    createValidate("sprist.scm.W-00-004", "sprist.sep.label_outputformmaintenance_format_file_select_name" , null);
                }
                else{
                    // フォーマットファイル名が長すぎます。
                    createValidate("sprist.scm.W-00-004", "sprist.sep.label_outputformmaintenance_format_file_select_name" , null);
                }
            }
            
            // Excelインポート時のインポートファイル名の桁数チェック
            if(DataUtil.isNull(controllerObj.strInputWindowFlg) && !DataUtil.isNull(controllerObj.strFileImportDivFlg)){
                // The import file name gets the same 255 limit, but only on an Excel import first
                // read.
                if (!DataCheckCom.checkStringDigit(controllerObj.objImportFile.getFileName(), 255L)) {
                    // インポートファイル名が長すぎます。
                    createValidate("sprist.scm.W-00-004", "sprist.sep.label_outputformmaintenance_import_file_name" , null);
                }
            }
            
        } catch (RequestException e) {
            throw e;
        } catch (Exception e) {
            throwScmSystemException("checkDataLength", e,
                    "");
        } finally {
            // endValidate in finally closes the "checkDataLength" phase opened at the top.
            endValidate("checkDataLength");
        }
    }

    /**
     * ファイルの種類をチェック
     * 
     * @param controllerObj コントローラオブジェクト
     * @throws RequestException リクエストエラー
     * @throws SystemException システムエラー
     */
    public void checkFileType(MOutputFormMaintenanceCorrectionControllerObject controllerObj) throws RequestException, SystemException {

        try {

            // Excel type is judged from the file bytes by DataCheckCom.isExcelFile, not from the
            // file name.
            startValidate("checkFileType");
            
            // This repeats the emptiness check from checkIndispensable but without the
            // strEntryDivFlg condition, so a missing format file is reported here whatever the
            // entry flag holds.
            if (controllerObj.objFormatFile == null || controllerObj.objFormatFile.isEmpty()) {
                // ファイルが入力されていません。
                if(DataUtil.isNull(controllerObj.strInputWindowFlg) && !DataUtil.isNull(controllerObj.strFileImportDivFlg)){
                    // Excelインポート時
                    createValidate("sprist.scm.W-00-052", "sprist.sep.label_outputformmaintenance_format_file_select_name" , null);
                }
                else{
                    // Same W-00-052 message and label as the import branch above.
                    createValidate("sprist.scm.W-00-052", "sprist.sep.label_outputformmaintenance_format_file_select_name" , null);
                }
            }

            // フォーマットファイルがExcel形式かどうかをチェック
            if (!DataCheckCom.isExcelFile(controllerObj.objFormatFile
                    .getBytes())) {
                // フォーマットファイル指定ありの場合、Excel形式のフォーマットファイルを指定してください。
                if(DataUtil.isNull(controllerObj.strInputWindowFlg) && !DataUtil.isNull(controllerObj.strFileImportDivFlg)){
                    // Excelインポート時
                    createValidate("sprist.scm.W-00-060", "sprist.sep.label_outputformmaintenance_format_file_select_name" , null);
                }
                else{
                    // Same W-00-060 message and label as the import branch, so the request state
                    // does not change what is reported for a non-Excel format file.
                    createValidate("sprist.scm.W-00-060", "sprist.sep.label_outputformmaintenance_format_file_select_name" , null);
                }
            }
            
            // Excelインポート時のインポートファイルがExcel形式かどうかをチェック
            if(DataUtil.isNull(controllerObj.strInputWindowFlg) && !DataUtil.isNull(controllerObj.strFileImportDivFlg)){
                // On an Excel import first read, the import file's bytes must pass the same Excel
                // test, reported with the import-file label.
                if (!DataCheckCom.isExcelFile(controllerObj.objImportFile.getBytes())) {
                    // Excel形式のインポートファイルを指定してください。
                    createValidate("sprist.scm.W-00-060", "sprist.sep.label_outputformmaintenance_import_file_name" , null);
                }
            }
            
        } catch (RequestException e) {
            throw e;
        } catch (Exception e) {
            // Non-request failures are wrapped with the method name so the failing check can be
            // told apart.
            throwScmSystemException("checkFileType", e,
                    "");
        } finally {
            endValidate("checkFileType");
        }
    }
}
