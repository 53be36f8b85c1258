/*
 * Reads the setup code for the setup-file export screen from the request into a controller object,
 * saves it in the session input under "DataImportSetupFileExport" and returns it. The export
 * error-after-disposal controller reads that session entry back in its check step.
 */
package jp.co.elravex.sprist.sep.datatable.service;

import javax.servlet.http.HttpServletRequest;

import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.util.DataUtil;
import jp.co.elravex.sprist.sep.common.service.SepControllerConverter;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;
import jp.co.elravex.sprist.sep.comservice.ParameterCom;

/**
 * データ取込設定ファイル出力画面 コントローラコンバータクラス
 * 
 */
public class DataImportSetupFileExportControllerConverter extends SepControllerConverter {
	/**
	 * コンストラクタ
	 * @param con サービスコントローラ
	 */
	public DataImportSetupFileExportControllerConverter(SepServiceController con) {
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
	public DataImportSetupFileExportControllerObject convert(HttpServletRequest req)
	throws SystemException {
		ParameterCom comparam;
		DataImportSetupFileExportControllerObject cObj = null;
		try {
			this.startConvert();
			comparam = new ParameterCom();
			cObj = new DataImportSetupFileExportControllerObject();
			// The encoding is set before the parameter is read so that it applies when the request
			// is parsed.
			req.setCharacterEncoding(comparam.getUserCharEncoding());
			
			// The hidden field hdnDATA_IMPORT_SETUP_CD is stored as strDATA_IMPORT_SETUP_CD, the
			// name the export service passes to its event.
			cObj.strDATA_IMPORT_SETUP_CD = DataUtil.toString(this.getRequestParameter(req, "hdnDATA_IMPORT_SETUP_CD"));
			
			this.getScmSession().setSessionInputValue("DataImportSetupFileExport", cObj);
		} catch (Exception e) {
			throwScmSystemException(e);
		} finally {
			this.endConvert();
		}
		return cObj;
	}

}
