/*
 * Validates an uploaded setup file before it is imported. validate runs three checks in a fixed
 * order: the file name and file object are present, the file object's name passes
 * DataCheckCom.checkStringDigit against 255, and the file is present, non-empty and accepted by
 * DataCheckCom.isExcelFile on its bytes. A failing check calls createValidate with a message key
 * and the setup-file-name label. RequestException and ScmSystemException pass through unchanged,
 * and anything else is wrapped by throwScmSystemException. Each check brackets its work with
 * startValidate/endValidate under its own function name, nested inside the outer pair.
 */
package jp.co.elravex.sprist.sep.master.service;

import jp.co.intra_mart.framework.base.service.RequestException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.scm.common.util.DataUtil;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;
import jp.co.elravex.sprist.sep.common.service.SepValidator;
import jp.co.elravex.sprist.sep.comservice.DataCheckCom;

//バリデータクラス
public class MDataExtractSetupFileImportValidator extends SepValidator {

    /**
     * コンストラクタ
     * @param abstractService サービスコントローラ
     */
    public MDataExtractSetupFileImportValidator(SepServiceController abstractService) {
        //引数：アプリケーションID ,引数：メインサービスID ,引数：サービスコントローラ
        super("sep_mdataextract", "select_import_file_sid", abstractService);
    }

    /**
     * チェック処理を行う。
     * @param objMDataExtractSetupFileImportControllerObject コントローラオブジェクト
     * @throws SystemException システムエラーが発生した場合。
     * @throws RequestException 入力エラーが発生した場合
     */
    public void validate(MDataExtractSetupFileImportControllerObject objMDataExtractSetupFileImportControllerObject)
        throws SystemException, RequestException {

        // The checks run in sequence inside one start/end bracket, and an exception thrown by one
        // of them stops the ones after it.
        try {
            //開始処理
            startValidate();

            //必須チェック
            checkIndispensable(objMDataExtractSetupFileImportControllerObject);


            //データ長チェック
            checkDataLength(objMDataExtractSetupFileImportControllerObject);
            //ファイル型
            checkFileType(objMDataExtractSetupFileImportControllerObject);
        }
        catch(RequestException e) {
            // Input errors reach the service controller's check, which also rethrows them
            // unchanged.
            throw e;
        }
        catch(ScmSystemException e) {
            // Already-wrapped system errors are rethrown as they are so they are not wrapped a
            // second time.
            throw e;
        }
        catch(Exception e) {
            // Only exceptions of other types are wrapped here.
            throwScmSystemException(e);
        } finally {
            //終了処理
            endValidate();
        }
    }

    //必須チェック
    private void checkIndispensable(MDataExtractSetupFileImportControllerObject objMDataExtractSetupFileImportControllerObject)
        throws RequestException, SystemException {
        //終了処理用 開始処理用
        String strFunctionName = "checkIndispensable";

        // startValidate and endValidate take this function's name, so the inner bracket is told
        // apart from the outer one in validate.
        try {
            //開始処理
            startValidate(strFunctionName);

            // The name comes from the multipart form field and the file from getFile. Either
            // DataUtil.isNull on the name or a missing file object leads to the same
            // required-field message W-00-052.
            if (
                DataUtil.isNull(objMDataExtractSetupFileImportControllerObject.strFILE_NAME)
                    ||
                    objMDataExtractSetupFileImportControllerObject.objFormatFile == null
                ) {
                //エラーあり
                createValidate(
                    "sprist.scm.W-00-052",
                    "sprist.sep.label_datatable_export_setup_file_name",
                    null
                );
            }
        }
        catch(RequestException e) {
            // The inner checks rethrow input errors for the same reason as validate, and wrap
            // every other exception with the function name and an empty string.
            throw e;
        }
        catch(Exception e) {
            //共通例外throwSystemException
            throwScmSystemException(strFunctionName, e, "");
        } finally {
            //終了処理
            endValidate(strFunctionName);
        }
    }

    /**
     * データ長チェック処理を行う。
     * @param objMDataExtractSetupFileImportControllerObject コントローラオブジェクト
     * @throws RequestException データ長チェックエラーが発生した場合
     * @throws SystemException システムエラーが発生した場合。
     */
    public void checkDataLength(MDataExtractSetupFileImportControllerObject
                                objMDataExtractSetupFileImportControllerObject)
        throws RequestException, SystemException{

        //終了処理用 開始処理用
        String strFunctionName = "checkDataLength";

        // Same bracket and exception handling as the other checks, keyed by "checkDataLength".
        try {
            //開始処理
            startValidate(strFunctionName);

            // The value checked is the file object's own getFileName, not strFILE_NAME. It is
            // passed with the limit 255L, and a rejection gives message W-00-004.
            if(!DataCheckCom.checkStringDigit(objMDataExtractSetupFileImportControllerObject.objFormatFile.getFileName(), 255L))
            {
                //長さが不正の場合
                createValidate("sprist.scm.W-00-004", "sprist.sep.label_datatable_export_setup_file_name", null);
            }
        }
        catch(RequestException e) {
            // A length error propagates as an input error, not a system error.
            throw e;
        }
        catch(Exception e) {
            //共通例外throwSystemException
            throwScmSystemException(strFunctionName, e, "");
        } finally {
            //終了処理
            endValidate(strFunctionName);
        }
    }

    /**
     * データファイル形式チェック処理を行う。
     * @param objMDataExtractSetupFileImportControllerObject コントローラオブジェクト
     * @throws RequestException データファイル形式チェックエラーが発生した場合
     * @throws SystemException システムエラーが発生した場合。
     */
    public void checkFileType(MDataExtractSetupFileImportControllerObject
                              objMDataExtractSetupFileImportControllerObject)
        throws RequestException, SystemException{

        //終了処理用 開始処理用
        String strFunctionName = "checkFileType";

        // This check repeats the presence test from checkIndispensable and also tests content.
        try {
            //開始処理
            startValidate(strFunctionName);

            // Adds isEmpty, so an upload field submitted with no content also yields W-00-052,
            // which the presence check alone does not catch.
            if (objMDataExtractSetupFileImportControllerObject.objFormatFile == null
                || objMDataExtractSetupFileImportControllerObject.objFormatFile.isEmpty())
            {
                //エラーあり
                createValidate("sprist.scm.W-00-052", "sprist.sep.label_datatable_export_setup_file_name", null);
            }

            // The format decision is made from the file's bytes, not from its name. A rejection
            // gives W-00-060.
            if(!DataCheckCom.isExcelFile(objMDataExtractSetupFileImportControllerObject.objFormatFile.getBytes()))
            {
                //エラーあり
                createValidate("sprist.scm.W-00-060", "sprist.sep.label_datatable_export_setup_file_name", null);
            }
        }
        catch(RequestException e) {
            // Format errors propagate as input errors.
            throw e;
        }
        catch(Exception e) {
            //共通例外throwSystemException
            throwScmSystemException(strFunctionName, e, "");
        } finally {
            //終了処理
            endValidate(strFunctionName);
        }
    }
}
