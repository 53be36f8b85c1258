/*
 * Handles deleting a process from an input form in one request. It reads the process definition
 * code into a controller object and runs the entry converter with its validator on the same
 * request. It then dispatches a delete event carrying that code, sends the session's format file
 * back as Excel, and sets the session value "MInputFormInputHelperBeanControl" to "1".
 * ApplicationException is rethrown unchanged, other failures are wrapped as system exceptions, and
 * endService always runs.
 */
package jp.co.elravex.sprist.sep.master.service;

import jp.co.intra_mart.framework.base.service.ServiceResult;
import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.scm.common.comservice.ScmFileObject;
import jp.co.elravex.sprist.scm.common.comservice.ScmFileTempObject;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;
import jp.co.elravex.sprist.sep.comservice.service.IndicateExcelViewConverter;
import jp.co.elravex.sprist.sep.master.event.MInputFormMaintenanceProcessDeleteEvent;

/**
 * 入力帳票メンテナンスのエントリ-削除処理(工程削除時) ServiceControllerクラス<br><br>
 * 
 * 処理概要は以下の通り。<br>
 * - ログ出力用識別子の設定。<br>
 * - ControllerConverterによる変換処理<br>
 *   <li>MInputFormMaintenanceProcessDeleteControllerConverter
 *   <li>MInputFormMaintenanceEntryControllerConverter
 * - 工程削除時のイベントを発行する。<br>
 * - セッションの帳票ファイルをExcelとして返す。<br><br>
 *
 */
public class MInputFormMaintenanceProcessDeleteServiceController extends SepServiceController {

	@Override
	public ServiceResult service()
		throws SystemException,
	       ApplicationException {

		MInputFormMaintenanceProcessDeleteControllerObject controllerObject = null;

        try {
            // An empty key info is set before logging starts, so the service log carries no record
            // key.
            this.setKeyInfo("");

            this.startService("sprist.sep.log_function.master.MInputFormMaintenance",
                              "sprist.sep.log_disposal." + this.getClass().getName());

            // ControllerConverterによる変換処理
            MInputFormMaintenanceProcessDeleteControllerConverter converter = new MInputFormMaintenanceProcessDeleteControllerConverter(this);
            // The process definition code read here is the only value taken from this converter's
            // result; it is copied into the event below.
            controllerObject = converter.convert(this.getRequest());

            // ControllerConverterによる変換・入力チェック処理
            MInputFormMaintenanceEntryControllerConverter entryconverter = new MInputFormMaintenanceEntryControllerConverter(this);
            MInputFormMaintenanceEntryValidator entryValidator = new MInputFormMaintenanceEntryValidator(this);
            // The entry form data is converted and checked before the event is dispatched; any
            // return value of this call is not kept.
            entryconverter.convert(this.getRequest(),entryValidator);

    		// イベントクラス：工程削除時のイベントを発行する
            MInputFormMaintenanceProcessDeleteEvent processDeleteEvent = (MInputFormMaintenanceProcessDeleteEvent)this.createSepEvent(
                    "sep_minputformmaintenance", "MInputFormMaintenanceProcessDelete", this);

            // The event must carry the process definition code before dispatchEvent, since only
            // this field is set on it here.
            processDeleteEvent.strPROCESS_DEF_CD = controllerObject.strPROCESS_DEF_CD;

            // Eventの発火
            this.dispatchEvent(processDeleteEvent);

            // セッションから帳票ファイルを取得する
    	    ScmFileTempObject scmFileTempObject = MInputFormMaintenanceCorrectionServiceController.getSessionFormatFile(this);

            // Excelファイルを返す
            IndicateExcelViewConverter indicateExcelViewConverter = new IndicateExcelViewConverter(this);

            // The format file is read from the session only after the delete event has run, and it
            // is wrapped in a ScmFileObject for the Excel response.
            indicateExcelViewConverter.convert(this.getRequest(), new ScmFileObject(scmFileTempObject));

    	    // 親画面へのリダイレクトのためのセッションデータ作成
            this.getScmSession().setSessionOutputValue("MInputFormInputHelperBeanControl", "1");

        } catch (ApplicationException ae) {
            // Application errors, such as validation failures, pass through unchanged, so the
            // caller can tell them apart from system errors.
            throw ae;
        } catch (ScmSystemException se) {
            // ScmSystemException has its own catch so it is passed to throwSystemException without
            // the "service" label used for other exceptions.
            this.throwSystemException(se);
        } catch (Exception e) {
            this.throwSystemException("service", e);
        } finally {
            // Ends the service log on every path, including the rethrow above.
            this.endService();
        }

        // Returns null instead of a ServiceResult; the Excel conversion step above is the output
        // of this service.
        return null;
	}
}
