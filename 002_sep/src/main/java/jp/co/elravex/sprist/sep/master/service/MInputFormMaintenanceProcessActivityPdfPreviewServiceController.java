/*
 * Handles the PDF preview request from the process activity entry screen in two steps. check
 * converts the request into an entry controller object with the entry controller converter, runs
 * the PDF preview validator on it, and keeps the object in a field. service then adds the
 * temporary form file found in the session, dispatches the preview event, and passes the file in
 * its result to IndicatePdfViewConverter. service reads the field that check sets, so check has to
 * run first on the same instance.
 */
package jp.co.elravex.sprist.sep.master.service;

import jp.co.intra_mart.framework.base.service.RequestException;
import jp.co.intra_mart.framework.base.service.ServiceResult;
import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.scm.common.comservice.ScmFileTempObject;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;
import jp.co.elravex.sprist.sep.comservice.service.IndicatePdfViewConverter;
import jp.co.elravex.sprist.sep.master.event.MInputFormMaintenanceProcessActivityPdfPreviewEvent;
import jp.co.elravex.sprist.sep.master.event.MInputFormMaintenanceProcessActivityPdfPreviewEventResult;

/**
 * ボタンイベント処理を記述するクラスです。
 */
public class MInputFormMaintenanceProcessActivityPdfPreviewServiceController extends SepServiceController {

	/**
	 * Set in check and read in service. It stays null until check has converted the request.
	 */
	MInputFormMaintenanceProcessActivityEntryControllerObject controllerObject ;
	
	/**
	 * <pre>
	 * IntraMartサービスチェックを行います。<br>
	 * ControllerObjectとValidatorを生成しvalidate(入力値チェック)を行います。
	 * </pre>
	 * 
     * @exception RequestException 入力エラー時
     * @exception SystemException システムエラー時
	 */
	public void check() throws RequestException, SystemException {

		//定義
		MInputFormMaintenanceProcessActivityEntryControllerConverter controller = null;
		MInputFormMaintenanceProcessActivityPdfPreviewValidator validator = null;

		try {
			//開始
			startCheck();

			// コントローラ、バリデータのインスタンス生成
            controller = new MInputFormMaintenanceProcessActivityEntryControllerConverter(this);
            validator = new MInputFormMaintenanceProcessActivityPdfPreviewValidator(this);

			// Controllerを独自のコントローラーオブジェクトへ変換
			controllerObject = controller.convert(getRequest());
			
			// Validation
			validator.validate(controllerObject);
			
		} catch (RequestException re) {
			// Validation errors keep their type. Only the other failures are wrapped as system
			// exceptions.
			throw re;
		} catch (ScmSystemException se) {
			throwSystemException(se);
		} catch (Exception e) {
			throwSystemException("check", e);
		} finally {
			endCheck();
		}
		
	}

    /* (非 Javadoc)
     * @see jp.co.intra_mart.framework.base.service.AbstractServiceController#service()
     */
    public ServiceResult service()
    	throws SystemException, ApplicationException, RequestException
    {
		//定義
		MInputFormMaintenanceProcessActivityPdfPreviewEvent event = null;	// イベントコントローラ
		MInputFormMaintenanceProcessActivityPdfPreviewEventResult eventResult = null;	// イベント処理結果格納
		
		try {
			//開始
			setKeyInfo("strINPUT_FORM_CD=" + controllerObject.strINPUT_FORM_CD);
			// The input form code is recorded as key information before the service is started.
			startService("sprist.sep.log_function.master.MInputFormMaintenance",
					"sprist.sep.log_disposal." + this.getClass().getName());
			
			//session参照しテンポラリファイルを取得
            ScmFileTempObject objInputFormFile = MInputFormMaintenanceCorrectionServiceController.getSessionFormatFile(this);
            
            // イベント実行
			event = (MInputFormMaintenanceProcessActivityPdfPreviewEvent) this.createSepEvent(
	                "sep_minputformmaintenance", "MInputFormMaintenanceProcessActivityPdfPreview", this);
			// 入力した帳票データを設定
			event.controllerObject = controllerObject;
			// The event gets the same controller object that passed validation, with the session's
			// temporary form file added to it.
			event.controllerObject.objInputFormFile = objInputFormFile;
			
			// イベント発行
			eventResult = (MInputFormMaintenanceProcessActivityPdfPreviewEventResult) dispatchEvent(event);

            // PDF描画コンバータを呼び出す
            IndicatePdfViewConverter view = new IndicatePdfViewConverter(this);
            // The PDF output is left to this converter, so service returns no result on success.
            view.convert(this.getRequest(), eventResult.objFile);
			
            // nullを返しておく
            return null;
		} catch (ApplicationException ae) {
			throw ae;
		} catch (ScmSystemException se) {
			throwSystemException(se);
			// Java needs a return on this path because throwSystemException is an ordinary method
			// call.
			return null;
		} catch (Exception e) {
			throwSystemException("service", e);
			return null;
		} finally {
			// endService runs on every path, including after a rethrown exception.
			endService();
		}
    }

}
