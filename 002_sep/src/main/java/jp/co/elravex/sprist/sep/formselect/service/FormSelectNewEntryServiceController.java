/*
 * Handles a return to the new-entry screen from one of four sub-screens, chosen by the back flag
 * "05", "06", "07" or "16". check parses and validates the input of the screen being returned from
 * and copies its codes into controllerObject. service then dispatches one of two events with those
 * inputs, passes the event result through four view converters that leave their data in the
 * session, and stores the resulting form file in the session output area. The static helpers save,
 * read and clear that file under one shared key, so other services can reach it through any
 * SepServiceIF. check must run before service on the same instance, because service reads only the
 * fields check set.
 */
package jp.co.elravex.sprist.sep.formselect.service;

import java.math.BigDecimal;
import java.util.ArrayList;

import javax.servlet.http.HttpServletRequest;

import jp.co.intra_mart.framework.base.service.RequestException;
import jp.co.intra_mart.framework.base.service.ServiceResult;
import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.scm.common.comservice.ScmFileObject;
import jp.co.elravex.sprist.scm.common.comservice.ScmFileTempObject;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;
import jp.co.elravex.sprist.sep.common.service.SepServiceIF;
import jp.co.elravex.sprist.sep.comservice.DataGetCom;
import jp.co.elravex.sprist.sep.comservice.service.DataExtractOptionAppointInputControllerConverter;
import jp.co.elravex.sprist.sep.comservice.service.DataExtractOptionAppointInputControllerObject;
import jp.co.elravex.sprist.sep.comservice.service.DataExtractOptionAppointInputValidator;
import jp.co.elravex.sprist.sep.comservice.service.IndicateExcelViewConverter;
import jp.co.elravex.sprist.sep.formselect.event.FormSelectNewEntryEvent;
import jp.co.elravex.sprist.sep.formselect.event.FormSelectNewEntryEventResult;
import jp.co.elravex.sprist.sep.formselect.event.FormSelectNewEntryUploadEvent;
import jp.co.elravex.sprist.sep.formselect.event.FormSelectNewEntryUploadEventResult;

/**
 * Which fields check fills depends on the back flag. "05" sets initValControllerObject. "06" sets
 * dataExtractInputControllerObject, with initValControllerObject taken from the session. "07" sets
 * uploadSetupInputControllerObject and uploadFileControllerObject. "16" sets all three of the
 * data-extract, upload setup and upload file objects.
 */
public class FormSelectNewEntryServiceController extends SepServiceController {
	
	/** セッションに入れるファイルのキー */
	private static final String CONTENTS_NAME_INPUT_FORM_FILE = "FormSelectNewEntryFile";
	
	// コントローラーオブジェクト
	protected FormSelectNewEntryControllerObject controllerObject = null;
	// 対象画面初期値設定の入力値
	protected FormSelectInitValSetupInputControllerObject initValControllerObject = null;
	// データ抽出オプション指定の入力値
	protected DataExtractOptionAppointInputControllerObject dataExtractInputControllerObject = null;
	// アップロードファイル設定の入力値
	protected FormSelectInputFormUploadSetupInputControllerObject uploadSetupInputControllerObject = null;
	// アップロードファイルの変換値
	protected FormSelectInputFormUploadSetupControllerObject uploadFileControllerObject = null;
	
	
	/**
	 * check() - 戻りフラグに応じた入力値の取得と検証
	 * @param なし
	 * @return  なし
	 * @exception SystemException
	 * @exception RequestException
	 */
	public void check()
			throws SystemException, RequestException
	{
		// データ変換クラス、検証クラス
		FormSelectNewEntryControllerConverter controllerConverter = null;
		FormSelectInitValSetupInputControllerConverter initValControllerConverter = null;
		FormSelectInitValSetupInputValidator initValValidator = null;
		DataExtractOptionAppointInputControllerConverter dataExtractInputControllerConverter = null;
		DataExtractOptionAppointInputValidator dataExtractInputValidator = null;
		FormSelectInputFormUploadSetupInputControllerConverter uploadSetupInputControllerConverter = null;
		FormSelectInputFormUploadSetupInputValidator uploadSetupInputValidator = null;
		
		HttpServletRequest objRequest = null;
		
		try {
			startCheck();
			// データ変換クラスをインスタンス化
			controllerConverter = new FormSelectNewEntryControllerConverter(this);
			initValControllerConverter = new FormSelectInitValSetupInputControllerConverter(this);
			initValValidator = new FormSelectInitValSetupInputValidator(this);
			dataExtractInputControllerConverter = new DataExtractOptionAppointInputControllerConverter(this);
			dataExtractInputValidator = new DataExtractOptionAppointInputValidator(this);
			uploadSetupInputControllerConverter = new FormSelectInputFormUploadSetupInputControllerConverter(this);
			uploadSetupInputValidator = new FormSelectInputFormUploadSetupInputValidator(this);
			
			// リクエストを取得し、コントローラーインスタンスに格納する
			objRequest = this.getRequest();
			// convert also saves this object in the session under "FormSelectNewEntry". At most
			// one of the four blocks below runs, because each block compares the back flag with a
			// different literal.
			this.controllerObject = controllerConverter.convert(objRequest);

			// 戻り時バリデーション
			// 対象画面初期値設定登録
			if (controllerObject.strBACK_FLG.equals("05")) {
				this.initValControllerObject = initValControllerConverter.convert(objRequest);
				// The validator receives the current user's ID. A RequestException raised here
				// skips the copies below and is rethrown unchanged by the first catch.
				initValValidator.validate(this.initValControllerObject, this.getUserInfo().getUserID());
				
				// コントローラーオブジェクトに戻り値を保持
				controllerObject.strINPUT_FORM_ENTRY_USER_CD = this.initValControllerObject.strINPUT_FORM_ENTRY_USER_CD;
				// The new-entry converter reads only the present request code, so the entry user,
				// company and organization codes get their values only from blocks like this one.
				// The present request code read from the request is overwritten as well.
				controllerObject.strTARGET_COMPANY_CD = this.initValControllerObject.strTARGET_COMPANY_CD;
				controllerObject.strTARGET_ORGN_CD = this.initValControllerObject.strTARGET_ORGN_CD;
				controllerObject.strPRESENT_REQUEST_CD = this.initValControllerObject.strPRESENT_REQUEST_CD;
			}
			
			// データ抽出オプション指定
			if (controllerObject.strBACK_FLG.equals("06")) {
				// The parameters are stored under "FormSelectDataExtractInput", while case "16"
				// uses "FormSelectUploadDataExtractInput". This keeps the two extract screens in
				// separate session entries, and each is validated against its own back id.
				this.dataExtractInputControllerObject = dataExtractInputControllerConverter.convert(objRequest, "FormSelectDataExtractInput");
				dataExtractInputValidator.validate(this.dataExtractInputControllerObject, "sep_formselect", "back_data_extract_sid");
				
				// 対象画面初期値設定をセッションから取得
				this.initValControllerObject = (FormSelectInitValSetupInputControllerObject)this.getScmSession().getSessionInputValue("FormSelectInitValSetupInput");
				
				// コントローラーオブジェクトに戻り値を保持
				controllerObject.strINPUT_FORM_ENTRY_USER_CD = this.initValControllerObject.strINPUT_FORM_ENTRY_USER_CD;
				// For "06" these codes come from the initial-value input saved in the session
				// earlier, not from this request. The cast and the field reads require an object
				// of that type to be stored under "FormSelectInitValSetupInput".
				controllerObject.strTARGET_COMPANY_CD = this.initValControllerObject.strTARGET_COMPANY_CD;
				controllerObject.strTARGET_ORGN_CD = this.initValControllerObject.strTARGET_ORGN_CD;
				controllerObject.strPRESENT_REQUEST_CD = this.initValControllerObject.strPRESENT_REQUEST_CD;
			}
			
			// アップロードファイル設定
			if (controllerObject.strBACK_FLG.equals("07")) {
				// The upload setup screen's own input is parsed and validated with the user ID.
				// The converted file is not part of this request, so it is read from the session
				// under "FormSelectInputFormUploadSetup".
				this.uploadSetupInputControllerObject = uploadSetupInputControllerConverter.convert(objRequest);
				uploadSetupInputValidator.validate(this.uploadSetupInputControllerObject, this.getUserInfo().getUserID());
				
				// セッションからアップロードファイルを変換したデータを取得
				this.uploadFileControllerObject = (FormSelectInputFormUploadSetupControllerObject)this.getScmSession().getSessionInputValue("FormSelectInputFormUploadSetup");

				// コントローラーオブジェクトに戻り値を保持
				controllerObject.strINPUT_FORM_ENTRY_USER_CD = this.uploadSetupInputControllerObject.strINPUT_FORM_ENTRY_USER_CD;
				controllerObject.strTARGET_COMPANY_CD = this.uploadSetupInputControllerObject.strTARGET_COMPANY_CD;
				controllerObject.strTARGET_ORGN_CD = this.uploadSetupInputControllerObject.strTARGET_ORGN_CD;
				controllerObject.strPRESENT_REQUEST_CD = this.uploadSetupInputControllerObject.strPRESENT_REQUEST_CD;
			}
			
			// アップロードファイル選択中のデータ抽出
			if (controllerObject.strBACK_FLG.equals("16")) {
				// This handles extract input the same way as "06", but under the upload keys. Both
				// the upload setup input and the converted file are taken from the session, so an
				// upload must already have been set up in this session.
				this.dataExtractInputControllerObject = dataExtractInputControllerConverter.convert(objRequest, "FormSelectUploadDataExtractInput");
				dataExtractInputValidator.validate(this.dataExtractInputControllerObject, "sep_formselect", "back_upload_data_extract_sid");
				
				// アップロードファイル設定、アップロードファイルをセッションから取得
				this.uploadSetupInputControllerObject = (FormSelectInputFormUploadSetupInputControllerObject)this.getScmSession().getSessionInputValue("FormSelectInputFormUploadSetupInput");
				this.uploadFileControllerObject = (FormSelectInputFormUploadSetupControllerObject)this.getScmSession().getSessionInputValue("FormSelectInputFormUploadSetup");
				
				// コントローラーオブジェクトに戻り値を保持
				controllerObject.strINPUT_FORM_ENTRY_USER_CD = this.uploadSetupInputControllerObject.strINPUT_FORM_ENTRY_USER_CD;
				controllerObject.strTARGET_COMPANY_CD = this.uploadSetupInputControllerObject.strTARGET_COMPANY_CD;
				controllerObject.strTARGET_ORGN_CD = this.uploadSetupInputControllerObject.strTARGET_ORGN_CD;
				controllerObject.strPRESENT_REQUEST_CD = this.uploadSetupInputControllerObject.strPRESENT_REQUEST_CD;
			}
			
		} catch (RequestException e) {
			// RequestException is rethrown as it is. ScmSystemException and any other Exception
			// are converted through throwSystemException, and the generic case is tagged with the
			// method name "check".
			throw e;
		} catch (ScmSystemException e) {
			throwSystemException(e);
		} catch (Exception e) {
			throwSystemException("check", e);
		} finally {
			// endCheck runs on every exit path, including after a rethrown exception.
			endCheck();
		}
	}
	
	/**
	 * 新規登録イベントを実行し、表示データをセッションに保存する
	 * @return null
	 */
	@Override
	public ServiceResult service() throws SystemException, ApplicationException
	{
		// Indicationデータ変換クラス
		FormSelectNewEntryViewConverter 		viewConverter1 = null;
		FormSelectNewEntryTopViewConverter 		viewConverter2 = null;
		FormSelectEntrySqlViewViewConverter		viewConverter3 = null;
		IndicateExcelViewConverter				excelConverter = null;
		// イベント
		FormSelectNewEntryEvent					event1 = null;
		FormSelectNewEntryEventResult			result1 = null;
		FormSelectNewEntryUploadEvent			event2 = null;
		FormSelectNewEntryUploadEventResult		result2 = null;
		
		// 戻り値用変数
		String strINPUT_FORM_VERSION_CD = null;
		String strTempSaveFileExist = null;
		BigDecimal	bdecATTACH_FILE_COUNT = null;
		long lngInputFormDataExtractCount = 0;
		ScmFileObject		objInputFormFile = null;
		ScmFileTempObject   objInputFormFileTemp = null;
		ArrayList			arrayList = null;
		ArrayList			arrayEntrySQL = null;
		// リクエスト
		HttpServletRequest	objRequest = null;
		
		try {
			// The form code recorded as key info comes from the object check built, which is
			// another reason check has to run first.
			setKeyInfo("strINPUT_FORM_CD=" + this.controllerObject.strINPUT_FORM_CD);
			startService("sprist.sep.log_function.formselect.FormSelect", "sprist.sep.log_disposal." + this.getClass().getName());
			
			// 戻り値を設定
			if (this.controllerObject.strBACK_FLG.equals("05") || this.controllerObject.strBACK_FLG.equals("06")) {
				// Flags "05" and "06" share FormSelectNewEntryEvent. check fills
				// dataExtractInputControllerObject only for "06" and "16", so for "05" this event
				// receives null in that slot.
				event1 = (FormSelectNewEntryEvent) this.createSepEvent("sep_formselect", "FormSelectNewEntry", this);
				event1.controllerObject = this.controllerObject;
				event1.initValControllerObject = this.initValControllerObject;
				event1.dataExtractControllerObject = this.dataExtractInputControllerObject;
				event1.setErrorBackInfo(this.disposalBackInfo);
				
				// イベントをDISPATCH
				result1 = (FormSelectNewEntryEventResult)this.dispatchEvent(event1);
				
				// 戻り値を設定
				objInputFormFile = result1.objInputFormFile;
				// Both event result types expose the same fields, so everything after the if/else
				// works the same whichever event ran.
				strINPUT_FORM_VERSION_CD = result1.strINPUT_FORM_VERSION_CD;
				bdecATTACH_FILE_COUNT = result1.bdecATTACH_FILE_COUNT;
				lngInputFormDataExtractCount = result1.lngInputFormDataExtractCount;
				strTempSaveFileExist = result1.strTEMP_SAVE_FILE_EXIST;
				// SQLログ設定
				arrayList = new ArrayList();
				arrayEntrySQL = result1.arrayEntrySQL;
				
			} else if (this.controllerObject.strBACK_FLG.equals("07") || this.controllerObject.strBACK_FLG.equals("16")) {
				// Flags "07" and "16" dispatch FormSelectNewEntryUploadEvent with the upload setup
				// input and converted file read in check. For "07" the data-extract input stays
				// null, since check sets it only for "06" and "16".
				event2 = (FormSelectNewEntryUploadEvent) this.createSepEvent("sep_formselect", "FormSelectNewEntryUpload", this);
				event2.controllerObject = this.controllerObject;
				event2.uploadSetupInputControllerObject = this.uploadSetupInputControllerObject;
				event2.uploadFileControllerObject = this.uploadFileControllerObject;
				event2.dataExtractControllerObject = this.dataExtractInputControllerObject;
				event2.setErrorBackInfo(this.disposalBackInfo);
				
				// イベントをDISPATCH
				result2 = (FormSelectNewEntryUploadEventResult)this.dispatchEvent(event2);
				
				// 戻り値を設定
				objInputFormFile = result2.objInputFormFile;
				strINPUT_FORM_VERSION_CD = result2.strINPUT_FORM_VERSION_CD;
				bdecATTACH_FILE_COUNT = result2.bdecATTACH_FILE_COUNT;
				lngInputFormDataExtractCount = result2.lngInputFormDataExtractCount;
				strTempSaveFileExist = result2.strTEMP_SAVE_FILE_EXIST;
				// SQLログ設定
				arrayList = new ArrayList();
				arrayEntrySQL = result2.arrayEntrySQL;
			}
			
			// 変数設定
			excelConverter = new IndicateExcelViewConverter(this);
			// Each converter writes its own view data into the session and returns nothing. The
			// calls below run the Excel data first and the attachment-count top view last.
			viewConverter1 = new FormSelectNewEntryViewConverter(this);
			viewConverter2 = new FormSelectNewEntryTopViewConverter(this);
			viewConverter3 = new FormSelectEntrySqlViewViewConverter(this);
			
			// 変数へリクエストを代入
			objRequest = this.getRequest();
			
			// データコンバート
			excelConverter.convert(objRequest, objInputFormFile);
			// The file name comes from the event result's file, and the codes come from
			// controllerObject, which check overwrote for the return case. Several adjacent
			// parameters are Strings, so this argument order must match the converter's parameter
			// order exactly.
			viewConverter1.convert(objRequest,
					this.controllerObject.strINPUT_FORM_CD,
					strINPUT_FORM_VERSION_CD,
					objInputFormFile.getFileName(),
					bdecATTACH_FILE_COUNT,
					this.controllerObject.strTARGET_COMPANY_CD,
					this.controllerObject.strTARGET_ORGN_CD,
					this.controllerObject.strINPUT_FORM_ENTRY_USER_CD,
					lngInputFormDataExtractCount,
					this.controllerObject.strBACK_FLG,
					strTempSaveFileExist,
					this.controllerObject.strPRESENT_REQUEST_CD);
			viewConverter3.convert(arrayEntrySQL);
			// The top view converts the attachment count to an int with BigDecimal.intValue. After
			// all conversions, the file is wrapped with the temp directory path from
			// DataGetCom.getTempDirPath and stored under the shared session key.
			viewConverter2.convert(objRequest, bdecATTACH_FILE_COUNT);
			
			// 一時ディレクトリから取得できる形に保存
			objInputFormFileTemp = new ScmFileTempObject(objInputFormFile, DataGetCom.getTempDirPath());
			// セッション保存
			saveSessionInputFormFile(this, objInputFormFileTemp);
			
		} catch (ApplicationException e){
			// ApplicationException passes through unchanged, other exceptions go through
			// throwSystemException as in check, and endService runs in finally.
			throw e;
		} catch (ScmSystemException e) {
			throwSystemException(e);
		} catch (Exception e) {
			throwSystemException("service", e);
		} finally {
			endService();
		}
		
		// Every normal return gives null. The method's output is the data left in the session by
		// the converters and by saveSessionInputFormFile.
		return null;
	}
	
	
	/**
	 * 入力フォームファイルの保存
	 * @param sepServiceIF SepServiceIF
	 * @param objFile 入力フォームファイル
	 */
	public static void saveSessionInputFormFile(SepServiceIF sepServiceIF, ScmFileTempObject objFile)
			throws SystemException
	{
		// The file goes into the session output area under CONTENTS_NAME_INPUT_FORM_FILE, the same
		// key that getSessionInputFormFile reads and clearSessionInputFormFile removes.
		sepServiceIF.getScmSession().setSessionOutputValue(CONTENTS_NAME_INPUT_FORM_FILE, objFile);
	}
	
	/**
	 * 入力フォームファイルの取得
	 * @param sepServiceIF SepServiceIF
	 * @return ScmFileTempObject 入力フォームファイル
	 */
	public static ScmFileTempObject getSessionInputFormFile(SepServiceIF sepServiceIF)
			throws SystemException
	{
		// Returns whatever saveSessionInputFormFile last stored under the shared key, cast to
		// ScmFileTempObject.
		return (ScmFileTempObject) sepServiceIF.getScmSession().getSessionOutputValue(CONTENTS_NAME_INPUT_FORM_FILE);
	}
	
	/**
	 * 入力フォームファイルのクリア
	 * @param sepServiceIF SepServiceIF
	 */
	public static void clearSessionInputFormFile(SepServiceIF sepServiceIF)
			throws SystemException
	{
		// Clears the entry under the key used by the save and get helpers above.
		sepServiceIF.getScmSession().clearSessionOutputValue(CONTENTS_NAME_INPUT_FORM_FILE);
	}
}
