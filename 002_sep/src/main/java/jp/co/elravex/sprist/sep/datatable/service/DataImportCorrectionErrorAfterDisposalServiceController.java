/*
 * Rebuilds the data import setup screen after an error in the correction step. check() does not
 * read the request; it takes the DataImportCorrectionControllerObject that
 * DataImportCorrectionControllerConverter stored in the session under DataImportSelectFile.
 * service() copies that object's setup code into a new DataImportSetupFileImportControllerObject
 * and passes it to DataImportCorrectionErrorAfterDisposalViewConverter, which writes the output
 * form model.
 */
package jp.co.elravex.sprist.sep.datatable.service;

import jp.co.intra_mart.framework.base.service.ServiceResult;
import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;

//---------------------------------------------------------------------------
/**
 * データインポート設定画面 エラー後処理
 *
 */
public class DataImportCorrectionErrorAfterDisposalServiceController
        extends SepServiceController {

    /** 画面操作オブジェクト */
    protected DataImportCorrectionControllerObject controllerObject;

    /**
     * 【リクエストチェックメソッド】<br>
     * リクエストパラメータのチェックを行う。
     *
     * @throws SystemException
     *             システム障害が発生した場合
     */
    @Override
    public void check() throws SystemException {
        try {

            // チェック処理の開始
            startCheck();

            // A stored value of another type fails the cast and is reported as a check system
            // exception. If the lookup returns null, controllerObject is null and service() fails
            // as soon as it reads the setup code.
            controllerObject = (DataImportCorrectionControllerObject) this
                    .getScmSession().getSessionInputValue(
                            "DataImportSelectFile");

        } catch (Exception e) {
            throwSystemException("check", e);
        } finally {
            // チェック処理の終了
            endCheck();
        }
    }

    /**
     * 【サービス実行メソッド】<br>
     * サービス実行処理を行う。
     *
     * @throws SystemException
     *             システム障害が発生した場合
     */
    @Override
    public ServiceResult service()
                        throws SystemException, ApplicationException {

        try {
            // 引数を含めたキー情報をセット
            setKeyInfo("hdnDATA_IMPORT_SETUP_CD="
                    + controllerObject.hdnDATA_IMPORT_SETUP_CD);

            // サービスの開始
            startService("sprist.sep.log_function.datatable.DataImport",
                    "sprist.sep.log_disposal."
                            + this.getClass().getName());

            // Only the setup code is copied, because the view converter takes the
            // setup-file-import object type; the entry method flag field of that object is left
            // unset.
            DataImportSetupFileImportControllerObject controllerObjectTemp = new DataImportSetupFileImportControllerObject();
            controllerObjectTemp.hdnDATA_IMPORT_SETUP_CD = controllerObject.hdnDATA_IMPORT_SETUP_CD;

            DataImportCorrectionErrorAfterDisposalViewConverter converter = new DataImportCorrectionErrorAfterDisposalViewConverter(
                    this);
            converter.convert(super.getRequest(), controllerObjectTemp);

        } catch (ApplicationException e) {
            throw e;
        } catch (ScmSystemException e) {
            throwSystemException(e);
        } catch (Exception e) {
            throwSystemException("service", e);
        } finally {
            // サービスの終了
            endService();
        }

        // Returns null; the screen data travels through the session.
        return null;
    }

}
