/*
 * Opens the data extract option input screen from a temporary-save call. check reads the request
 * into an EntryDataSearchTempSaveCallControllerObject, stored in the session under
 * "EntryDataSearchTempSaveCallDataExtract", and keeps it in controllerObject. service then uses
 * that object, so it must be called after check. service dispatches a DataExtractOptionAppoint
 * event from "sep_common" to get the extract condition list and hands the list to the view
 * converter, choosing the back target from the reuse flag.
 */
package jp.co.elravex.sprist.sep.entrydatasearch.service;

import jp.co.intra_mart.framework.base.service.RequestException;
import jp.co.intra_mart.framework.base.service.ServiceResult;
import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;
import jp.co.elravex.sprist.sep.comservice.event.DataExtractOptionAppointEvent;
import jp.co.elravex.sprist.sep.comservice.event.DataExtractOptionAppointEventResult;
import jp.co.elravex.sprist.sep.comservice.service.DataExtractOptionAppointViewConverter;

/**
 * 【一時保存データ保存呼出】各種データ抽出オプション入力画面
 *
 */
public class EntryDataSearchTempSaveCallDataExtractServiceController extends SepServiceController {
	/**
	 * Set by check and read by service; it stays null until check has filled it.
	 */
	protected EntryDataSearchTempSaveCallControllerObject controllerObject = null;

	//------------------------------------------------------------
	// 入力値のチェック
	//------------------------------------------------------------
	public void check () throws SystemException, RequestException{
		//コンバータ
		EntryDataSearchTempSaveCallControllerConverter controllerConverter = null;

		try{
			//処理開始
			this.startCheck();
			//コンバータ
			controllerConverter = new EntryDataSearchTempSaveCallControllerConverter(this);
			//コントローラオブジェクトに値を設定
			this.controllerObject = controllerConverter.convert(this.getRequest(), "EntryDataSearchTempSaveCallDataExtract");
		}
		catch(ScmSystemException e){
			this.throwSystemException(e);
		}
		catch(Exception e){
			// Any failure other than ScmSystemException is wrapped with the label "check", and
			// endCheck runs in finally either way.
			this.throwSystemException("check", e);
		}
		finally{
			this.endCheck();
		}
	}


	//------------------------------------------------------------
	// サービスの起動
	// this.checkを呼び出した後に呼び出される
	//------------------------------------------------------------
	@Override
	public ServiceResult service () throws SystemException, ApplicationException{
		//各種データ抽出オプション入力画面イベント
		DataExtractOptionAppointEvent eventObj = null;

		//~イベント結果オブジェクト
		DataExtractOptionAppointEventResult eventResObj = null;

		//各種データ抽出オプション入力画面MODELコンバータ
		DataExtractOptionAppointViewConverter viewConverter = null;

		try{
			//ログKEY情報の登録
			this.setKeyInfo("strINPUT_FORM_CD" + "=" + controllerObject.strINPUT_FORM_CD);

			//ログの開始設定
			this.startService("sprist.sep.log_function.entrydatasearch.EntryDataSearch", "sprist.sep.log_disposal." + this.getClass().getName());

			//画面切替→各種データ抽出オプション入力画面 イベント
			eventObj = (DataExtractOptionAppointEvent)this.createSepEvent(
					"sep_common",
					"DataExtractOptionAppoint",
					this);
			// Only the pattern number, form code and form version code go into the event; the
			// other request values are used below when building the view.
			eventObj.strPttnNo = controllerObject.strPTTN_NO;
			eventObj.strInputFormCd = controllerObject.strINPUT_FORM_CD;
			eventObj.strInputFormVersionCd = controllerObject.strINPUT_FORM_VERSION_CD;
			eventObj.setErrorBackInfo(this.disposalBackInfo);
			// The result's listCondition is the condition list that both branches below pass to
			// the view converter, together with the form and request codes.
			eventResObj = (DataExtractOptionAppointEventResult)this.dispatchEvent(eventObj);


			//各種データ抽出オプション入力画面
			viewConverter = new DataExtractOptionAppointViewConverter(this);
			//TEMP_SAVE_CALL再利用フラグによる戻り先の切替
			if (controllerObject.strTEMP_SAVE_CALL_RE_USE != null && controllerObject.strTEMP_SAVE_CALL_RE_USE.equals("reuse")){
				// For reuse, back goes to "back_re_use_sid".
				viewConverter.convert(this.getRequest(),
						controllerObject.strINPUT_FORM_CD,				//入力フォームコード
						controllerObject.strINPUT_FORM_VERSION_CD,		//入力フォームバージョンコード
						eventResObj.listCondition,						//データ抽出条件リスト
						"sep_entrydatasearch",
						"temp_save_call_sid",
						"sep_entrydatasearch",
						"back_re_use_sid",
					controllerObject.strPRESENT_REQUEST_CD);//申請/届CD
			}
			//再利用じゃない場合
			else{
				// In every other case, including a null or other flag value, back goes to
				// "back_correction_sid".
				viewConverter.convert(this.getRequest(),
						controllerObject.strINPUT_FORM_CD,				//入力フォームコード
						controllerObject.strINPUT_FORM_VERSION_CD,		//入力フォームバージョンコード
						eventResObj.listCondition,						//データ抽出条件リスト
						"sep_entrydatasearch",
						"temp_save_call_sid",
						"sep_entrydatasearch",
						"back_correction_sid",
						controllerObject.strPRESENT_REQUEST_CD);//申請/届CD
			}

		}
		catch(ApplicationException e){
			// ApplicationException is rethrown as is, while ScmSystemException and any other
			// exception become system exceptions, the latter labelled "service".
			throw e;
		}
		catch(ScmSystemException e){
			this.throwSystemException(e);
		}
		catch(Exception e){
			this.throwSystemException("service", e);
		}
		finally{
			this.endService();
		}
		// The screen content is built by the view converter, not returned here, so service always
		// returns null.
		return null;
	}
}
