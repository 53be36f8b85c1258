/*
 * Rebuilds the data-extract option screen for the copy flow when the user comes back to it.
 * service reads the data-extract input object stored in the session under
 * "EntryDataSearchReUseEntryDataExtractInput", logs its input form code, and passes it to
 * DataExtractOptionAppointViewConverter with fixed action mapping IDs.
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
 * 申請書の複製 データ抽出内容入力からの戻りのServiceController
 */
public class EntryDataSearchReUseDataExtractBackServiceController extends SepServiceController {
	/* ControllerObjectの宣言 */
	protected DataExtractOptionAppointInputControllerObject controllerObject;
	protected EntryDataSearchCorrectionControllerObject controllerObjectCall;
	
	/**
	 * 申請書の複製 データ抽出内容入力からの戻り処理のサービスメソッド
	 * @return ServiceResult サービス結果
	 * @exception SystemException システム例外
	 * @exception ApplicationException アプリケーション例外
	 */
	@Override
	public ServiceResult service() throws SystemException, ApplicationException {
		ServiceResult serviceResult = null;
		DataExtractOptionAppointViewConverter viewConvertClass = null;

		try{
			// No request conversion takes place; the screen is rebuilt entirely from this session
			// object.
			this.controllerObject = 
				(DataExtractOptionAppointInputControllerObject)getScmSession().getSessionInputValue("EntryDataSearchReUseEntryDataExtractInput");
			
			// For example, input form code "F01" gives the key info "strINPUT_FORM_CD=F01".
			setKeyInfo(
					"strINPUT_FORM_CD=" + controllerObject.strINPUT_FORM_CD);
			startService("sprist.sep.log_function.entrydatasearch.EntryDataSearch", "sprist.sep.log_disposal." + this.getClass().getName());
			
			viewConvertClass = new DataExtractOptionAppointViewConverter(this);			
			// The call mapping points back to the re-use data extract screen and the back mapping
			// to "back_correction_sid". The empty strings pass no mapping for the create and clear
			// buttons.
			viewConvertClass.convert(
					getRequest(),
					controllerObject,
					"sep_entrydatasearch",
					"indicate_re_use_entry_data_extract_sid",			// コールアクションマッピングＩＤ
					"sep_entrydatasearch",			// 戻るアクションマッピンググループＩＤ
					"back_correction_sid",			// 戻るアクションマッピングＩＤ
					"",							// 作成ボタンアクションマッピングＩＤ
					""							// クリアボタンアクションマッピングＩＤ
					);

		} catch(ApplicationException ae) {
			// ApplicationException passes through unchanged; ScmSystemException and other
			// exceptions become system exceptions.
			throw ae;
		} catch(ScmSystemException se) {
			throwSystemException(se);
		} catch(Exception e) {
			throwSystemException("service",e);
		} finally {
			endService();
		}
		// serviceResult is never assigned, so service returns null.
		return serviceResult;
	}    
}
