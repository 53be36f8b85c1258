/*
 * Produces the Excel output for one output setting. check first reads the list-output controller
 * object, using only its back flag. Unless that flag is "06", the single-output parameters come
 * from the request and are stored in the session. With "06", they are reloaded from the session
 * entry "EntryDataOutputSingleOutput" written by an earlier conversion. In that case, extraction
 * options are also read and validated when the request carries hdnDATA_EXTRACT_COUNT. service
 * passes all of this to the EntryDataOutputSingleOutput event and hands the resulting file to two
 * view converters.
 */
package jp.co.elravex.sprist.sep.entrydataoutput.service;

import jp.co.intra_mart.framework.base.service.RequestException;
import jp.co.intra_mart.framework.base.service.ServiceResult;
import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.scm.common.util.DataUtil;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;
import jp.co.elravex.sprist.sep.comservice.service.DataExtractOptionAppointInputControllerConverter;
import jp.co.elravex.sprist.sep.comservice.service.DataExtractOptionAppointInputControllerObject;
import jp.co.elravex.sprist.sep.comservice.service.DataExtractOptionAppointInputValidator;
import jp.co.elravex.sprist.sep.comservice.service.IndicateExcelViewConverter;
import jp.co.elravex.sprist.sep.entrydataoutput.event.EntryDataOutputSingleOutputEvent;
import jp.co.elravex.sprist.sep.entrydataoutput.event.EntryDataOutputSingleOutputEventResult;

/**
 * 記載データ出力（単品）_指定データ出力_サービスコントローラ
 */
public class EntryDataOutputSingleOutputServiceController extends SepServiceController {

	/** 画面情報 コントローラオブジェクト */
	protected EntryDataOutputListOutputControllerObject controllerObject;

	/** 画面情報 コントローラオブジェクト */
	protected EntryDataOutputSingleOutputControllerObject outputControllerObject;

	/** データ抽出指定画面情報 コントローラオブジェクト */
	protected DataExtractOptionAppointInputControllerObject dataExtractInputControllerObject;

	/**
	 * 検査メソッド<br>
	 */
	public void check () throws SystemException, RequestException {
		EntryDataOutputListOutputConditionControllerConverter converter = null;
		EntryDataOutputSingleOutputControllerConverter outputConverter = null;

		try {
			// startCheck and endCheck bracket the whole check, and endCheck runs in finally even
			// when conversion or validation fails.
			startCheck();

			//コントローラコンバータ
			converter = new EntryDataOutputListOutputConditionControllerConverter(this);

			//コントローラオブジェクト
			this.controllerObject = converter.convert(getRequest());

			// 画面戻りフラグが"06"以外の場合はリクエストから、"06"の場合はセッションから取得
			if(!controllerObject.strBACK_FLG.equals("06")) {
				//コントローラコンバータ
				outputConverter = new EntryDataOutputSingleOutputControllerConverter(this);
				//コントローラオブジェクト
				this.outputControllerObject = outputConverter.convert(getRequest());

			} else {
				//セッション情報からパラメータ取得
				this.outputControllerObject = (EntryDataOutputSingleOutputControllerObject)getScmSession().getSessionInputValue("EntryDataOutputSingleOutput");

				 // データ抽出画面で戻ってきてからサービスに進んでいる場合
				if (!DataUtil.isNull(getRequest().getParameter("hdnDATA_EXTRACT_COUNT"))) {
                	// 2.コントローラコンバータ
                	DataExtractOptionAppointInputControllerConverter converter2 = new DataExtractOptionAppointInputControllerConverter(this);
                	// バリデータ
					DataExtractOptionAppointInputValidator validator = new DataExtractOptionAppointInputValidator(this);
                	// コントローラオブジェクト
                	dataExtractInputControllerObject = converter2.convert(getRequest(), "EntryDataOutputSingleOutputDataExtract");
                	// 入力検証
					validator.validate(dataExtractInputControllerObject,"sep_entrydataoutput", "output_single_indicate_data_extract_back_sid");
                }
			}

		}
		catch (RequestException e) {
			// RequestException from this block passes through unwrapped. Other exceptions become
			// system exceptions: ScmSystemException directly, and the rest with "check" as
			// context.
			throw e;
		}
		catch (ScmSystemException e) {
			throwSystemException(e);
		}
		catch (Exception e) {
			throwSystemException("check",e);
		}
		finally {
			endCheck();
		}
	}

	/**
	 * サービス実行<br>
	 */
	public ServiceResult service () throws SystemException, ApplicationException {
		String keyInfo = null;
		EntryDataOutputSingleOutputEvent event =null;
		EntryDataOutputSingleOutputEventResult eventResult = null;
		IndicateExcelViewConverter converter = null;
		EntryDataOutputSingleOutputViewConverter viewConverter = null;

		try {
			//キー情報
			keyInfo = "strOutputFormCd=" + this.outputControllerObject.strOutputSettingCd;
			setKeyInfo(keyInfo);

			//サービス開始
			startService("sprist.sep.log_function.entrydataoutput.EntryDataOutput",
					"sprist.sep.log_disposal." + this.getClass().getName());

			//イベント設定
			event = (EntryDataOutputSingleOutputEvent)createSepEvent("sep_entrydataoutput","EntryDataOutputSingleOutput",this);
			// Every value here comes from outputControllerObject, so service needs check to have
			// set it first. The whole object is passed as well as these three fields.
			event.strOutputSettingCd = this.outputControllerObject.strOutputSettingCd;
			event.strProvisionalPetitionNo = this.outputControllerObject.strProvisionalPetitionNo;
			event.strHistoryNo = this.outputControllerObject.strHistoryNo;
			event.controllerObject = this.outputControllerObject;
			// This is set by check only with back flag "06" and when DataUtil.isNull finds
			// hdnDATA_EXTRACT_COUNT present; otherwise it keeps its prior value, which is null on
			// a new controller.
			event.dataExtractControllerObject = dataExtractInputControllerObject;

			//イベントディスパッチ
			eventResult = (EntryDataOutputSingleOutputEventResult)dispatchEvent(event);

			//Viewコンバータ
			converter = new IndicateExcelViewConverter(this);
			// Both converters read eventResult.objFile: the first takes the file itself and the
			// second only its file name.
			viewConverter = new EntryDataOutputSingleOutputViewConverter(this);

			//ViewObject(Excel格納対象のViewObject)

			converter.convert(getRequest(),eventResult.objFile);
			// The second converter also receives the provisional petition number, plus the save
			// and print enable flags and the temporary save directory path from the event result.
			viewConverter.convert(getRequest(),this.outputControllerObject.strProvisionalPetitionNo, eventResult.objFile.getFileName(), eventResult.strExcelFileSaveEnableFlg, eventResult.strExcelFilePrintEnableFlg, eventResult.strTempSaveDirPath);
        }
		catch (ApplicationException e) {
			// ApplicationException passes through unchanged; other exceptions below are wrapped,
			// with "service" as context for the generic case.
			throw e;
		}
		catch (ScmSystemException e) {
			throwSystemException(e);
		}
		catch (Exception e) {
			throwSystemException("service",e);
		}
		finally {
			endService();
		}

		// Always returns null; the output is delivered through the two view converters.
		return null;
	}
}
