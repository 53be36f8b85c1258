/*
 * Reads the hidden form fields of the add-import-setup screen from the request into a controller
 * object, stores that object in the session input under "DataImportNewImportSetup" and returns it.
 * The service controller calls convert from its check step and keeps the returned object for its
 * service step.
 */
package jp.co.elravex.sprist.sep.datatable.service;

import javax.servlet.http.HttpServletRequest;

import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.util.DataUtil;
import jp.co.elravex.sprist.sep.common.service.SepControllerConverter;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;
import jp.co.elravex.sprist.sep.comservice.ParameterCom;

/**
 * インポート設定情報追加画面 コントローラコンバータクラス
 * 
 */
public class DataImportNewImportSetupControllerConverter extends SepControllerConverter {

	/**
	 * コンストラクタ
	 * @param con サービスコントローラ
	 */
	public DataImportNewImportSetupControllerConverter(SepServiceController con) {
		super(con);
	}

	/**
	 * コントローラコンバータ。
	 * リクエスト情報とコントローラオブジェクトをマッピングする
	 * 
	 * @param req リクエスト情報
	 * @return コントローラオブジェクト
	 * @throws SystemException システム例外
	 */
	public DataImportNewImportSetupControllerObject convert(HttpServletRequest req)
	throws SystemException {
		ParameterCom comparam;
		DataImportNewImportSetupControllerObject cObj = null;
		try {
			this.startConvert();
			comparam = new ParameterCom();
			cObj = new DataImportNewImportSetupControllerObject();
			// The request encoding is set from ParameterCom before any parameter is read, because
			// the servlet API applies it only to parameters not yet parsed.
			req.setCharacterEncoding(comparam.getUserCharEncoding());
			cObj.hdnDATA_IMPORT_SETUP_CD =  DataUtil.toString(this.getRequestParameter(req,"hdnDATA_IMPORT_SETUP_CD"));
 			cObj.hdnDATA_IMPORT_SETUP_ENTRY_DIV =  DataUtil.toString(this.getRequestParameter(req,"hdnDATA_IMPORT_SETUP_ENTRY_DIV"));
 			// The input form code and workflow status come from hdnINPUT_FORM_CD and hdnWF_STATUS
 			// but are stored under str-prefixed field names.
 			cObj.strInputFormCd =  DataUtil.toString(this.getRequestParameter(req,"hdnINPUT_FORM_CD"));
 			cObj.strWfStatus =  DataUtil.toString(this.getRequestParameter(req,"hdnWF_STATUS"));
			
			this.getScmSession().setSessionInputValue("DataImportNewImportSetup", cObj);
		} catch (Exception e) {
			throwScmSystemException(e);
		} finally {
			this.endConvert();
		}
		return cObj;
	}
	
}
