/*
 * Copies the setup code and entry-division flag from the import screen's controller object into a
 * form view model. It stores that model in the session output under "DataImportSetupFileImport",
 * the same key the controller converter uses for the session input. startConvert and endConvert
 * wrap the work, with endConvert in finally.
 */
package jp.co.elravex.sprist.sep.datatable.service;

import javax.servlet.http.HttpServletRequest;

import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;
import jp.co.elravex.sprist.sep.common.service.SepViewConverter;
import jp.co.elravex.sprist.sep.datatable.view.DataImportSetupFileImportFormVM;

/**
 * データ取込設定ファイル取込画面 ビューコンバータクラス
 * 
 */
public class DataImportSetupFileImportViewConverter extends SepViewConverter {
	/**
	 * コンストラクタ
	 * @param con サービスコントローラ
	 */
	public DataImportSetupFileImportViewConverter(SepServiceController con) {
		super(con);
	}
	/**
	 * ビューコンバータ。
	 * 出力ページ用VOとコントローラオブジェクトをマッピングする
	 * 
	 * @param pReq リクエスト情報
	 * @param pControllerObject コントロラーオブジェクト
	 * @throws SystemException システム例外
	 * @throws ApplicationException アプリケーション例外
	 */
	public void convert(HttpServletRequest pReq, DataImportSetupFileImportControllerObject pControllerObject) throws SystemException, ApplicationException {
		DataImportSetupFileImportFormVM formVM = null;
		try {
			this.startConvert();
			formVM = new DataImportSetupFileImportFormVM();
			
			formVM.hdnDATA_IMPORT_SETUP_CD = pControllerObject.hdnDATA_IMPORT_SETUP_CD;
			// The flag's field name changes here from hdnENTRY_DIV_FLG to hdnEntryDivFlg, so code
			// that reads the view model must use hdnEntryDivFlg.
			formVM.hdnEntryDivFlg = pControllerObject.hdnENTRY_DIV_FLG;
			this.getScmSession().setSessionOutputValue("DataImportSetupFileImport", formVM);
			
		} catch (Exception e) {
			throwScmSystemException(e);
		} finally {
			this.endConvert();
		}
	}
	
}
