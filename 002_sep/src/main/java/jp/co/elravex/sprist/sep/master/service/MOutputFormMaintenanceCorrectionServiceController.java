/*
 * Decides what the correction screen shows for an output form and keeps its format file in the
 * session. check() converts the request into a correction controller object and validates it only
 * when the file-select flag is "0". service() then takes the format file from one of four
 * branches, a lookup by form code, an Excel import, or the file already in the controller object
 * (two branches differing only in the window flag), sets the input-window flag in the session,
 * renders the Excel format view and saves the chosen file. The static helpers share one session
 * key, which the re-indicate controller also reads.
 */
package jp.co.elravex.sprist.sep.master.service;

import jp.co.intra_mart.framework.base.service.RequestException;
import jp.co.intra_mart.framework.base.service.ServiceResult;
import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.scm.common.comservice.ScmFileObject;
import jp.co.elravex.sprist.scm.common.comservice.ScmFileTempObject;
import jp.co.elravex.sprist.scm.common.util.DataUtil;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;
import jp.co.elravex.sprist.sep.common.service.SepServiceIF;
import jp.co.elravex.sprist.sep.comservice.service.IndicateExcelViewConverter;
import jp.co.elravex.sprist.sep.master.event.MOutputFormMaintenanceCorrectionEvent;
import jp.co.elravex.sprist.sep.master.event.MOutputFormMaintenanceCorrectionEventResult;
import jp.co.elravex.sprist.sep.master.event.MOutputFormMaintenanceEntryRequestSaveCom;
import jp.co.elravex.sprist.sep.master.event.MOutputFormMaintenanceImportEvent;
import jp.co.elravex.sprist.sep.master.event.MOutputFormMaintenanceImportEventResult;

/**
 * 出力帳票マスタ訂正判定コントローラー
 *
 */
public class MOutputFormMaintenanceCorrectionServiceController extends SepServiceController {

    /**
     * Filled by check() and read throughout service(), so check() must run first on the same
     * instance.
     */
    MOutputFormMaintenanceCorrectionControllerObject controllerObject;

    /** フォーマットファイルのセッション保存キー */
    private static final String CONTENTS_NAME_FORMAT_FILE = "EntryMOutputExcel";

    
    /**
     * Builds the controller object from the request and validates it only when strFileSelectDivFlg
     * is "0"; any other value skips validation, and a null flag makes equals throw, which ends as
     * a SystemException tagged "check".
     */
    public void check() throws RequestException, SystemException {

        MOutputFormMaintenanceCorrectionControllerConverter converter = null;
        MOutputFormMaintenanceCorrectionValidator validator = null;
        
        try {
            startCheck();

            // Controllerオブジェクトを生成してリクエストの値をセットする。
            converter = new MOutputFormMaintenanceCorrectionControllerConverter(this);

            // Validatorイベントオブジェクトを生成する。
            validator = new MOutputFormMaintenanceCorrectionValidator(this);
            // The converter result replaces the field on every check(), so nothing from an earlier
            // request on this instance survives.
            controllerObject = converter.convert(getRequest());
            
            if(controllerObject.strFileSelectDivFlg.equals("0")) {
                // Controllerのバリデーション処理を呼び出す。
                validator.validate(controllerObject);
            }

        } catch (RequestException e) {
            // RequestException from the validator is rethrown as is, so input errors are not
            // turned into system errors.
            throw e;
        } catch (ScmSystemException e) {
            throwSystemException(e);
        } catch (Exception e) {
            throwSystemException("check", e);
        } finally {
            endCheck();
        }
    }

    /**
     * @throws ApplicationException アプリケーションエラー
     * @throws SystemException システムエラー
     * @see jp.co.intra_mart.framework.base.service.ServiceConnector#service()
     */
    @Override
    public ServiceResult service() throws SystemException, ApplicationException {

        // 戻り値
        ServiceResult result = null;

        // イベントの戻り値
        MOutputFormMaintenanceCorrectionEventResult correctionEventResult = null;
        MOutputFormMaintenanceImportEventResult importEventResult = null;
        // objFormatFile collects the file chosen by whichever branch runs; it is the only value
        // the rendering and session-save steps after the branches use.
        ScmFileTempObject objFormatFile = null;
        ScmFileObject objScmFile = null;
        MOutputFormMaintenanceCorrectionEvent correctionEvent = null;
        MOutputFormMaintenanceImportEvent importEvent = null;
        MOutputFormMaintenanceEntryRequestSaveCom requestSaveCom = null;

        try {
            // 処理名とキー文字列を指定する。
            setKeyInfo("strOUTPUT_FORM_CD=" + controllerObject.strOUTPUT_FORM_CD);

            startService("sprist.sep.log_function.master.MOutputFormMaintenance",
                    "sprist.sep.log_disposal." + this.getClass().getName());


            // With an empty strInputWindowFlg, a non-empty form code wins first and import flag
            // "1" second; with any non-empty window flag the posted file is used, whatever the
            // form code or import flag hold.
            if(DataUtil.isNull(controllerObject.strInputWindowFlg)){
                // 入力ウィンドウ表示フラグが未設定の場合
                if (!DataUtil.isNull(controllerObject.strOUTPUT_FORM_CD)) {
                    // 帳票コードに紐づくデータを取得
                    correctionEvent =
                        (MOutputFormMaintenanceCorrectionEvent) createSepEvent(
                                "sep_moutputformmaintenance",
                                "MOutputFormMaintenanceCorrection", this);
                    // 変換したコントローラーのデータを保持する。
                    correctionEvent.strOUTPUT_FORM_CD = controllerObject.strOUTPUT_FORM_CD;
                    
                    // The event carries only the form code; its result supplies the stored format
                    // file for that code.
                    correctionEventResult = (MOutputFormMaintenanceCorrectionEventResult) dispatchEvent(correctionEvent);
                    // A lookup by form code always sets the download-button flag to "1".
                    controllerObject.strDOWNLOAD_BUTTOM_VISIBLE_FLG = "1";
                    // The looked-up file replaces whatever was posted, and the window flag is set
                    // to "0" just below.
                    objFormatFile = correctionEventResult.objFormatFile;
                    
                    // 入力ウィンドウ表示フラグ
                    getScmSession().setSessionOutputValue(
                            "MOutputFormInputHelperBeanControl", "0");
                        
                }
                else if(controllerObject.strFileImportDivFlg.equals("1")){
                    // インポート処理
                    importEvent =
                            (MOutputFormMaintenanceImportEvent) createSepEvent(
                                    "sep_moutputformmaintenance",
                                    "MOutputFormMaintenanceImport", this);
                    // 変換したコントローラーのデータを保持する。
                    importEvent.controllerObject = controllerObject;
                    
                    // The whole controller object goes to the import event; the result wraps a
                    // saved-request object whose own controllerObject carries the new download
                    // flag and format file, read on the next two lines.
                    importEventResult = (MOutputFormMaintenanceImportEventResult) dispatchEvent(importEvent);
                    controllerObject.strDOWNLOAD_BUTTOM_VISIBLE_FLG = importEventResult.controllerObject.controllerObject.strDOWNLOAD_BUTTOM_VISIBLE_FLG;
                    objFormatFile = importEventResult.controllerObject.controllerObject.objFormatFile;

                    // セッションに保存
                    requestSaveCom = new MOutputFormMaintenanceEntryRequestSaveCom(getRequest().getSession().getId());
                    // The saved-request object is stored through
                    // MOutputFormMaintenanceEntryRequestSaveCom, built with the HTTP session id,
                    // before the window flag is set to "1".
                    requestSaveCom.save(importEventResult.controllerObject);
                    
                    // 入力ウィンドウ表示フラグ
                    getScmSession().setSessionOutputValue(
                            "MOutputFormInputHelperBeanControl", "1");
                }
                else{
                    // Reached with no form code and an import flag other than "1", for example
                    // "2"; the posted file is kept and the window flag is "0".
                    objFormatFile = controllerObject.objFormatFile;
                    
                    // 入力ウィンドウ表示フラグ
                    getScmSession().setSessionOutputValue(
                            "MOutputFormInputHelperBeanControl", "0");
                }
            }
            else{
                // Any non-empty window flag keeps the posted file and sets the window flag to "1".
                objFormatFile = controllerObject.objFormatFile;
                
                // 入力ウィンドウ表示フラグ
                getScmSession().setSessionOutputValue(
                        "MOutputFormInputHelperBeanControl", "1");
            }
                        
            // 入力ファイル形式選択表示処理
            IndicateExcelViewConverter indicateExcelViewConverter = new IndicateExcelViewConverter(this);
            objScmFile = new ScmFileObject(objFormatFile);
            // Runs after every branch, so the view is always built from the file that branch
            // chose.
            indicateExcelViewConverter.convert(getRequest(), objScmFile);
            
            // Saved after rendering, so if rendering throws, the session keeps the previously
            // stored format file.
            saveSessionFormatFile(this, objFormatFile);

        } catch (ApplicationException e) {
            throw e;
        } catch (ScmSystemException e) {
            throwSystemException(e);
        } catch (Exception e) {
            throwSystemException("service", e);
        } finally {
            endService();
        }
        // result is never assigned, so a normal return yields null; output goes through the
        // session.
        return result;
    }
    
    /**
     * フォーマットファイルをセッションに保存する。
     * @param ssif SepServiceIF
     * @param objFormatFile フォーマットファイル
     * @throws SystemException システムエラー
     */
    public static void saveSessionFormatFile(SepServiceIF ssif,
            ScmFileTempObject objFormatFile) throws SystemException {

        // Stores under CONTENTS_NAME_FORMAT_FILE, the key that getSessionFormatFile and
        // clearSessionFormatFile also use; taking a SepServiceIF lets other controllers call it.
        ssif.getScmSession().setSessionOutputValue(
                CONTENTS_NAME_FORMAT_FILE, objFormatFile);
    }

    /**
     * セッションからフォーマットファイルを取得する。
     * @param ssif SepServiceIF
     * @return フォーマットファイル
     * @throws SystemException システムエラー
     */
    public static ScmFileTempObject getSessionFormatFile(SepServiceIF ssif)
            throws SystemException {

        // The cast expects the value written by saveSessionFormatFile; any other type under this
        // key would throw ClassCastException.
        return (ScmFileTempObject) ssif.getScmSession().getSessionOutputValue(
                CONTENTS_NAME_FORMAT_FILE);
    }
    
    /**
     * セッション情報のクリア
     * 
     * @param ssif SepServiceIF
     * @throws SystemException システムエラー
     */
    public static void clearSessionFormatFile(SepServiceIF ssif)
            throws SystemException {

        // Removes the entry under the same key, so a later getSessionFormatFile call no longer
        // finds the saved file.
        ssif.getScmSession().clearSessionOutputValue(CONTENTS_NAME_FORMAT_FILE);
    }
}
