/*
 * Handles the input-form correction screen in two phases, and check must run before service
 * because service reads the fields that check fills. check converts the request into
 * controllerObject. When its back flag shows a return from the data-extract selection screen,
 * check also converts and validates the extract input and copies pattern data from a session
 * value; otherwise it saves recovery info. service copies those fields into an event, dispatches
 * it, and hands the result to four view converters. It then stores the input-form file under one
 * fixed session key, which the three static helpers set, read and clear for any SepServiceIF.
 */
package jp.co.elravex.sprist.sep.entrydatasearch.service;

import java.util.ArrayList;

import jp.co.intra_mart.framework.base.service.RequestException;
import jp.co.intra_mart.framework.base.service.ServiceResult;
import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.scm.common.comservice.ScmFileTempObject;
import jp.co.elravex.sprist.scm.common.util.DataUtil;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;
import jp.co.elravex.sprist.sep.common.service.SepServiceIF;
import jp.co.elravex.sprist.sep.comservice.DataGetCom;
import jp.co.elravex.sprist.sep.comservice.service.DataExtractOptionAppointInputControllerConverter;
import jp.co.elravex.sprist.sep.comservice.service.DataExtractOptionAppointInputControllerObject;
import jp.co.elravex.sprist.sep.comservice.service.DataExtractOptionAppointInputValidator;
import jp.co.elravex.sprist.sep.comservice.service.IndicateExcelViewConverter;
import jp.co.elravex.sprist.sep.entrydatasearch.event.EntryDataSearchCorrectionEvent;
import jp.co.elravex.sprist.sep.entrydatasearch.event.EntryDataSearchCorrectionEventResult;
import jp.co.elravex.sprist.sep.formselect.service.FormSelectEntrySqlViewViewConverter;

/**
 * サービスコントローラ
 */
public class EntryDataSearchCorrectionServiceController extends SepServiceController
{
	/** コントローラデータ */
	protected EntryDataSearchCorrectionControllerObject     controllerObject;

	/** データ抽出コントローラデータ */
	protected EntryDataSearchCorrectionControllerObject     controllerObjectDataExtract;

	/** データ抽出コントローラデータ(データ抽出選択画面から戻る場合のみ) */
	protected DataExtractOptionAppointInputControllerObject dataExtractInputControllerObject;

	/** [セッション項目:入力様式ファイル]コンテンツ項目名 */
	private static final String CONTENTS_NAME_INPUT_FORM_FILE =
								"EntryDataSearchCorrectionFile";

	/**
	 * 入力チェックを行います。
	 * @exception SystemException システムエラー発生時
	 * @exception RequestException リクエストエラー発生時
	 */
	@Override
	public void check() throws SystemException, RequestException
	{
		EntryDataSearchCorrectionControllerConverter      controllerConverter;
		DataExtractOptionAppointInputControllerConverter  dataExtractConverter;
		DataExtractOptionAppointInputValidator            dataExtractValidator;

		controllerConverter = null;
		dataExtractConverter = null;
		dataExtractValidator = null;

		try {
			// startCheck is paired with endCheck in the finally block, so the bracketing closes
			// even when conversion or validation throws.
			startCheck();

			//変換
			controllerConverter =
							new EntryDataSearchCorrectionControllerConverter(this);
			dataExtractConverter = 
							new DataExtractOptionAppointInputControllerConverter(this);
			dataExtractValidator = 
							new DataExtractOptionAppointInputValidator(this);

			// The back flag in this object decides which branch runs below, and its pattern and
			// form codes feed the event in service.
			controllerObject = controllerConverter.convert(
																	getRequest(),
																	"EntryDataSearchCorrection");

			// "06" marks a return from the data-extract selection screen. equals is called on the
			// flag, so a null flag raises a NullPointerException, which the generic catch wraps as
			// a system exception.
			if (controllerObject.strBACK_FLG.equals("06")) {
				//データ抽出選択画面から戻ってきた場合(controllerObjectは戻り先の画面のもの)
				dataExtractInputControllerObject = dataExtractConverter.convert(
																	getRequest(),
																	"EntryDataSearchDataExtractInput");

				//検査
				dataExtractValidator.validate(
													dataExtractInputControllerObject,
													"sep_entrydatasearch",
													"back_data_extract_sid");

				//セッションの値を取得(追加・取消種別の情報)
				controllerObjectDataExtract =
							(EntryDataSearchCorrectionControllerObject)getScmSession().getSessionInputValue(
																	"EntryDataSearchDataExtract");

				//追加・取消種別の情報を代入
				controllerObject.strPTTN_NO                 = controllerObjectDataExtract.strPTTN_NO;
				// Only the pattern number and last-update time are copied from the session object.
				// Its back flag goes into strENTRY_BACK_FLG, so controllerObject.strBACK_FLG keeps
				// "06" for the header converter.
				controllerObject.strLAST_UPDATE_YMDHMS      = controllerObjectDataExtract.strLAST_UPDATE_YMDHMS;
				controllerObject.strENTRY_BACK_FLG          = controllerObjectDataExtract.strBACK_FLG;
			} else {
				//エラーから復旧できるように復旧情報を保存
				//(機能選択画面から戻ってきた場合はcontrollerObjectはそこで選択された機能のもの)
				disposalBackInfo.setIMPortalParam(getRequest());
				// Recovery info is saved only on this path; on the "06" path disposalBackInfo
				// stays as it was before check ran.
				saveDisposalBackInfo(disposalBackInfo);
			}
		} catch(RequestException e) {
			// A RequestException, such as a validation failure, is rethrown unchanged so that it
			// reaches the framework as a request error rather than a system error.
			throw e;
		} catch(ScmSystemException e) {
			throwSystemException(e);
		} catch(Exception e) {
			// Any other exception is wrapped together with the method name "check".
			throwSystemException("check", e);
		} finally {
			endCheck();
		}
	}

	/**
	 * サービスを実行します。
	 * @return サービス結果
	 * @exception SystemException システムエラー発生時
	 * @exception ApplicationException アプリケーションエラー発生時
	 */
	@Override
	public ServiceResult service() throws SystemException, ApplicationException
	{
		EntryDataSearchCorrectionEvent             event;
		EntryDataSearchCorrectionEventResult       result;
		ArrayList                                  arrayEntrySQL;
		IndicateExcelViewConverter                 indicateExcelViewConverter;
		EntryDataSearchCorrectionHeadViewConverter headViewConverter;
		EntryDataSearchCorrectionTopViewConverter  topViewConverter;
		FormSelectEntrySqlViewViewConverter        formSelectEntrySqlViewViewConverter;

		event                               = null;
		result                              = null;
		headViewConverter                   = null;
		topViewConverter                    = null;
		formSelectEntrySqlViewViewConverter = null;

		try {
			//ログキー情報
			setKeyInfo("strPTTN_NO=" + controllerObject.strPTTN_NO);

			//開始
			startService("sprist.sep.log_function.entrydatasearch.EntryDataSearch",
							"sprist.sep.log_disposal." + this.getClass().getName());

			//実行
			event = (EntryDataSearchCorrectionEvent)createSepEvent(
													"sep_entrydatasearch",
													"EntryDataSearchCorrection",
													this);
			// Every event field is taken from what check stored. dataExtractInputControllerObject
			// is assigned only in the "06" branch of check.
			event.strPttnNo = controllerObject.strPTTN_NO;
			event.strInputFormCd = controllerObject.strINPUT_FORM_CD;
			event.strInputFormVersionCd = controllerObject.strINPUT_FORM_VERSION_CD;
			event.strLastUpdateYmdhms = controllerObject.strLAST_UPDATE_YMDHMS;
			event.dataExtractInputControllerObject = dataExtractInputControllerObject;
			event.blnMakeFileFlg = true;

			//詳細の呼出条件が存在する場合は設定する
			if (DataUtil.isNull(controllerObject.strPRESENT_REQUEST_CD) == false) {
				event.strPresentRequestCd = controllerObject.strPRESENT_REQUEST_CD;
			}

			//エラーから復旧できるように復旧情報をセット
			event.setErrorBackInfo(disposalBackInfo);

			result = (EntryDataSearchCorrectionEventResult)dispatchEvent(event);

			//結果
			arrayEntrySQL = new ArrayList();
			// This list of entry SQL is what the form-select converter receives further down.
			arrayEntrySQL = result.arrayEntrySQL;

			// After the converters are built, five steps run in order: the Excel converter saves
			// the result's file, the header converter merges result values with the codes and back
			// flags from controllerObject, the SQL list is converted, and the top view receives
			// the two attach counts. Last, the input-form file is wrapped with the temp directory
			// path and saved under the static session key. The header step calls getFileName on
			// objInputFormFile, so a null file fails there.
			indicateExcelViewConverter      = new IndicateExcelViewConverter(this);
			headViewConverter               = new EntryDataSearchCorrectionHeadViewConverter(this);
			topViewConverter                = new EntryDataSearchCorrectionTopViewConverter(this);
			formSelectEntrySqlViewViewConverter = new FormSelectEntrySqlViewViewConverter(this);

			//[EXCELファイル]セッション項目の保存
			indicateExcelViewConverter.convert(
														getRequest(), result.objInputFormFile);

			//ヘッダ部
			headViewConverter.convert(
												getRequest(),
												result.strInputFormCd,
												result.strInputFormVersionCd,
												controllerObject.strPTTN_NO,
												result.objInputFormFile.getFileName(),
												result.aryAttachFileName,
												result.strLastUpdateYmdhms,
												result.bdecAttachFileCount,
												result.bdecAttachFileCountSetup,
												result.lngInputFormDataExtractOptionAppointCount,
												result.lngInputFormDataExtractCount,
												controllerObject.strBACK_FLG,
												controllerObject.strENTRY_BACK_FLG,
												result.strInputFormEntryUserCd,
												result.strCompanyCd,
												result.strOrgnCd,
												result.strTEMP_SAVE_FILE_EXIST,
												result.lngInputFormDataExtractCommonCount,
												result.blnInputFormDataExtractReUseFlg,
												controllerObject.strPRESENT_REQUEST_CD);

			//追加・取消種別選択SQL
			formSelectEntrySqlViewViewConverter.convert(arrayEntrySQL);

			//Topへ
			topViewConverter.convert(getRequest(), result.bdecAttachFileCount, result.bdecAttachFileCountSetup);

			//[セッション項目:入力様式ファイル]を設定
			EntryDataSearchCorrectionServiceController.saveSessionInputFormFile(
												this,
												new ScmFileTempObject(
																	result.objInputFormFile,
																	DataGetCom.getTempDirPath()));

		} catch(ApplicationException e) {
			// ApplicationException passes through unchanged; other failures are wrapped below.
			throw e;
		} catch(ScmSystemException e) {
			throwSystemException(e);
		} catch(Exception e) {
			throwSystemException("service", e);
		} finally {
			// endService runs on every path, including the rethrow paths.
			endService();
		}

		// The screen data is passed on through the request and the session, so no ServiceResult is
		// built.
		return null;
	}

	/**
	 * [セッション項目:入力様式ファイル]に設定値を保存します。
	 * @param controllerObject コントローラオブジェクト
	 *                         [セッション項目:入力様式ファイル]の共通部品が
	 *                         セッション値の取得／設定で使用するコントローラを
	 *                         設定してください。
	 * @param file [セッション項目:入力様式ファイル]に設定するファイルオブジェクト
	 *             （本メソッドを呼び出すサービスで保持しているファイルオブジェクト
	 *              を設定してください）
	 * @exception SystemException システムエラー発生時
	 */
	public static void saveSessionInputFormFile(SepServiceIF controllerObject,
												ScmFileTempObject file)
											throws SystemException
	{
		// Every caller writes to the same CONTENTS_NAME_INPUT_FORM_FILE key, so a later save
		// replaces the earlier value for that session.
		controllerObject.getScmSession().setSessionOutputValue(
										CONTENTS_NAME_INPUT_FORM_FILE, file);
	}

	/**
	 * [セッション項目:入力様式ファイル]から設定値を取得します。
	 * @param controllerObject コントローラオブジェクト
	 *                         [セッション項目:入力様式ファイル]の共通部品が
	 *                         セッション値の取得／設定で使用するコントローラを
	 *                         設定してください。
	 * @return [セッション項目:入力様式ファイル]に設定されたファイルオブジェクト
	 *         （本メソッドを呼び出すサービスで保持が必要な場合に使用してください）
	 * @exception SystemException システムエラー発生時
	 */
	public static ScmFileTempObject getSessionInputFormFile(SepServiceIF controllerObject)
									throws SystemException
	{
		// The cast matches the type that saveSessionInputFormFile stores under this key.
		return (ScmFileTempObject)controllerObject.getScmSession().
										getSessionOutputValue(CONTENTS_NAME_INPUT_FORM_FILE);
	}

	/**
	 * [セッション項目:入力様式ファイル]のセッション値を削除します。
	 * @param controllerObject コントローラオブジェクト
	 *                         [セッション項目:入力様式ファイル]の共通部品が
	 *                         セッション値の取得／設定で使用するコントローラを
	 *                         設定してください。
	 * @exception SystemException システムエラー発生時
	 */
	public static void clearSessionInputFormFile(SepServiceIF controllerObject)
									throws SystemException
	{
		// Removes the value under the same key that the other two helpers use.
		controllerObject.getScmSession().
					clearSessionOutputValue(CONTENTS_NAME_INPUT_FORM_FILE);
	}
}
