/*
 * Copies the new-entry screen's codes, file name, counts, back flag and temp-save indicator into a
 * FormSelectEntryFormVM and stores it in the session output area under "FormSelectEntry".
 * FormSelectNewEntryServiceController.service supplies the values, partly from its controller
 * object and partly from the event result. The parameters are positional and most of them are
 * Strings, so callers must keep their order.
 */
package jp.co.elravex.sprist.sep.formselect.service;

import java.math.BigDecimal;

import javax.servlet.http.HttpServletRequest;

import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;
import jp.co.elravex.sprist.sep.common.service.SepViewConverter;
import jp.co.elravex.sprist.sep.formselect.view.FormSelectEntryFormVM;

public class FormSelectNewEntryViewConverter extends SepViewConverter {
	
	/**
	 * コンストラクタ
	 * @param controller SepServiceController
	 */
	public FormSelectNewEntryViewConverter(SepServiceController controller){
		super(controller);
	}
	
	/**
	 * Indication要求データの設定
	 * @param objRequest リクエストオブジェクト
	 * @param bdecATTACH_FILE_COUNT 添付ファイル数
	 */
	public void convert(HttpServletRequest objRequest,
			String hdnINPUT_FORM_CD, 
			String hdnINPUT_FORM_VERSION_CD, 
			String hdnINPUT_FORM_FILE_NAME, 
			BigDecimal bdecATTACH_FILE_COUNT, 
			String hdnTARGET_COMPANY_CD, 
			String hdnTARGET_ORGN_CD, 
			String hdnINPUT_FORM_ENTRY_USER_CD, 
			long lngInputFormDataExtractCount,
			String hdnBACK_FLG, 
			String hdnTempSaveFileExist, 
			String hdnPRESENT_REQUEST_CD)
			throws SystemException, ApplicationException
	{
		// View用データクラス
		FormSelectEntryFormVM viewFormObject = null;		//Indicationオブジェクト
		
		try {
			startConvert();
			
			// 変数をインスタンス化
			viewFormObject = new FormSelectEntryFormVM();
			
			// データをコンバート
			viewFormObject.hdnINPUT_FORM_CD = hdnINPUT_FORM_CD;
			viewFormObject.hdnINPUT_FORM_VERSION_CD = hdnINPUT_FORM_VERSION_CD;
			viewFormObject.hdnINPUT_FORM_FILE_NAME = hdnINPUT_FORM_FILE_NAME;
			// The attachment count is narrowed with intValue and then widened into the long field,
			// so a count of 3 is stored as 3L and any fraction is dropped.
			viewFormObject.lngAttachFileCount = bdecATTACH_FILE_COUNT.intValue();
			viewFormObject.hdnTARGET_COMPANY_CD = hdnTARGET_COMPANY_CD;
			viewFormObject.hdnTARGET_ORGN_CD = hdnTARGET_ORGN_CD;
			viewFormObject.hdnINPUT_FORM_ENTRY_USER_CD = hdnINPUT_FORM_ENTRY_USER_CD;
			// The extract count is already a long and is copied unchanged.
			viewFormObject.lngInputFormDataExtractCount = lngInputFormDataExtractCount;
			viewFormObject.hdnBACK_FLG = hdnBACK_FLG;
			viewFormObject.hdnTempSaveFileExist = hdnTempSaveFileExist;
			viewFormObject.hdnPRESENT_REQUEST_CD = hdnPRESENT_REQUEST_CD;
			
			//Indicationデータクラスをセッションに保存
			this.getScmSession().setSessionOutputValue("FormSelectEntry", viewFormObject);
			
		} catch (Exception  e) {
			// Any Exception from the copies or the session write is rethrown through
			// throwScmSystemException, and endConvert runs in the finally block on every path.
			throwScmSystemException(e);
		} finally {
			endConvert();
		}
	}
}
