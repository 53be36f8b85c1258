/*
 * Builds the view model for the add-import-setup screen from the controller object and stores it
 * in the session output under "DataImportNewImportSetup". The two hidden codes are copied as they
 * are, while the input form code and workflow status are passed to TagCom to build select-tag
 * values.
 */
package jp.co.elravex.sprist.sep.datatable.service;

import javax.servlet.http.HttpServletRequest;

import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;
import jp.co.elravex.sprist.sep.common.service.SepViewConverter;
import jp.co.elravex.sprist.sep.comservice.TagCom;
import jp.co.elravex.sprist.sep.datatable.view.DataImportNewImportSetupFormVM;

/**
 * インポート設定情報追加画面 ビューコンバータクラス
 *
 */
public class DataImportNewImportSetupViewConverter extends SepViewConverter {

	/**
	 * コンストラクタ
	 * @param con サービスコントローラ
	 */
	public DataImportNewImportSetupViewConverter(SepServiceController con){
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
	public void convert(HttpServletRequest pReq, DataImportNewImportSetupControllerObject pControllerObject) throws SystemException, ApplicationException {
		DataImportNewImportSetupFormVM vm = null;
		try {
			this.startConvert();
			vm = new DataImportNewImportSetupFormVM();

			vm.hdnDATA_IMPORT_SETUP_CD = pControllerObject.hdnDATA_IMPORT_SETUP_CD;
			vm.hdnDATA_IMPORT_SETUP_ENTRY_DIV = pControllerObject.hdnDATA_IMPORT_SETUP_ENTRY_DIV;
			// The stored strings are passed to TagCom helpers, and the sel fields receive the
			// helpers' results, not the raw codes.
			vm.selINPUT_FORM_CD = TagCom.getInputFormNewestVersionTag(pControllerObject.strInputFormCd);
			vm.selWF_STATUS = TagCom.getDataImportWfStatusTag(pControllerObject.strWfStatus);

			this.getScmSession().setSessionOutputValue("DataImportNewImportSetup", vm);
		} catch (Exception e) {
			// Any failure, including a null controller object, is rethrown via
			// throwScmSystemException, and endConvert still runs in finally.
			throwScmSystemException(e);
		} finally {
			this.endConvert();
		}
	}
}
