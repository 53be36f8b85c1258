/*
 * Rebuilds the data extract option input screen when the user comes back to it during a
 * temporary-save call. It reads two objects that earlier steps left in the session: the extract
 * option input and the temporary-save call values. The first goes to
 * DataExtractOptionAppointViewConverter with the back target "back_correction_sid", and the second
 * supplies the request code.
 */
package jp.co.elravex.sprist.sep.entrydatasearch.service;

import jp.co.intra_mart.framework.base.service.ServiceResult;
import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;
import jp.co.elravex.sprist.sep.comservice.service.DataExtractOptionAppointInputControllerObject;
import jp.co.elravex.sprist.sep.comservice.service.DataExtractOptionAppointViewConverter;

/**
 * 【一時保存データ呼出】 各種データ抽出オプション入力画面の「戻る」ボタンからの遷移
 *
 */
public class EntryDataSearchTempSaveCallDataExtractBackServiceController extends SepServiceController {
	//オブジェクト
	protected DataExtractOptionAppointInputControllerObject controllerObject = null;
	/**
	 * Both fields are filled only inside service from session input values. If either value is
	 * absent, the dereference that follows throws, and the error is reported through
	 * throwSystemException with the label "service".
	 */
	protected EntryDataSearchTempSaveCallControllerObject controllerObjectCall = null;


	//------------------------------------------------------------
	// サービスの起動
	//------------------------------------------------------------
	@Override
	public ServiceResult service () throws SystemException, ApplicationException{
		//コンバータ
		DataExtractOptionAppointViewConverter viewConverter = null;

		try{
			//インプットオブジェクト取得
			this.controllerObject = (DataExtractOptionAppointInputControllerObject)this.getScmSession().getSessionInputValue("EntryDataSearchTempSaveCallDataExtractInput");

			//TEMP_SAVE_CALL用インプットオブジェクト取得
			this.controllerObjectCall = (EntryDataSearchTempSaveCallControllerObject)this.getScmSession().getSessionInputValue("EntryDataSearchTempSaveCall");


			//ログKEY情報の登録
			this.setKeyInfo("strINPUT_FORM_CD" + "=" + controllerObject.strINPUT_FORM_CD);

			//ログの開始設定
			this.startService("sprist.sep.log_function.entrydatasearch.EntryDataSearch", "sprist.sep.log_disposal." + this.getClass().getName());

			//コンバータ
			viewConverter = new DataExtractOptionAppointViewConverter(this);

			//データ抽出条件指定入力フォーム
			viewConverter.convert(this.getRequest(),
					this.controllerObject,
					"sep_entrydatasearch",
					"temp_save_call_sid",
					"sep_entrydatasearch",
					"back_correction_sid",
					"",
					this.controllerObjectCall.strPRESENT_REQUEST_CD);
		}
		catch(ApplicationException e){
			// Application errors pass up unchanged, while other failures become system exceptions,
			// and endService runs in every case.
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
		return null;
	}
}
