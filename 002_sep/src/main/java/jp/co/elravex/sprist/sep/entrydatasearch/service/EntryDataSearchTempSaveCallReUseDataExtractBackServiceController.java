/*
 * Rebuilds the data extract option screen when the user comes back to it in the reuse flow of a
 * temporary-save call. It reads only the extract option input, stored in the session under
 * "EntryDataSearchTempSaveCallDataExtractInput", and passes it to
 * DataExtractOptionAppointViewConverter with the back target "back_re_use_sid".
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
 * 【一時保存データ呼出】各種データ抽出オプション定義画面の「戻る」ボタンからの遷移
 *
 */
public class EntryDataSearchTempSaveCallReUseDataExtractBackServiceController extends SepServiceController {
	//オブジェクト
	protected DataExtractOptionAppointInputControllerObject controllerObject = null;


	//------------------------------------------------------------
	// サービスの起動
	//------------------------------------------------------------
	@Override
	public ServiceResult service () throws SystemException, ApplicationException{
		//コンバータ
		DataExtractOptionAppointViewConverter viewConverter = null;

		// Unlike the correction back flow, this service does not read the temporary-save call
		// object, so the last two converter arguments are empty strings instead of a request code.
		try{
			//インプットオブジェクト取得
			this.controllerObject = (DataExtractOptionAppointInputControllerObject)this.getScmSession().getSessionInputValue("EntryDataSearchTempSaveCallDataExtractInput");

			//ログKEY情報の登録
			this.setKeyInfo("strINPUT_FORM_CD" + "=" + controllerObject.strINPUT_FORM_CD);

			//ログの開始設定
			this.startService("sprist.sep.log_function.entrydatasearch.EntryDataSearch", "sprist.sep.log_disposal." + this.getClass().getName());

			//コンバータ
			viewConverter = new DataExtractOptionAppointViewConverter(this);

			//反映
			viewConverter.convert(this.getRequest(),
					this.controllerObject,
					"sep_entrydatasearch",
					"temp_save_call_sid",
					"sep_entrydatasearch",
					"back_re_use_sid",
					"",
					"");
		}
		catch(ApplicationException e){
			// Application errors pass up unchanged, other failures become system exceptions, and
			// endService runs in finally.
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
