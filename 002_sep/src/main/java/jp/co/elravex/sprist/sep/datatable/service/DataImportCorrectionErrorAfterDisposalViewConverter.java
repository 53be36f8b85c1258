/*
 * Builds the output form model for the data import setup screen after an error. It copies the
 * setup code and the entry method flag from a DataImportSetupFileImportControllerObject into a
 * DataImportSetupFileImportFormVM and stores that model in the session under
 * DataImportSetupFileImport.
 */
package jp.co.elravex.sprist.sep.datatable.service;

import javax.servlet.http.HttpServletRequest;

import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;
import jp.co.elravex.sprist.sep.common.service.SepViewConverter;
import jp.co.elravex.sprist.sep.datatable.view.DataImportSetupFileImportFormVM;

//---------------------------------------------------------------------------
/**
 *
 * データインポート設定画面 インポートタブ ビューコンバータ クラス
 *
 */
public class DataImportCorrectionErrorAfterDisposalViewConverter
        extends SepViewConverter {

    /**
     * 【コンストラクタ】<br>
     * コンストラクタ
     *
     * @param controller
     */
    public DataImportCorrectionErrorAfterDisposalViewConverter(
            SepServiceController controller) {
        super(controller);
    }

    /**
     * 【変換メソッド】<br>
     * データインポート取込処理でのビュー変換
     *
     * @param aRequest
     * @param controllerObject
     *            画面操作オブジェクト
     *
     * @throws SystemException
     *             システム障害が発生した場合
     */
    public void convert(HttpServletRequest aRequest,
            DataImportSetupFileImportControllerObject controllerObject)
                    throws SystemException, ApplicationException {
        try {

            // ビュー変換処理の開始
            startConvert();

            // 画面VM
            DataImportSetupFileImportFormVM formVM = new DataImportSetupFileImportFormVM();
            formVM.hdnDATA_IMPORT_SETUP_CD = controllerObject.hdnDATA_IMPORT_SETUP_CD;
            // When this is called from the error-after service controller, that caller never sets
            // the flag, so the view model receives the object's default value.
            formVM.hdnEntryDivFlg = controllerObject.hdnENTRY_DIV_FLG;

            // セッションセット
            this.getScmSession().setSessionOutputValue("DataImportSetupFileImport", formVM);
        } catch (Exception e) {
            // A null argument or a failure in the session call is rethrown as an
            // ScmSystemException.
            throwScmSystemException(e);
        } finally {
            // ビュー変換処理の終了
            endConvert();
        }
    }

}
