/*
 * Rebuilds the copy and request-interrupt/cancel screen when the user returns to it. service takes
 * the controller object that EntryDataSearchReUseEntryControllerConverter stored under
 * "EntryDataSearchReUseEntry" and the input form file saved in the session. It reruns the re-use
 * event without making a file. It then pairs the file name from the event result with the bytes
 * from the session file, and passes everything to an Excel view converter, a head view converter
 * and a top view converter. There is no check override here, so all input comes from the session,
 * not the request.
 */
package jp.co.elravex.sprist.sep.entrydatasearch.service;

import jp.co.intra_mart.framework.base.service.ServiceResult;
import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.scm.common.comservice.ScmFileObject;
import jp.co.elravex.sprist.scm.common.comservice.ScmFileTempObject;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;
import jp.co.elravex.sprist.sep.comservice.service.IndicateExcelViewConverter;
import jp.co.elravex.sprist.sep.entrydatasearch.event.EntryDataSearchReUseEntryEvent;
import jp.co.elravex.sprist.sep.entrydatasearch.event.EntryDataSearchReUseEntryEventResult;

/**
 * 申請書の複製および依頼中断・取消表示のServiceController
 */
public class EntryDataSearchReUseBackServiceController extends SepServiceController {
	/* コントロールオブジェクト */
	EntryDataSearchReUseEntryControllerObject controllerObject;
	
	/**
	 * 申請書の複製および依頼中断・取消表示のサービスメソッド
	 * @return ServiceResult サービス結果
	 * @exception SystemException システム例外
	 * @exception ApplicationException アプリケーション例外
	 */
	@Override
	public ServiceResult service() throws SystemException, ApplicationException {
		// Stays null and is returned as is; the screen output goes through the converters.
		ServiceResult serviceResult = null;
		EntryDataSearchReUseEntryEventResult eventResult = null;
		IndicateExcelViewConverter viewConvertClass1 = null;		// パーシャルViewコンバータ
		EntryDataSearchCorrectionHeadViewConverter viewConvertClass2 = null;
		EntryDataSearchCorrectionTopViewConverter  viewConvertClass3 = null;
		
		try{
			// The key matches the default session name in
			// EntryDataSearchReUseEntryControllerConverter, so that converter must have run
			// earlier in the same session.
			this.controllerObject = (EntryDataSearchReUseEntryControllerObject)getScmSession().getSessionInputValue("EntryDataSearchReUseEntry");
			//入力形式Excelファイルをセッションを介して受け取る
			ScmFileTempObject objInputFormTempFile = EntryDataSearchReUseEntryServiceController.getSessionInputFormFile(this);
			// Key info is set from the session object; pattern "P01" gives "strPTTN_NO=P01".
			setKeyInfo(
					"strPTTN_NO=" + controllerObject.strPTTN_NO);
			startService("sprist.sep.log_function.entrydatasearch.EntryDataSearch", "sprist.sep.log_disposal." + this.getClass().getName());
			
			EntryDataSearchReUseEntryEvent event =
				(EntryDataSearchReUseEntryEvent)createSepEvent("sep_entrydatasearch", "EntryDataSearchReUseEntry", this);
			//コントローラのパラメータをセット
			event.strPttnNo = controllerObject.strPTTN_NO;
			// false keeps the event from making the input form file; the bytes taken from the
			// session are used instead.
			event.blnMakeFileFlg = false;
			// イベントにエラー時の戻り情報をセットする
			event.setErrorBackInfo(disposalBackInfo);
			
			// The result still supplies the file name, attachment names and counts, and the
			// data-extract counts used by the head converter.
			eventResult = (EntryDataSearchReUseEntryEventResult)dispatchEvent(event);
			
			//イベント結果のファイルオブジェクトからファイル名取得
			String strInputFormFileName = eventResult.objInputFormFile.getFileName();
			//入力形式Excelファイル名とデータをScmFileObjectに格納する
			ScmFileObject objInputFormFile = new ScmFileObject(strInputFormFileName, objInputFormTempFile.getBytes());

			// All three converters are created after the event succeeds, so an event failure
			// leaves no partial view.
			viewConvertClass1 = new IndicateExcelViewConverter(this);
			viewConvertClass2 = new EntryDataSearchCorrectionHeadViewConverter(this);
			viewConvertClass3 = new EntryDataSearchCorrectionTopViewConverter(this);
			
			//セッションを介して受け取ったExcelファイルを渡す
			viewConvertClass1.convert(getRequest(),objInputFormFile);
			// Passes null in the third and sixth positions. The back flag and entry back flag both
			// come from the session object, and the converter fills both from the same request
			// parameter.
			viewConvertClass2.convert(getRequest(), controllerObject.strINPUT_FORM_CD, controllerObject.strINPUT_FORM_VERSION_CD,
					null,eventResult.objInputFormFile.getFileName(), eventResult.aryAttachFileName, null,
					eventResult.bdecAttachFileCount, eventResult.bdecAttachFileCountSetup,
					eventResult.lngInputFormDataExtractOptionAppointCount, eventResult.lngInputFormDataExtractCount,
					controllerObject.strBACK_FLG,
					controllerObject.strENTRY_BACK_FLG,	//セッションからエントリーバックフラグ			
					eventResult.strInputFormEntryUserCd,
					eventResult.strCompanyCd, eventResult.strOrgnCd, eventResult.strTempSaveFileExist,
					eventResult.lngInputFormDataExtractCommonCount, eventResult.blnInputFormDataExtractCommonFlg,
					controllerObject.strPRESENT_REQUEST_CD
					);						// コンバータ変換
			// The top view receives both the current attachment count and the configured one.
			viewConvertClass3.convert(getRequest(), eventResult.bdecAttachFileCount, eventResult.bdecAttachFileCountSetup);

		} catch(ApplicationException ae) {
			// ApplicationException passes through unchanged; ScmSystemException is handed over as
			// is; other exceptions are wrapped with the method name "service".
			throw ae;
		} catch(ScmSystemException se) {
			throwSystemException(se);
		} catch(Exception e) {
			throwSystemException("service",e);
		} finally {
			endService();
		}
		return serviceResult;
	}
}
