/*
 * Rebuilds the correction screen on a return to it, using values already held in the session
 * rather than values from the request. It takes the correction input object, the optional
 * data-extract input object and the stored form file object, then dispatches an
 * EntryDataSearchCorrectionEvent to reload the form's data. The event result then passes through
 * three view converters: the Excel view, the head view model and the top view. The file bytes come
 * from the session while the file name comes from the event result, so both are needed to build
 * the Excel view.
 */
package jp.co.elravex.sprist.sep.entrydatasearch.service;

import jp.co.intra_mart.framework.base.service.ServiceResult;
import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.scm.common.comservice.ScmFileObject;
import jp.co.elravex.sprist.scm.common.comservice.ScmFileTempObject;
import jp.co.elravex.sprist.scm.common.util.DataUtil;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;
import jp.co.elravex.sprist.sep.comservice.service.IndicateExcelViewConverter;
import jp.co.elravex.sprist.sep.entrydatasearch.event.EntryDataSearchCorrectionEvent;
import jp.co.elravex.sprist.sep.entrydatasearch.event.EntryDataSearchCorrectionEventResult;

//##################################################
//*  機能名     : EntryDataSearchCorrection
//##################################################
public class EntryDataSearchCorrectionBackServiceController extends SepServiceController {

	/**
	 * Both fields are read from session slots that EntryDataSearchCorrectionControllerConverter
	 * writes, with its strSession argument choosing the slot. The correction slot is dereferenced
	 * right away, while the data-extract slot may be absent.
	 */
	EntryDataSearchCorrectionControllerObject controllerObject;//パラメータ
	EntryDataSearchCorrectionControllerObject controllerDataExtractObject;//パラメータ

	////////////////////////////////////////////////////////////////////////////////
	// サービス処理
	////////////////////////////////////////////////////////////////////////////////
	@Override
	public ServiceResult service() throws SystemException, ApplicationException {

		try{
			controllerObject = (EntryDataSearchCorrectionControllerObject)
									getScmSession().getSessionInputValue("EntryDataSearchCorrection");
			controllerDataExtractObject = (EntryDataSearchCorrectionControllerObject)
									getScmSession().getSessionInputValue("EntryDataSearchDataExtract");

			//セッションに保存した添付ファイル共通コンポーネント用オブジェクトの取得
			ScmFileTempObject scmFileTempObject = EntryDataSearchCorrectionServiceController.getSessionInputFormFile(this);
			//セッションに格納されていなかった場合は再利用登録側から取得する
			if(scmFileTempObject == null){
				// When the correction controller's helper returns null, the reuse-entry
				// controller's helper is tried instead, so a return from either entry flow can
				// reach its stored form file.
				scmFileTempObject = EntryDataSearchReUseEntryServiceController.getSessionInputFormFile(this);
			}

			setKeyInfo("strPTTN_NO=" + controllerObject.strPTTN_NO);
			//ログ出力(サービス処理開始)
			startService("sprist.sep.log_function.entrydatasearch.EntryDataSearch", "sprist.sep.log_disposal." + this.getClass().getName());

			//中分類イベントの作成
			EntryDataSearchCorrectionEvent event
				= (EntryDataSearchCorrectionEvent)createSepEvent("sep_entrydatasearch","EntryDataSearchCorrection", this);

			// The pattern number from the data-extract input wins when that slot exists, and
			// otherwise the correction input's number is used. For example, correction "P001" with
			// extract "P002" gives "P002".
			if(controllerDataExtractObject != null){
				event.strPttnNo = controllerDataExtractObject.strPTTN_NO;// パターン番号
			}else{
				event.strPttnNo = controllerObject.strPTTN_NO;// パターン番号
			}

			event.strInputFormCd = controllerObject.strINPUT_FORM_CD;// 入力フォームコード
			event.strInputFormVersionCd = controllerObject.strINPUT_FORM_VERSION_CD;// 入力フォームバージョンコード
			event.strLastUpdateYmdhms = controllerObject.strLAST_UPDATE_YMDHMS;// 最終更新年月日時分秒
			
			// The make-file flag is cleared because the form content for the view is taken from
			// the session file object rather than from the event.
			event.blnMakeFileFlg = false; //ファイル作成フラグ

			//エラー時の遷移設定
			event.setErrorBackInfo(this.disposalBackInfo);

			//イベント実行
			EntryDataSearchCorrectionEventResult
				correctionEventResult = (EntryDataSearchCorrectionEventResult)dispatchEvent(event);

			//excelファイル名とファイル内容からファイルオブジェクトを作成
			String inputFormFileName = correctionEventResult.objInputFormFile.getFileName();
			// Pairs the file name returned by the event with the bytes held in the session, and
			// the Excel view converter receives this combined object.
			ScmFileObject scmFileObject = new ScmFileObject(inputFormFileName, scmFileTempObject.getBytes());

			//---------------------------------------------------------------------------------------------------
			//変換クラスを使用してコンバートを行う
			IndicateExcelViewConverter converter = new IndicateExcelViewConverter(this);
			EntryDataSearchCorrectionHeadViewConverter		headViewConverter = new EntryDataSearchCorrectionHeadViewConverter(this);
			EntryDataSearchCorrectionTopViewConverter		topViewConverter = new EntryDataSearchCorrectionTopViewConverter(this);

			//---------------------------------------------------------------------------------------------------
			converter.convert(getRequest(), scmFileObject);

			// Both branches pass the same arguments except for the entry user code. When
			// DataUtil.isNull finds a pattern number, the code comes from the event result. When
			// the pattern number is empty, it comes from the correction input object.
			if (!DataUtil.isNull(controllerObject.strPTTN_NO)) {
				headViewConverter.convert(  getRequest()
											, controllerObject.strINPUT_FORM_CD                   // 入力フォームコード
											, controllerObject.strINPUT_FORM_VERSION_CD
											, controllerObject.strPTTN_NO                         // パターン番号
				                            , inputFormFileName                                 // 入力フォームファイル名
											, correctionEventResult.aryAttachFileName                 // 添付ファイル名
											, controllerObject.strLAST_UPDATE_YMDHMS              // 最終更新年月日時分秒
											, correctionEventResult.bdecAttachFileCount               // 添付ファイル数
											, correctionEventResult.bdecAttachFileCountSetup          //添付ファイル数設定値
											, correctionEventResult.lngInputFormDataExtractOptionAppointCount	// READコマンドオプション項目数設定値
											, correctionEventResult.lngInputFormDataExtractCount	// READコマンド数設定値
											, controllerObject.strBACK_FLG                        // 戻るボタンフラグ
											, controllerObject.strENTRY_BACK_FLG                  // 戻るボタン申請書フラグ
											, correctionEventResult.strInputFormEntryUserCd     // 起票者コード
											, correctionEventResult.strCompanyCd
											, correctionEventResult.strOrgnCd
			                                , correctionEventResult.strTEMP_SAVE_FILE_EXIST              //一時保存ファイル有無
											, correctionEventResult.lngInputFormDataExtractCommonCount	// READコマンドオプション項目数共通設定値
											, correctionEventResult.blnInputFormDataExtractReUseFlg     //再利用フラグ
											, controllerObject.strPRESENT_REQUEST_CD
											);
			}
			else {
				headViewConverter.convert(  getRequest()
											, controllerObject.strINPUT_FORM_CD                   // 入力フォームコード
											, controllerObject.strINPUT_FORM_VERSION_CD
											, controllerObject.strPTTN_NO                         // パターン番号
				                            , inputFormFileName                                 // 入力フォームファイル名
											, correctionEventResult.aryAttachFileName                 // 添付ファイル名
											, controllerObject.strLAST_UPDATE_YMDHMS              // 最終更新年月日時分秒
											, correctionEventResult.bdecAttachFileCount               // 添付ファイル数
											, correctionEventResult.bdecAttachFileCountSetup          //添付ファイル数設定値
											, correctionEventResult.lngInputFormDataExtractOptionAppointCount	// READコマンドオプション項目数設定値
											, correctionEventResult.lngInputFormDataExtractCount	// READコマンド数設定値
											, controllerObject.strBACK_FLG                        // 戻るボタンフラグ
											, controllerObject.strENTRY_BACK_FLG                  // 戻るボタン申請書フラグ
                                            , controllerObject.strINPUT_FORM_ENTRY_USER_CD        // 起票者コード
											, correctionEventResult.strCompanyCd
											, correctionEventResult.strOrgnCd
			                                , correctionEventResult.strTEMP_SAVE_FILE_EXIST              //一時保存ファイル有無
											, correctionEventResult.lngInputFormDataExtractCommonCount	// READコマンドオプション項目数共通設定値
											, correctionEventResult.blnInputFormDataExtractReUseFlg     //再利用フラグ
											, controllerObject.strPRESENT_REQUEST_CD
											);
			}

			// The top view receives only the attachment count and its setup value from the event
			// result.
			topViewConverter.convert(	getRequest()
										, correctionEventResult.bdecAttachFileCount				//添付ファイル数
										, correctionEventResult.bdecAttachFileCountSetup);		//添付ファイル数設定値
		}
		//入力チェックエラーの場合
		catch(ApplicationException ae){
			// An ApplicationException, such as an input check error, propagates unchanged. An
			// ScmSystemException goes through throwSystemException, and anything else is wrapped
			// with the name "service".
			throw ae;
		}
		catch(ScmSystemException ex){
			throwSystemException(ex);
		}
		catch(Exception ex){
			throwSystemException("service", ex);
        }
		finally{
			// endService runs on every exit, including a failure in the session lookups before
			// startService was reached.
			endService();
		}

		return null;
	}//service()


}//EntryDataSearchCorrectionBackServiceController
