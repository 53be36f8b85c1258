/*
 * Copies the setup code and entry method flag from the import-tab controller object into a
 * DataExportSetupFileImportFormVM. It stores that model in the session as the output value under
 * DataExportSetupFileImport, the same key the controller converter uses for the input value.
 */
package jp.co.elravex.sprist.sep.datatable.service;

import javax.servlet.http.HttpServletRequest;

import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;
import jp.co.elravex.sprist.sep.common.service.SepViewConverter;
import jp.co.elravex.sprist.sep.datatable.view.DataExportSetupFileImportFormVM;

//---------------------------------------------------------------------------
/**
 * データエクスポート設定画面 インポートタブ ビューコンバータ クラス
 *
 */
public class DataExportSetupFileImportViewConverter extends SepViewConverter {

    /**
     * 【コンストラクタ】<br>
     * コンストラクタ
     *
     * @param controller
     */
    public DataExportSetupFileImportViewConverter(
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
            DataExportSetupFileImportControllerObject controllerObject)
                    throws SystemException, ApplicationException {
        try {

            // ビュー変換処理の開始
            startConvert();

            // 画面VM
            DataExportSetupFileImportFormVM formVM = new DataExportSetupFileImportFormVM();
            formVM.hdnDATA_EXPORT_SETUP_CD = controllerObject.hdnDATA_EXPORT_SETUP_CD;
            // The flag field is named hdnEntryDivFlg on the view model but hdnENTRY_DIV_FLG on the
            // controller object; both hold the entry method flag taken from the request.
            formVM.hdnEntryDivFlg = controllerObject.hdnENTRY_DIV_FLG;

            // セッションセット
            this.getScmSession().setSessionOutputValue("DataExportSetupFileImport", formVM);
        } catch (Exception e) {
            // A null controllerObject or a failure in the session call ends in an
            // ScmSystemException, which the calling service() passes on.
            throwScmSystemException(e);
        } finally {
            // ビュー変換処理の終了
            endConvert();
        }
    }

}
