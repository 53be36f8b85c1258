/*
 * Rebuilds the data-extract option screen for the temp-save call flow from input already stored in
 * the session, with no request parsing or validation of its own. It reads the
 * DataExtractOptionAppointInputControllerObject saved under
 * "FormSelectTempSaveCallDataExtractInput" and records its form code as key info. It then passes
 * that object, with fixed application and id names, to DataExtractOptionAppointViewConverter,
 * which produces the view data.
 */
package jp.co.elravex.sprist.sep.formselect.service;

import javax.servlet.http.HttpServletRequest;

import jp.co.intra_mart.framework.base.service.ServiceResult;
import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;
import jp.co.elravex.sprist.sep.comservice.service.DataExtractOptionAppointInputControllerObject;
import jp.co.elravex.sprist.sep.comservice.service.DataExtractOptionAppointViewConverter;

public class FormSelectTempSaveCallDataExtractBackServiceController
		extends SepServiceController
{
	// データ抽出オプションオブジェクト
	protected DataExtractOptionAppointInputControllerObject controllerObject = null;
	
	/**
	 * セッションのデータ抽出オプションから表示データを作成する
	 * @return null
	 */
	@Override
	public ServiceResult service()
			throws SystemException, ApplicationException
	{
		// DataExtractOptionViewConverter
		DataExtractOptionAppointViewConverter viewConverter = null;
		//リクエスト
		HttpServletRequest objRequest = null;
		
		// The session read comes first because the key info needs the form code. An object of this
		// type must already be stored under that key.
		try {
			// セッションからControllerObject取得
			this.controllerObject = (DataExtractOptionAppointInputControllerObject)
					this.getScmSession().getSessionInputValue("FormSelectTempSaveCallDataExtractInput");
			// キー登録
			setKeyInfo("strINPUT_FORM_CD=" + this.controllerObject.strINPUT_FORM_CD);
			// ロギング設定
			startService("sprist.sep.log_function.formselect.FormSelect", "sprist.sep.log_disposal." + this.getClass().getName());
			
			// viewConverterをインスタンス化
			viewConverter = new DataExtractOptionAppointViewConverter(this);
			
			// リクエストを取得
			objRequest = this.getRequest();
			
			// 表示データの変換
			viewConverter.convert(
					objRequest,
					this.controllerObject,
					"sep_formselect",
					"temp_save_call_sid",
					"sep_formselect",
					"back_form_entry_sid",
					"",
					"");
			
		} catch( ApplicationException e ) {
			// ApplicationException is rethrown as it is, other exceptions go through
			// throwSystemException, and endService runs in finally. A normal return gives null.
			throw e;
		} catch( ScmSystemException e ) {
			throwSystemException( e );
		} catch ( Exception e ) {
			throwSystemException( "service", e );
		} finally {
			endService();
		}
		
		return null;
	}
}
