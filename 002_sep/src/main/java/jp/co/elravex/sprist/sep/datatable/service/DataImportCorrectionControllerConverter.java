/*
 * Turns the data import correction request into a DataImportCorrectionControllerObject and saves
 * it in the session under DataImportSelectFile, the key the error-after service controller reads
 * it back from. It reads the import setup code and the import flag as plain parameters. Only when
 * the flag is 1 does it parse the request as multipart data to pick up the uploaded setup file and
 * its name. The object also carries the HTTP session ID and a temp-file wrapper built on the
 * directory from DataGetCom.getTempDirPath().
 */
package jp.co.elravex.sprist.sep.datatable.service;

import javax.servlet.http.HttpServletRequest;

import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.comservice.ScmFileObject;
import jp.co.elravex.sprist.scm.common.comservice.ScmFileTempObject;
import jp.co.elravex.sprist.scm.common.comservice.ScmMultipartFormData;
import jp.co.elravex.sprist.scm.common.util.DataUtil;
import jp.co.elravex.sprist.sep.common.service.SepControllerConverter;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;
import jp.co.elravex.sprist.sep.comservice.DataGetCom;
import jp.co.elravex.sprist.sep.comservice.ParameterCom;

//---------------------------------------------------------------------------
/**
 * データインポート訂正 コントローラコンバータクラス
 *
 */
public class DataImportCorrectionControllerConverter
        extends SepControllerConverter {

    /**
     * Parameter helper, created anew on each convert call and used only to look up the user's
     * character encoding.
     */
    ParameterCom paramCom;

    /**
     * 【コンストラクタ】<br>
     * コンストラクタ
     *
     * @param controller
     */
    public DataImportCorrectionControllerConverter(
            SepServiceController controller) {
        super(controller);
    }

    /**
     * 【変換メソッド】<br>
     * JSPからの邂逅
     *
     * @param aRequest
     * @return 画面操作オブジェクト
     * @throws SystemException
     *             システム障害が発生した場合
     */
    public DataImportCorrectionControllerObject convert(
            HttpServletRequest aRequest) throws SystemException {
        // 画面操作オブジェクト
        DataImportCorrectionControllerObject controllerObject = null;
        // フォームファイルオブジェクト
        ScmFileObject objFormatFile = null;

        // フォームファイル
        String strFormatFile = "";
        try {
            // コンバート処理の開始
            startConvert();
            // パラメータ共通部品を生成
            paramCom = new ParameterCom();
            // 画面操作オブジェクトの取込
            controllerObject = new DataImportCorrectionControllerObject();

            // リクエストデーターに文字コードを指定
            aRequest.setCharacterEncoding(paramCom.getUserCharEncoding());

            // パラメータからデータインポート設定コードを取得
            controllerObject
                    .hdnDATA_IMPORT_SETUP_CD = DataUtil.toString(super
                            .getRequestParameter(aRequest,
                                    "hdnDATA_IMPORT_SETUP_CD"));
            // パラメータからインポートフラグを取得
            controllerObject.strImportFlg = DataUtil.toString(super
                    .getRequestParameter(aRequest, "hdnIMPORT_FLG"));

            // For any flag other than 1, the file stays null and the file name stays empty, yet
            // the ScmFileTempObject below is still built around that null file.
            if (controllerObject.strImportFlg.equals("1")) {
                // ScmMultipartFormDataオブジェクトの取込
                ScmMultipartFormData multiReq = new ScmMultipartFormData(
                        aRequest);
                // Both the file and its name come from the form field txtSETUP_FILE.
                objFormatFile = multiReq.getFile("txtSETUP_FILE");
                // ファイル名を取得
                strFormatFile = multiReq.getFileName("txtSETUP_FILE");
            }

            // 帳票シートファイル
            controllerObject.strFILE_NAME = strFormatFile;

            // 帳票シート情報ファイル
            // フォームファイル
            controllerObject.objFormatFile = new ScmFileTempObject(
                    objFormatFile, DataGetCom.getTempDirPath());

            // ＳＥＳＳＩＯＮＩＤ
            controllerObject.strSessionID = this.request.getSession().getId();

            // セッションセット
            this.getScmSession().setSessionInputValue("DataImportSelectFile",
                    controllerObject);
        } catch (Exception e) {
            // Any failure, such as a multipart parse error, is rethrown as an ScmSystemException.
            throwScmSystemException(e);
        } finally {
            // コンバート処理の終了
            endConvert();
        }
        return controllerObject;
    }

}
