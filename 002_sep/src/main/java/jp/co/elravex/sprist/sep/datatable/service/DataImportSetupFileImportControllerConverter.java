/*
 * Reads the setup code and the entry-division flag for the setup-file import screen from hidden
 * request fields into a controller object. It saves the object in the session input under
 * "DataImportSetupFileImport" and returns it to the check step of
 * DataImportSetupFileImportServiceController.
 */
package jp.co.elravex.sprist.sep.datatable.service;

import javax.servlet.http.HttpServletRequest;

import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.util.DataUtil;
import jp.co.elravex.sprist.sep.common.service.SepControllerConverter;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;
import jp.co.elravex.sprist.sep.comservice.ParameterCom;

/**
 * データ取込設定ファイル取込画面 コントローラコンバータクラス
 * 
 */
public class DataImportSetupFileImportControllerConverter extends SepControllerConverter {

	/**
	 * コンストラクタ
	 * @param con サービスコントローラ
	 */
	public DataImportSetupFileImportControllerConverter(SepServiceController con) {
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
	public DataImportSetupFileImportControllerObject convert(HttpServletRequest req)
	throws SystemException {
		ParameterCom comparam;
		DataImportSetupFileImportControllerObject cObj = null;
		try {
			this.startConvert();
			comparam = new ParameterCom();
			cObj = new DataImportSetupFileImportControllerObject();
			// The user character encoding must be set before the first getRequestParameter call
			// for it to affect parsing.
			req.setCharacterEncoding(comparam.getUserCharEncoding());
			cObj.hdnDATA_IMPORT_SETUP_CD =  DataUtil.toString(this.getRequestParameter(req,"hdnDATA_IMPORT_SETUP_CD"));
 			// hdnENTRY_DIV_FLG keeps its request name here; the view converter later exposes it as
 			// hdnEntryDivFlg.
 			cObj.hdnENTRY_DIV_FLG =  DataUtil.toString(this.getRequestParameter(req,"hdnENTRY_DIV_FLG"));
			
			this.getScmSession().setSessionInputValue("DataImportSetupFileImport", cObj);
		} catch (Exception e) {
			throwScmSystemException(e);
		} finally {
			this.endConvert();
		}
		return cObj;
	}
}
