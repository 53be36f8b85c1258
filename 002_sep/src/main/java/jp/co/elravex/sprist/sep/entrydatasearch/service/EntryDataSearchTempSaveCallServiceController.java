/*
 * Reopens temporarily saved input data from the entry data list for correction. check() reads the
 * request into controllerObject. Depending on the back flag, it may also read and validate input
 * from the data extract option screen and restore the pattern number and last update timestamp
 * from the session. It then picks a correction controller object from one of two session keys.
 * service() builds and dispatches an event from those fields, fills the screen through four view
 * converters, and, unless the back flag is "19", stores the returned input form file in the
 * session. check() must run first, because service() reads the fields it sets.
 */
package jp.co.elravex.sprist.sep.entrydatasearch.service;

import java.util.ArrayList;

import jp.co.intra_mart.framework.base.service.RequestException;
import jp.co.intra_mart.framework.base.service.ServiceResult;
import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.scm.common.comservice.ScmFileTempObject;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;
import jp.co.elravex.sprist.sep.comservice.DataGetCom;
import jp.co.elravex.sprist.sep.comservice.service.DataExtractOptionAppointInputControllerConverter;
import jp.co.elravex.sprist.sep.comservice.service.DataExtractOptionAppointInputControllerObject;
import jp.co.elravex.sprist.sep.comservice.service.DataExtractOptionAppointInputValidator;
import jp.co.elravex.sprist.sep.comservice.service.IndicateExcelViewConverter;
import jp.co.elravex.sprist.sep.entrydatasearch.event.EntryDataSearchTempSaveCallEvent;
import jp.co.elravex.sprist.sep.entrydatasearch.event.EntryDataSearchTempSaveCallEventResult;
import jp.co.elravex.sprist.sep.formselect.service.FormSelectEntrySqlViewViewConverter;

/**
 * 入力データ一覧－一時保存データ修正ServiceController(並び替えあり)
 */
public class EntryDataSearchTempSaveCallServiceController extends SepServiceController {
	
	/** ControllerObject */
	protected EntryDataSearchTempSaveCallControllerObject controllerObject								 = null;
	
	/** ControllerObject（データ抽出オプション指定画面から戻る場合） */
	protected EntryDataSearchTempSaveCallControllerObject controllerObjectDataExtract					 = null;
	
	/** ControllerObject（一時保存データ修正画面から戻る場合） */
	protected EntryDataSearchCorrectionControllerObject controllerObjectCorrection				 = null;
	
	/** データ抽出オプション指定画面コントローラオブジェクト */
	protected DataExtractOptionAppointInputControllerObject dataExtractInputControllerObject = null;
	
	/**
	 * {@inheritDoc}
	 * @see jp.co.elravex.sprist.sep.common.service.SepServiceController#check()
	 */
	public void check() throws SystemException,RequestException{
		
		/**************************************************
		 * ローカル変数
		 **************************************************/
		EntryDataSearchTempSaveCallControllerConverter controllerConverter					     = null;
		DataExtractOptionAppointInputControllerConverter dataExtractControllerConverter          = null;
		DataExtractOptionAppointInputValidator dataExtractControllerValidator                    = null;
		try{
			/** [1]check開始処理を行う。*/
			startCheck();
			
			/** [2]コントローラーコンバータを生成する。*/
			controllerConverter              = new EntryDataSearchTempSaveCallControllerConverter(this);
			// Both extract-input helpers are created on every call, although only the "06", "17"
			// and "19" branches use them.
			dataExtractControllerConverter   = new DataExtractOptionAppointInputControllerConverter(this);
			dataExtractControllerValidator   = new DataExtractOptionAppointInputValidator(this);
			
			/** [3]画面入力値受取処理を依頼する。*/
			this.controllerObject = controllerConverter.convert(this.getRequest());
			
			// The "06"/"17" branch and the "19" branch differ only in the validation service id
			// and in which session key is tried first for the correction object.
			if(controllerObject.strBACK_FLG.equals("06") || controllerObject.strBACK_FLG.equals("17")){
				/** [4]データ抽出オプション指定画面から戻ってきた場合、データ抽出オプション指定画面からの入力値受取処理を依頼する */
				this.dataExtractInputControllerObject = dataExtractControllerConverter.convert(this.getRequest(),"EntryDataSearchTempSaveCallDataExtractInput");
				
				/** [5]バリデートチェックを行う */
				dataExtractControllerValidator.validate(this.dataExtractInputControllerObject,"sep_entrydatasearch","back_temp_save_call_data_extract_sid");
				
				/** [6]ControllerObject(一時保存データ一覧)のデータ抽出で保持していた情報を移し変える */
				this.controllerObjectDataExtract = (EntryDataSearchTempSaveCallControllerObject)this.getScmSession().getSessionInputValue("EntryDataSearchTempSaveCallDataExtract");
				// Only the pattern number and the last update timestamp are taken from the stored
				// object. Every other controllerObject field keeps the value just read from the
				// request, so the event in service() is keyed on the stored pattern.
				this.controllerObject.strPTTN_NO = this.controllerObjectDataExtract.strPTTN_NO;
				this.controllerObject.strLAST_UPDATE_YMDHMS = this.controllerObjectDataExtract.strLAST_UPDATE_YMDHMS;
				
				/** [7]ControllerObject(一時保存データ修正)の初期値を取得*/
				this.controllerObjectCorrection = (EntryDataSearchCorrectionControllerObject)this.getScmSession().getSessionInputValue("EntryDataSearchCorrection");
				// If no correction-screen object is stored, the reuse-flow object is used instead,
				// so a correction object is found when either key is set.
				if(this.controllerObjectCorrection == null){
					
					this.controllerObjectCorrection = (EntryDataSearchCorrectionControllerObject)this.getScmSession().getSessionInputValue("EntryDataSearchReUse");
				}
				
			} else if(controllerObject.strBACK_FLG.equals("19")){
				
				/** [8]データ抽出オプション指定画面から戻ってきた場合、データ抽出オプション指定画面からの入力値受取処理を依頼する */
				this.dataExtractInputControllerObject = dataExtractControllerConverter.convert(this.getRequest(),"EntryDataSearchTempSaveCallDataExtractInput");
				
				/** [9]バリデートチェックを行う */
				dataExtractControllerValidator.validate(this.dataExtractInputControllerObject,"sep_entrydatasearch","back_temp_save_call_re_use_data_extract_sid");
				
				/** [10]ControllerObject(一時保存データ一覧)のデータ抽出で保持していた情報を移し変える */
				this.controllerObjectDataExtract = (EntryDataSearchTempSaveCallControllerObject)this.getScmSession().getSessionInputValue("EntryDataSearchTempSaveCallDataExtract");
				// Same transfer as in the "06"/"17" branch, taken from the same session key.
				this.controllerObject.strPTTN_NO = this.controllerObjectDataExtract.strPTTN_NO;
				this.controllerObject.strLAST_UPDATE_YMDHMS = this.controllerObjectDataExtract.strLAST_UPDATE_YMDHMS;
				
				/** [11]ControllerObject(一時保存データ修正)の初期値を取得する*/
				this.controllerObjectCorrection = (EntryDataSearchCorrectionControllerObject)this.getScmSession().getSessionInputValue("EntryDataSearchReUse");
				// For "19" the key order is reversed: "EntryDataSearchReUse" is tried first and
				// "EntryDataSearchCorrection" is the fallback. When both are stored, "19" reads
				// the reuse object while "06"/"17" read the correction object.
				if(this.controllerObjectCorrection == null){
					this.controllerObjectCorrection = (EntryDataSearchCorrectionControllerObject)this.getScmSession().getSessionInputValue("EntryDataSearchCorrection");
				}
			} 
			else{
				/** [12]ControllerObject(一時保存データ修正)の初期値を取得*/
				this.controllerObjectCorrection = (EntryDataSearchCorrectionControllerObject)this.getScmSession().getSessionInputValue("EntryDataSearchCorrection");
				// Any other flag skips the extract input entirely.
				// dataExtractInputControllerObject then stays null and reaches the event as null,
				// and pattern and timestamp come only from the request.
				if(this.controllerObjectCorrection == null){
					this.controllerObjectCorrection = (EntryDataSearchCorrectionControllerObject)this.getScmSession().getSessionInputValue("EntryDataSearchReUse");
				}
			}
			
		} catch(RequestException e){
			// A RequestException is passed on unchanged. ScmSystemException and any other
			// exception are turned into a SystemException instead, and endCheck() runs in every
			// case.
			throw e;
			
		} catch(ScmSystemException se){
			throwSystemException(se);
			
		} catch(Exception e){
			// The name "check" is passed along with the wrapped exception.
			throwSystemException("check", e);
			
		} finally{
			/** [13]check終了処理を行う。*/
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
		EntryDataSearchTempSaveCallEvent event														 = null; //イベント
		EntryDataSearchTempSaveCallEventResult result												 = null; //イベント結果
		// This empty list is replaced by the event result's list at step [5].
		ArrayList arrayEntrySQL																		 = new ArrayList();//入力データ一覧
		
		IndicateExcelViewConverter indicateExcelViewConverter										 = null;
		EntryDataSearchCorrectionTopViewConverter   scmTopViewConverter								 = null; //タイマー処理向けViewConverter
		EntryDataSearchCorrectionHeadViewConverter  headViewConverter								 = null; //入力データ一覧ヘッダーViewConverter
		FormSelectEntrySqlViewViewConverter         formSelectEntrySqlViewViewConverter              = null; //SQL編集ViewConverter
		
		// Every step below reads controllerObject, and the header uses controllerObjectCorrection,
		// both of which check() set for this request.
		try{
			
			/***************************************************
			 * 共通処理
			 ***************************************************/
			/** [1]キー情報を指定する*/
			this.setKeyInfo("strPTTN_NO=" + controllerObject.strPTTN_NO);
			
			/** [2]　サービス開始処理を行う。(ログ出力) */
			startService("sprist.sep.log_function.entrydatasearch.EntryDataSearch","sprist.sep.log_disposal." + this.getClass().getName());
			
			
			/***************************************************
			 * イベント生成・発行
			 ***************************************************/
			/** [3]　イベントを生成する。 */
			event = (EntryDataSearchTempSaveCallEvent) createSepEvent("sep_entrydatasearch", "EntryDataSearchTempSaveCall", this);
			// The event gets form code, version, pattern, company and organisation from
			// controllerObject, together with the validated extract input.
			event.strPttnNo = controllerObject.strPTTN_NO;
			event.strInputFormCd = controllerObject.strINPUT_FORM_CD;
			event.strInputFormVersionCd =  controllerObject.strINPUT_FORM_VERSION_CD;
			// Null unless the back flag was "06", "17" or "19".
			event.dataExtractInputControllerObject = this.dataExtractInputControllerObject;
			event.strCompanyCd = controllerObject.strCOMPANY_CD;
			event.strOrgnCd = controllerObject.strORGN_CD;
			// The back application and service ids are fixed, so they are the same whatever back
			// flag arrived.
			event.strBackApplicationId = "sep_entrydatasearch";
			event.strBackServiceId = "back_correction_sid";
			
			/** [4] イベントを発行する。(イベントの発行が終わるまで処理は止まる) */
			result = (EntryDataSearchTempSaveCallEventResult)dispatchEvent(event);
			
			
			/****************************************************
			 * 画面セット
			 ****************************************************/
			/** [5]  View Converter生成 */ 
			arrayEntrySQL                    = result.arrayEntrySQL;
			// All four converters get this controller as parent, and are created only after the
			// event has returned successfully.
			indicateExcelViewConverter       = new IndicateExcelViewConverter(this);
			headViewConverter                = new EntryDataSearchCorrectionHeadViewConverter(this);
			scmTopViewConverter              = new EntryDataSearchCorrectionTopViewConverter(this);
			formSelectEntrySqlViewViewConverter = new FormSelectEntrySqlViewViewConverter(this);
			
			/** [6]  イベント結果を元にView Converterを呼び出し、レスポンスに設定する*/
			indicateExcelViewConverter.convert(this.getRequest(), result.objInputFormFile);
			// The header draws on three sources. Form identity, pattern, timestamp and request
			// code come from controllerObject, where pattern and timestamp may have been restored
			// in check(). Back flags, entry user, company and organisation come from
			// controllerObjectCorrection. Counts, file names and flags come from the event result.
			// Company and organisation here therefore come from the correction object, not from
			// the values sent in the event.
			headViewConverter.convert(this.getRequest(),
					controllerObject.strINPUT_FORM_CD, 
					controllerObject.strINPUT_FORM_VERSION_CD, 
					controllerObject.strPTTN_NO, 
					result.objInputFormFile.getFileName(), 
					result.aryAttachFileName, 
					controllerObject.strLAST_UPDATE_YMDHMS, 
					result.bdecAttachFileCount, 
					result.bdecAttachFileCountSetup,
					result.lngInputFormDataExtractOptionAppointCount,
					result.lngInputFormDataExtractCount,
					this.controllerObjectCorrection.strBACK_FLG,
					this.controllerObjectCorrection.strENTRY_BACK_FLG,
					this.controllerObjectCorrection.strINPUT_FORM_ENTRY_USER_CD,
					this.controllerObjectCorrection.strCOMPANY_CD,
					this.controllerObjectCorrection.strORGN_CD,
					result.strTempFileExist,
					result.lngInputFormDataExtractCount,
					result.blnInputFormDataExtractReUseFlg,
					controllerObject.strPRESENT_REQUEST_CD);
			// Hands the event's entry SQL list to the SQL view converter.
			formSelectEntrySqlViewViewConverter.convert(arrayEntrySQL);
			// The top converter gets only the two attachment counts.
			scmTopViewConverter.convert(this.getRequest(),result.bdecAttachFileCount, result.bdecAttachFileCountSetup);
			
			// [7]入力シートのインデックスを抽出オプションから遷移した場合は維持、それ以外の場合はセッション情報の更新を行う
			if(!this.controllerObject.strBACK_FLG.equals("19")){
				
				//[8]セッションへExcelBookを保存する (並び替え用にインデックス位置情報も保持する)
				EntryDataSearchCorrectionServiceController.saveSessionInputFormFile(this, new ScmFileTempObject(result.objInputFormFile,DataGetCom.getTempDirPath()));
		    }
			
		}catch(ApplicationException ae){
			// An ApplicationException from the event is passed on unchanged, and endService()
			// still runs.
			throw ae;
			
		}catch(ScmSystemException se){
			throwSystemException(se);
		}catch(Exception e){
			// Any other exception is wrapped as a SystemException tagged "service".
			throwSystemException("service", e);
		}finally{
			/** [9]サービス終了処理を行う。(ログを出力) */
			endService();
		}
		
		// The screen data has already been set on the request by the converters, and no
		// ServiceResult is returned.
		return null;
	}
}
