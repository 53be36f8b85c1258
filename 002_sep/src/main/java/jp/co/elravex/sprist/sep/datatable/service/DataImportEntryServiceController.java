/*
 * Handles registration of a data import setting. check turns the request into a
 * DataImportEntryControllerObject through DataImportEntryControllerConverter and validates it with
 * DataImportEntryValidator. service then dispatches a DataImportEntryEvent carrying that object
 * and points the session at the disposal init service id. check must run before service, which
 * reads controllerObject without a null test. Input errors surface as RequestException and vetoes
 * as ApplicationException, while every other failure goes through throwSystemException.
 */
package jp.co.elravex.sprist.sep.datatable.service;

import jp.co.intra_mart.framework.base.service.RequestException;
import jp.co.intra_mart.framework.base.service.ServiceResult;
import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;
import jp.co.elravex.sprist.sep.datatable.event.DataImportEntryEvent;

/**
 * データ取込み設定登録画面を表す機能コンポーネントです。<br>
 *
 */
public class DataImportEntryServiceController extends SepServiceController {

    // 内部変数***************************************************************************

    /** コントローラオブジェクト */
    DataImportEntryControllerObject controllerObject;

    /**
     * コンストラクタ
     */
    public DataImportEntryServiceController() {
    }

    // 処理**************************************************************************************
    /**
     * 入力内容をコントローラオブジェクトに変換し、入力チェックを行う。<br>
     *
     * @throws RequestException RequestException
     * @throws SystemException SystemException
     */
    public void check() throws RequestException, SystemException {

        DataImportEntryControllerConverter converter = null;
        DataImportEntryValidator validator = null;

        try {
            // 入力チェック
            startCheck();

            // コントローラオブジェクトに変換する
            converter = new DataImportEntryControllerConverter(this);
            validator = new DataImportEntryValidator(this);
            // Conversion runs before validation, so validate receives the converted object, and a
            // RequestException from either step is rethrown as is to be treated as an input error.
            this.controllerObject = converter.convert(this.getRequest());

            validator.validate(this.controllerObject);

        } catch (RequestException rx) {
            // 入力エラー
            throw rx;

        } catch (ScmSystemException sx) {
            // システムエラー
            this.throwSystemException(sx);

        } catch (Exception ex) {
            // その他の例外
            this.throwSystemException("check", ex);

        } finally {
            // endCheck runs in finally, so the check phase is closed even after a rethrown input
            // error.
            this.endCheck();
        }
    }

    /**
     * {@inheritDoc}
     * <br>
     * 処理概要   データ取込み設定登録イベントを発行する。<br>
     */
    @Override
    public ServiceResult service() throws SystemException, ApplicationException {
        DataImportEntryEvent disposalEvent = null;

        try {
            // 処理開始
            setKeyInfo("strDataImportSetupCd=" + this.controllerObject.strDATA_IMPORT_SETUP_CD);
            startService("sprist.sep.log_function.datatable.DataImport",
                    "sprist.sep.log_disposal." + this.getClass().getName());

            // データ取込み設定登録イベントを発行する。
            disposalEvent = (DataImportEntryEvent) createSepEvent("sep_datatable", "DataImportEntry", this);
            // The event carries the object built in check, so the setup code logged above is the
            // one being registered.
            disposalEvent.controllerObject = this.controllerObject;
            this.dispatchEvent(disposalEvent);

            // The session routing is set only after dispatchEvent returns normally, and an
            // exception from the event skips both calls.
            this.getScmSession().setSessionApId("sep_datatable");
            this.getScmSession().setSessionSvId("init_disposal_data_import_sid");

        } catch (ApplicationException aex) { //　抑止例外
            throw aex;

        } catch (ScmSystemException sx) {
            this.throwSystemException(sx);

        } catch (Exception ex) {
            this.throwSystemException("service", ex);

        } finally {
            this.endService();
        }

        // Returns null on success, leaving the session application and service ids as the forward
        // state.
        return null;
    }

}
// end of class
