/*
 * Shows the detail display of one entry data record in two phases. check turns the request into a
 * controller object, and service passes its pattern number, history number and back flag to an
 * event, then feeds the event result to three view converters. When the back flag is "06", check
 * also converts and validates data-extract option input, and takes the pattern number, history
 * number and entry back flag from the session object stored under
 * "EntryDataSearchParticularDataExtract". On any other flag it records the portal parameters in
 * the inherited back info and saves it. service reads the fields that check fills, so check must
 * run first on the same instance.
 */
package jp.co.elravex.sprist.sep.entrydatasearch.service;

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
import jp.co.elravex.sprist.sep.entrydatasearch.event.EntryDataSearchParticularIndicateEvent;
import jp.co.elravex.sprist.sep.entrydatasearch.event.EntryDataSearchParticularIndicateEventResult;

/**
 * 入力データ詳細情報表示のServiceController
 */
public class EntryDataSearchParticularIndicateServiceController extends SepServiceController {
	/* コントロールオブジェクト */
	protected EntryDataSearchParticularIndicateControllerObject controllerObject;
	/**
	 * Both helpers are created again on each check call and are used only in the "06" branch.
	 */
	DataExtractOptionAppointInputControllerConverter dataExtractInputConverter_ = null;
	DataExtractOptionAppointInputValidator dataExtractInputValidator_ = null;
	
	/**
	 * Controller object read back from the session in the "06" branch; only its pattern number,
	 * history number and back flag are copied into controllerObject.
	 */
	protected EntryDataSearchParticularIndicateControllerObject controllerObjectDataExtract;
	/**
	 * Assigned only in the "06" branch of check. On other paths the event gets whatever the field
	 * already holds, which is null on a new instance.
	 */
	protected DataExtractOptionAppointInputControllerObject dataExtractInputControllerObject;
	
	/**
	 * ServiceControllerクラス checkメソッド
	 * @exception SystemException システム例外
	 * @exception RequestException リクエスト例外
	 */
	public void check() throws SystemException, RequestException {

		// コンバータのインスタンス作成
		dataExtractInputConverter_ = new DataExtractOptionAppointInputControllerConverter(this);
		// データ抽出オプション設定のバリデータのインスタンス作成
		dataExtractInputValidator_ = new DataExtractOptionAppointInputValidator(this);
		
		// startCheck and the endCheck in finally are paired, so endCheck runs whether the
		// conversion succeeds or throws.
		try {
			startCheck();
			
			//コンバータ変換
			controllerObject = new EntryDataSearchParticularIndicateControllerConverter(this).convert(this.getRequest(), "EntryDataSearchParticularIndicate");

			//STR_BACK_FLGが06の場合、データ抽出画面から遷移
			//エントリーバックフラグ,処理パターン,履歴Noをデータ抽出画面から取得
			if (controllerObject.strBACK_FLG.equals("06")) {
				
				//データ抽出オプション設定コンバート
				dataExtractInputControllerObject = dataExtractInputConverter_.convert(
						getRequest(), "EntryDataSearchDataExtractInput");
				//チェック
				dataExtractInputValidator_.validate(
						dataExtractInputControllerObject,
						"sep_entrydatasearch", 
						"back_particular_data_extract_sid");
	
				//セッションを取得
				controllerObjectDataExtract = (EntryDataSearchParticularIndicateControllerObject)
							getScmSession().getSessionInputValue("EntryDataSearchParticularDataExtract");
				// Overwrites the values just read from the request, so the event works on the
				// record chosen before the data-extract screen.
				controllerObject.strPTTN_NO = controllerObjectDataExtract.strPTTN_NO;
				controllerObject.strHISTORY_NO = controllerObjectDataExtract.strHISTORY_NO;
				// The session object's back flag becomes the entry back flag, while
				// controllerObject.strBACK_FLG keeps "06".
				controllerObject.strENTRY_BACK_FLG = controllerObjectDataExtract.strBACK_FLG;	//セッションからエントリーバックフラグ
			}
			else {
				//入力情報を渡しに来ているので、データ抽出オプション設定入力画面からの戻り以外は、ポータルからの入力情報をそのまま復元する
				//IMポータルのパラメータを取得
				disposalBackInfo.setIMPortalParam(this.getRequest());

				//ここまでの所で例外が発生した場合に備え、画面表示情報を保持する
				saveDisposalBackInfo(disposalBackInfo);
			}
			
		} catch(RequestException re) {
			// The catch order matters: RequestException passes through unchanged,
			// ScmSystemException is handed over as is, and any other exception is wrapped with the
			// method name "check".
			throw re;
		} catch(ScmSystemException se) {
			throwSystemException(se);
		} catch(Exception e) {
			throwSystemException("check",e);
		} finally {
			// Runs after every outcome, including a rethrown RequestException.
			endCheck();
		}
	}

	/**
	 * ServiceControllerクラス serviceメソッド
	 * @return ServiceResult サービス結果
	 * @exception SystemException システム例外
	 * @exception ApplicationException アプリケーション例外
	 */
	@Override
	public ServiceResult service() throws SystemException, ApplicationException {
		ServiceResult serviceResult = null;
		EntryDataSearchParticularIndicateEventResult eventResult = null;
		IndicateExcelViewConverter viewConvertClass1 = null;		// パーシャルViewコンバータ
		EntryDataSearchParticularIndicateHeadViewConverter viewConvertClass3 = null;	// ヘッダーViewコンバータ
		EntryDataSearchParticularIndicateTopViewConverter viewConvertClass4 = null;	// トップViewコンバータ
		
		try {
			// Sets the key info before startService. For example, pattern "P01" and history "3"
			// give "strPTTN_NO=P01,strHISTORY_NO=3"; a null field appears as "null".
			setKeyInfo(
					"strPTTN_NO=" + controllerObject.strPTTN_NO + "," +
					"strHISTORY_NO=" + controllerObject.strHISTORY_NO);
			startService(
					"sprist.sep.log_function.entrydatasearch.EntryDataSearch", 
					"sprist.sep.log_disposal." + this.getClass().getName());

			// The event is created by group "sep_entrydatasearch" and name
			// "EntryDataSearchParticularIndicate", so it must be cast to the concrete event type
			// before its fields can be set.
			EntryDataSearchParticularIndicateEvent event =
				(EntryDataSearchParticularIndicateEvent)createSepEvent("sep_entrydatasearch", "EntryDataSearchParticularIndicate", this);
			//コントローラのパラメータをセット
			event.strPttnNo = controllerObject.strPTTN_NO;
			event.strHistoryNo = controllerObject.strHISTORY_NO;
			event.strBackFlg = controllerObject.strBACK_FLG;
			// The event receives the data-extract input converted in check, or the field's current
			// value when check took the non-"06" branch.
			event.dataExtractInputControllerObject = dataExtractInputControllerObject;
			// イベントにエラー時の戻り情報をセットする
			event.setErrorBackInfo(disposalBackInfo);
			
			//依頼コードがNullでなければ、イベントの依頼コードにセット
			if(!DataUtil.isNull(controllerObject.strPRESENT_REQUEST_CD)){
				// The request code is copied only when DataUtil.isNull reports a value, so the
				// event keeps its own default otherwise.
				event.strPresentRequestCd = controllerObject.strPRESENT_REQUEST_CD;
			}
			
			//イベント処理結果
			eventResult = (EntryDataSearchParticularIndicateEventResult)dispatchEvent(event);

			// All three converters are created only after dispatchEvent returns, so a failing
			// event produces no view output.
			viewConvertClass1 = new IndicateExcelViewConverter(this);			// パーシャルコンバータのインスタンス化
			viewConvertClass3 = new EntryDataSearchParticularIndicateHeadViewConverter(this);		// ヘッダーコンバータのインスタンス化
			viewConvertClass4 = new EntryDataSearchParticularIndicateTopViewConverter(this);		// トップコンバータのインスタンス化
			// The partial Excel view gets the input form file from the event result; the head
			// converter below reads the file name from that same object.
			viewConvertClass1.convert(getRequest(), eventResult.objInputFormFile);			                    //コンバータ変換
			// Mixes request-side values (pattern, history, back flag, request code) with
			// event-result values and the current user ID.
			viewConvertClass3.convert(getRequest(), controllerObject.strPTTN_NO, controllerObject.strHISTORY_NO,
					eventResult.aryAttachFileName, eventResult.bdecAttachFileCount, eventResult.objInputFormFile.getFileName(),
					controllerObject.strBACK_FLG, eventResult.strInputFormCd, eventResult.strInputFormVersionCd,
					eventResult.strInputFormEntryUserCd,
					eventResult.strCompanyCd, eventResult.strOrgnCd,
					eventResult.lngDataExtractOptionAppointCount,
					eventResult.blnInputFormDataExtractReUseFlg,
					getUserInfo().getUserID(),
					controllerObject.strPRESENT_REQUEST_CD);						// コンバータ変換
			// The top view needs only the attachment count, which it stores in the session.
			viewConvertClass4.convert(getRequest(), eventResult.bdecAttachFileCount);						// コンバータ変換

		} catch(ApplicationException ae) {
			throw ae;
		} catch(ScmSystemException se) {
			throwSystemException(se);
		} catch(Exception e) {
			throwSystemException("service",e);
		} finally {
			endService();
		}
		// serviceResult is never assigned, so service always returns null; the converters leave
		// their output in the request and session instead.
		return serviceResult;
	}
}
