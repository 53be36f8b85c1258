/*
 * Serves the download of temporarily saved input data from the entry data list. check() turns the
 * request into controllerObject through the download converter, which also places that object in
 * the session. service() copies the form code and version into a FormSelectTempSaveDownload event
 * of the sep_formselect application and dispatches it. It then passes the returned input form file
 * to DownloadFileComViewConverter. service() depends on check() having run first.
 */
package jp.co.elravex.sprist.sep.entrydatasearch.service;

import jp.co.intra_mart.framework.base.service.ServiceResult;
import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;
import jp.co.elravex.sprist.sep.comservice.service.DownloadFileComViewConverter;
import jp.co.elravex.sprist.sep.formselect.event.FormSelectTempSaveDownloadEvent;
import jp.co.elravex.sprist.sep.formselect.event.FormSelectTempSaveDownloadEventResult;

/**
 * 入力データ一覧 入力データ参照ー参照単票DownloadServiceController
 */
public class EntryDataSearchTempSaveDownloadServiceController extends SepServiceController {
	
	/** 入力データ一覧 入力データ参照ー参照単票Downloadコントローラオブジェクト */
	protected EntryDataSearchTempSaveDownloadControllerObject controllerObject = null;
	
	/**
	 * {@inheritDoc}
	 * @see jp.co.elravex.sprist.sep.common.service.SepServiceController#check()
	 */
	public void check() throws SystemException {
		
		/**************************************************
		 * ローカル変数
		 **************************************************/
		EntryDataSearchTempSaveDownloadControllerConverter controllerConverter = null;			// 入力データ一覧 入力データ参照ー参照単票DownloadControllerConverter
		
		// No RequestException is caught separately here, so every exception, converter failures
		// included, becomes a SystemException.
		try{
			/** [1]check開始処理を行う。*/
			startCheck();
			
			/** [2]「入力データ一覧 入力データ参照ー参照単票DownloadControllerObject」の生成 */
			controllerConverter = new EntryDataSearchTempSaveDownloadControllerConverter(this);
			
			/** [3]画面入力値受取処理を依頼する。*/
			controllerObject = controllerConverter.convert(this.getRequest());
			
		} catch(ScmSystemException se){
			throwSystemException(se);
		} catch(Exception e){
			throwSystemException("check", e);
		} finally{
			/** [4]check終了処理を行う。*/
			endCheck();
		}
	}
	
	/**
	 * {@inheritDoc}
	 * @see jp.co.elravex.sprist.sep.common.service.SepServiceController#service()
	 */
	@Override
	public ServiceResult service() throws SystemException,ApplicationException {
		
		/****************************************************
		 * ローカル変数
		 ****************************************************/
		//イベント
		FormSelectTempSaveDownloadEvent event       = null;
		//イベント結果
		FormSelectTempSaveDownloadEventResult result = null;
		// Ｄｏｗｎｌｏａｄ処理をする為のＴｏｐ情報のＣｏｎｖｅｒｔｅｒ
		DownloadFileComViewConverter downloadFileComViewConverter = null;
		
		
		// Only controllerObject from check() feeds the event, and an empty key string is set for
		// logging.
		try{
			
			/***************************************************
			 * 共通処理
			 ***************************************************/
			/** [1]キー情報を指定する*/
			this.setKeyInfo("");
			
			/** [2]サービス開始処理を行う。(ログ出力) */
			startService("sprist.sep.log_function.entrydatasearch.EntryDataSearch","sprist.sep.log_disposal." + this.getClass().getName());
			
			
			/***************************************************
			 * イベント生成・発行
			 ***************************************************/
			/** [3]イベントを生成する。 */
			event = (FormSelectTempSaveDownloadEvent) createSepEvent("sep_formselect", "FormSelectTempSaveDownload", this);
			// 入力内容をEventに設定
			event.strInputFormCd = this.controllerObject.strINPUT_FORM_CD;
			// Only these two request values reach the event, and the back flag read by the
			// converter is not used here.
			event.strInputFormVersionCd = this.controllerObject.strINPUT_FORM_VERSION_CD;
			
			
			// The return target is fixed to the entry data search correction service, as in the
			// temp-save call controller.
			event.strBackApplicationId = "sep_entrydatasearch";
			event.strBackServiceId = "back_correction_sid";
			
			/** [4]イベントを発行する。(イベントの発行が終わるまで処理は止まる) */
			/* イベント発行・戻り値取得 */
			result = (FormSelectTempSaveDownloadEventResult) dispatchEvent(event);
			
			
			/****************************************************
			 * 画面セット
			 ****************************************************/
			
			
			/** [5]View Converterの生成 */ 
			// Excel Download処理をする為のConverter
			downloadFileComViewConverter = new DownloadFileComViewConverter(this);
			
			/** [6]イベント結果を元にView Converterを呼び出し、レスポンスに設定する*/
			downloadFileComViewConverter.convert(this.getRequest(), result.objInputFormFile);
			
		}catch(ApplicationException ae){
			// An ApplicationException from the event is passed on unchanged.
			throw ae;
		}catch(ScmSystemException se){
			// ScmSystemException and any other exception are converted to SystemException, and
			// endService() runs in all cases.
			throwSystemException(se);
		}catch(Exception e){
			throwSystemException("service", e);
		}finally{
			/** [7]サービス終了処理を行う。(ログを出力) */
			endService();
		}
		
		// The file is handed to the request by DownloadFileComViewConverter, and no ServiceResult
		// is returned.
		return null;
	}
}
