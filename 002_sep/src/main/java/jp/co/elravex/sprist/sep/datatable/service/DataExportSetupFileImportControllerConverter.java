/*
 * Builds the controller object for the import tab of the data export setup screen from the
 * request. It sets the request's character encoding, reads the hidden setup code and entry method
 * flag through DataUtil.toString, stores the object in the session as the input value under
 * DataExportSetupFileImport, and returns it.
 */
package jp.co.elravex.sprist.sep.datatable.service;

import javax.servlet.http.HttpServletRequest;

import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.util.DataUtil;
import jp.co.elravex.sprist.sep.common.service.SepControllerConverter;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;
import jp.co.elravex.sprist.sep.comservice.ParameterCom;

//---------------------------------------------------------------------------
/**
 * データエクスポート設定 インポートタブ コントローラコンバータクラス
 *
 */
public class DataExportSetupFileImportControllerConverter extends SepControllerConverter {

    /**
     * 【コンストラクタ】<br>
     *
     * &nbsp;コンストラクタ
     *
     * @param controller
     */
    public DataExportSetupFileImportControllerConverter(
            SepServiceController controller) {
        super(controller);
    }

    /**
     * 【変換メソッド】<br>
     *
     * &nbsp;JSPからの邂逅
     *
     * @param aRequest
     * @return 画面操作オブジェクト
     * @throws SystemException
     *             システム障害が発生した場合
     */
    public DataExportSetupFileImportControllerObject convert(
                                                    HttpServletRequest aRequest)
                                                                throws SystemException {

        // 画面操作オブジェクト
        DataExportSetupFileImportControllerObject controllerObject = null;
        // パラメータ共通部品
        ParameterCom paramCom = null;
        // The encoding has to be set before the first parameter is read, because the servlet API
        // ignores it once the request body has been parsed.
        try {
            // コンバート処理の開始
            startConvert();

            // パラメータ共通部品を生成
            paramCom = new ParameterCom();

            // 画面操作オブジェクトの取込
            controllerObject = new DataExportSetupFileImportControllerObject();

            // リクエストデーターに文字コードを指定
            aRequest.setCharacterEncoding(paramCom.getUserCharEncoding());

            // パラメータからデータエクスポート設定コードを取得
            controllerObject
                    .hdnDATA_EXPORT_SETUP_CD = DataUtil.toString(super
                            .getRequestParameter(aRequest,
                                    "hdnDATA_EXPORT_SETUP_CD"));

            // パラメータから登録方法フラグを取得
            controllerObject.hdnENTRY_DIV_FLG = DataUtil.toString(super
                    .getRequestParameter(aRequest, "hdnENTRY_DIV_FLG"));

            // セッションセット
            this.getScmSession().setSessionInputValue(
                    "DataExportSetupFileImport", controllerObject);
        } catch (Exception e) {
            // Any failure, including an unsupported encoding name, is rethrown as an
            // ScmSystemException, which the calling check() passes on without a method label.
            throwScmSystemException(e);
        } finally {
            // コンバート処理の終了
            endConvert();
        }
        // The caller keeps this object in its controllerObject field for use in service().
        return controllerObject;
    }

}
