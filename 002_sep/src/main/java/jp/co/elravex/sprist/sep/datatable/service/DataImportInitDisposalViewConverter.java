/*
 * Turns an array of data-import setup records into a list view model and stores it in the session
 * output under the key "DataImportList". The controller passed to the constructor is handed to the
 * base converter. convert wraps its work in startConvert and endConvert, and endConvert runs in
 * finally even when conversion fails.
 */
package jp.co.elravex.sprist.sep.datatable.service;

import javax.servlet.http.HttpServletRequest;

import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;
import jp.co.elravex.sprist.sep.common.service.SepViewConverter;
import jp.co.elravex.sprist.sep.comobject.SepMDataImportSetupDAOObject;
import jp.co.elravex.sprist.sep.datatable.view.DataImportListFormVM;
import jp.co.elravex.sprist.sep.datatable.view.DataImportListVM;

/**
 * データ取込実行・マスタ取込対象データ一覧 ビューコンバータクラス
 *
 */
public class DataImportInitDisposalViewConverter extends SepViewConverter {
	/**
	 * コンストラクタ
	 * @param con サービスコントローラ
	 */
	public DataImportInitDisposalViewConverter(SepServiceController con) {
		super(con);
	}

	/**
	 * ビューコンバータ。
	 * DAOオブジェクトと入力ページのVMをマッピングする
	 * 
	 * @param req リクエスト情報
	 * @param pDaoData データテーブル情報
	 * @throws SystemException システム例外
	 * @throws ApplicationException アプリケーション例外
	 */
	public void convert(HttpServletRequest req, SepMDataImportSetupDAOObject[] pDaoData) throws SystemException, ApplicationException {
		// Stays null when the input array is null or empty, so the view model then holds a null
		// list rather than an empty array.
		DataImportListFormVM[] daos = null;
		try {
			this.startConvert();
			DataImportListVM vm = new DataImportListVM();
			if (pDaoData != null && pDaoData.length > 0) {
				daos = new DataImportListFormVM[pDaoData.length];
				for (int i = 0; i < pDaoData.length; i++) {
					daos[i] = new DataImportListFormVM();
					// Each form row takes just the code, name and entry division from its record,
					// in input order; for example, three records give three rows at indexes 0 to
					// 2.
					daos[i].strDataImportSetupCd = pDaoData[i].strDATA_IMPORT_SETUP_CD;
					daos[i].strDataImportSetupName = pDaoData[i].strDATA_IMPORT_SETUP_NAME;
					daos[i].strDataImportSetupEntryDiv = pDaoData[i].strDATA_IMPORT_SETUP_ENTRY_DIV;
				}
			}
			vm.formDataImportList = daos;
			this.getScmSession().setSessionOutputValue("DataImportList", vm);
		} catch (Exception e) {
			throwScmSystemException(e);
		} finally {
			this.endConvert();
		}
	}

}
