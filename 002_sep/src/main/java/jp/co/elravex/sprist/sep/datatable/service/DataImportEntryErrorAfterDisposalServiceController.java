/*
 * Rebuilds the data import setting screen for redisplay after an error during disposal. check
 * reads the input controller object stored in the session under "DataImportSettingInputEntry" and
 * keeps it in controllerObject. service then logs the object's setup code and passes the object to
 * DataImportCorrectionViewConverter along with the request. check must run first, because service
 * reads controllerObject without a null test.
 */
package jp.co.elravex.sprist.sep.datatable.service;

import jp.co.intra_mart.framework.base.service.ServiceResult;
import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;

/**
 * データ取込み設定破棄画面の内容をエラー発生後に再表示する画面を表す機能コンポーネントです。<br>
 *
 */
public class DataImportEntryErrorAfterDisposalServiceController extends
        SepServiceController {

    // 内部変数***************************************************************************
    protected DataImportEntryControllerObject controllerObject;

    // 処理**************************************************************************************

    /**
     * セッションより入力情報を取得する。
     *
     * @throws SystemException SystemException
     */
    public void check() throws SystemException {
        try {
            // セッションより入力情報取得
            startCheck();
            // If the session holds an object of another type, the ClassCastException from this
            // cast is caught below and reported as a system exception.
            this.controllerObject = (DataImportEntryControllerObject) getScmSession()
                    .getSessionInputValue("DataImportSettingInputEntry");
        } catch (Exception sx) {
            throwSystemException("check", sx);

        } finally {
            // 終了処理
            endCheck();
        }
    }

    /**
     * 再表示用の出力情報を生成する。
     *
     * {@inheritDoc}
     */
    @Override
    public ServiceResult service() throws SystemException, ApplicationException {
        // If check left controllerObject null, setKeyInfo's dereference throws a
        // NullPointerException, the generic Exception branch reports it, and endService still runs
        // in finally.
        try {
            // 処理開始処理
            setKeyInfo("strDataImportSetupCd=" + this.controllerObject.strDATA_IMPORT_SETUP_CD);
            startService("sprist.sep.log_function.datatable.DataImport",
                    "sprist.sep.log_disposal." + this.getClass().getName());

            // 再表示用の出力情報を生成
            new DataImportCorrectionViewConverter(this).convert(this.getRequest(), null, null, this.controllerObject);

        } catch (ApplicationException aex) { // 抑止例外
            // ApplicationException passes through unwrapped, unlike every other failure, which
            // goes through throwSystemException.
            throw aex;

        } catch (ScmSystemException sx) {
            this.throwSystemException(sx);

        } catch (Exception ex) {
            this.throwSystemException("service", ex);
        } finally {
            endService();
        }
        // Returns null on success, so the only redisplay work is the converter call above.
        return null;
    }
}
// end of class
