/*
 * Handles the return into new-entry registration after a temporary save, including a return from
 * the data extraction option screen. check() builds the return-processing object from the request.
 * When its back flag is "06", check() also converts and validates the data extraction input and
 * takes the entry user, company, organization and post codes from the object stored in the session
 * under "FormSelectTempSaveCallDataExtract". service() sends these values to the temp-save-call
 * event, fills the file, new-entry, SQL list and top views from the result, and stores the input
 * form file in the session as a temporary file object. The back flag shown on the new-entry view
 * comes from the "FormSelectNewEntry" session object, not from this request.
 */
package jp.co.elravex.sprist.sep.formselect.service;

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
import jp.co.elravex.sprist.sep.formselect.event.FormSelectTempSaveCallEvent;
import jp.co.elravex.sprist.sep.formselect.event.FormSelectTempSaveCallEventResult;

/**
 * 新規登録－保存／戻り処理（データ抽出オプション指定画面より）
 * 
 *
 */
public class FormSelectTempSaveCallServiceController extends SepServiceController
{
	/** コントローラオブジェクト【戻り処理】 */
	protected FormSelectTempSaveCallControllerObject controllerObject = null;

	/** コントローラオブジェクト【データ抽出オプション指定】 */
	protected DataExtractOptionAppointInputControllerObject dataExtractInputControllerObject = null;

	/** コントローラオブジェクト【データ抽出オプション指定処理】 */
	protected FormSelectTempSaveCallControllerObject controllerObjectDataExtract = null;

	/** コントローラオブジェクト【新規登録】 */
	protected FormSelectNewEntryControllerObject controllerObjectNewEntry = null;

	/**
	 * データチェック
	 * 
	 * @exception SystemException, RequestException
	 */
	public void check() throws SystemException, RequestException
	{
		// コンバータ【戻り処理】
		FormSelectTempSaveCallControllerConverter converterTempSaveCall = null;
		// コンバータ【データ抽出オプション指定】
		DataExtractOptionAppointInputControllerConverter converterDataExtractOptionAppointInput = null;
		// チェッカー【データ抽出オプション指定】
		DataExtractOptionAppointInputValidator validatorDataExtractOptionAppointInput = null;

		try {
			// startCheck and endCheck are paired, and endCheck runs from the finally block even
			// when conversion, validation or a session read throws.
			this.startCheck();
			
			// コンバータのインスタンス化【戻り処理】
			converterTempSaveCall = new FormSelectTempSaveCallControllerConverter(this);
			// コンバータのインスタンス化【データ抽出オプション指定】
			converterDataExtractOptionAppointInput = new DataExtractOptionAppointInputControllerConverter(this);
			// チェッカーのインスタンス化【データ抽出オプション指定】
			validatorDataExtractOptionAppointInput = new DataExtractOptionAppointInputValidator(this);

			// コントローラオブジェクトを生成【戻り処理】
			this.controllerObject = converterTempSaveCall.convert(this.getRequest());

			// 「データ抽出オプション指定」からの戻り
			if (this.controllerObject.strBACK_FLG.equals("06")) {
				// コントローラオブジェクトを生成【データ抽出オプション指定】
				this.dataExtractInputControllerObject = converterDataExtractOptionAppointInput.convert(
					this.getRequest(), 
					"FormSelectTempSaveCallDataExtractInput"
				);

				// 入力チェック【データ抽出オプション指定】
				validatorDataExtractOptionAppointInput.validate(
					this.dataExtractInputControllerObject, 
					"sep_formselect", 
					"back_temp_save_call_data_extract_sid"
				);

				// セッションの取得【データ抽出オプション指定処理】
				this.controllerObjectDataExtract = (FormSelectTempSaveCallControllerObject)this.getScmSession().getSessionInputValue("FormSelectTempSaveCallDataExtract");
				// コントローラオブジェクトを設定【戻り処理】
				this.controllerObject.strINPUT_FORM_ENTRY_USER_CD = this.controllerObjectDataExtract.strINPUT_FORM_ENTRY_USER_CD;
				// Together with the user code copied just above, these replace the values the
				// request conversion put in controllerObject, so on the "06" path the event later
				// gets the codes saved during the data extraction step.
				this.controllerObject.strTARGET_COMPANY_CD = this.controllerObjectDataExtract.strTARGET_COMPANY_CD;
				this.controllerObject.strTARGET_ORGN_CD = this.controllerObjectDataExtract.strTARGET_ORGN_CD;
				this.controllerObject.strTARGET_POST_CD = this.controllerObjectDataExtract.strTARGET_POST_CD;
			}

			// セッションの取得【新規登録】
			this.controllerObjectNewEntry = (FormSelectNewEntryControllerObject)this.getScmSession().getSessionInputValue("FormSelectNewEntry");

		} catch (RequestException re) {
			// A RequestException raised during the check is re-thrown unchanged. Without this
			// clause, the generic Exception catch below would wrap it into a system exception.
			throw re;
		} catch (ScmSystemException sse) {
			// システム例外をスロー
			this.throwSystemException(sse);
		} catch (Exception e) {
			// 予期しない例外を捕捉
			this.throwSystemException("check", e);
		} finally {
			// The check phase is closed here on every path, including the re-throw above.
			this.endCheck();
		}

	}

	/**
	 * サービス処理を実行します。
	 * 
	 * @return サービスの実行結果オブジェクト
	 * @exception SystemException, ApplicationException
	 */
	@Override
	public ServiceResult service() throws SystemException, ApplicationException
	{
		// イベント【戻り処理】
		FormSelectTempSaveCallEvent eventTempSaveCall = null;
		// イベント結果【戻り処理】
		FormSelectTempSaveCallEventResult eventResultTempSaveCall = null;
		// コンバータ【ファイルアップロード】
		IndicateExcelViewConverter converterViewFile = null;
		// コンバータ【新規登録】
		FormSelectNewEntryViewConverter converterViewNewEntry = null;
		// コンバータ【新規登録】
		FormSelectNewEntryTopViewConverter converterViewNewEntryTop = null;
		// コンバータ【新規登録】
		FormSelectEntrySqlViewViewConverter converterViewEntrySql = null;

		try {
			// ログ情報初期化
			this.setKeyInfo("strINPUT_FORM_CD=" + this.controllerObject.strINPUT_FORM_CD);
			this.startService("sprist.sep.log_function.formselect.FormSelect", "sprist.sep.log_disposal." + this.getClass().getName());

			// イベントの生成【戻り処理】
			eventTempSaveCall = (FormSelectTempSaveCallEvent)this.createSepEvent(
				"sep_formselect", 
				"FormSelectTempSaveCall", 
				this
			);
			eventTempSaveCall.strInputFormCd = this.controllerObject.strINPUT_FORM_CD;
			eventTempSaveCall.strInputFormVersionCd = this.controllerObject.strINPUT_FORM_VERSION_CD;
			// These codes are either the request values or, after a return with back flag "06",
			// the session values copied in check().
			eventTempSaveCall.strInputFormEntryUserCd = this.controllerObject.strINPUT_FORM_ENTRY_USER_CD;
			eventTempSaveCall.strCompanyCd = this.controllerObject.strTARGET_COMPANY_CD;
			eventTempSaveCall.strOrgnCd = this.controllerObject.strTARGET_ORGN_CD;
			eventTempSaveCall.strPostCd = this.controllerObject.strTARGET_POST_CD;
			// This stays null unless check() took the "06" branch, because the field starts as
			// null and is assigned only inside that branch.
			eventTempSaveCall.dataExtractInputControllerObject = this.dataExtractInputControllerObject;
			eventTempSaveCall.strBackApplicationId = "sep_formselect";
			// The back application and service IDs are the same pair that the template download
			// service gives its event.
			eventTempSaveCall.strBackServiceId = "back_form_entry_sid";

			// イベントの発行
			eventResultTempSaveCall = (FormSelectTempSaveCallEventResult)this.dispatchEvent(eventTempSaveCall);

			// リスト
			ArrayList<?> arrayEntrySQL = new ArrayList<Object>();
			// The list given to the SQL view converter is the event result's arrayEntrySQL; the
			// empty list created on the line above is replaced before any use.
			arrayEntrySQL = eventResultTempSaveCall.arrayEntrySQL;

			// コンバータのインスタンス化【ファイルアップロード】
			converterViewFile = new IndicateExcelViewConverter(this);
			// コンバータのインスタンス化【新規登録】
			converterViewNewEntry = new FormSelectNewEntryViewConverter(this);
			// コンバータのインスタンス化【新規登録】
			converterViewNewEntryTop = new FormSelectNewEntryTopViewConverter(this);
			// コンバータのインスタンス化【新規登録】
			converterViewEntrySql = new FormSelectEntrySqlViewViewConverter(this);

			// ファイルアップロード
			converterViewFile.convert(
				this.getRequest(), 
				eventResultTempSaveCall.objInputFormFile
			);
			// ビューに値を設定【新規登録】
			converterViewNewEntry.convert(
				this.getRequest(), 
				this.controllerObject.strINPUT_FORM_CD, 
				this.controllerObject.strINPUT_FORM_VERSION_CD, 
				eventResultTempSaveCall.objInputFormFile.getFileName(), 
				eventResultTempSaveCall.bdecAttachFileCount, 
				this.controllerObject.strTARGET_COMPANY_CD, 
				this.controllerObject.strTARGET_ORGN_CD, 
				this.controllerObject.strINPUT_FORM_ENTRY_USER_CD, 
				eventResultTempSaveCall.lngInputFormDataExtractCount, 
				this.controllerObjectNewEntry.strBACK_FLG, 
				null, 
				this.controllerObject.strPRESENT_REQUEST_CD
			);
			// ビューに値を設定【新規登録】
			converterViewEntrySql.convert(
				arrayEntrySQL 
			);
			// ビューに値を設定【新規登録】
			converterViewNewEntryTop.convert(
				this.getRequest(), 
				eventResultTempSaveCall.bdecAttachFileCount 
			);

			// セッションの保存【新規登録】
			FormSelectNewEntryServiceController.saveSessionInputFormFile(
				this,
				new ScmFileTempObject(eventResultTempSaveCall.objInputFormFile, DataGetCom.getTempDirPath())
			);

		} catch (ApplicationException ae) {
			// Application exceptions from the event or the converters pass through unchanged,
			// while the two catches below turn the remaining exceptions into system exceptions.
			throw ae;
		} catch (ScmSystemException sse) {
			// システム例外をスロー
			this.throwSystemException(sse);
		} catch (Exception e) {
			// 予期しない例外を捕捉
			this.throwSystemException("service", e);
		} finally {
			// endService runs on every path, so the service phase is always closed after the views
			// and the session file are written or a failure occurs.
			this.endService();
		}
		// No ServiceResult is built, so null is returned; the views were filled through the
		// request and the file was saved in the session.
		return null;
	}
}
