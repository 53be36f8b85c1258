/*
 * Builds the list view model for the data export condition screen from export setup master rows
 * and stores it in the session output area under DataExportList. Each row contributes only its
 * setup code and setup name to a DataExportListFormVM at the same index. Both the initial display
 * service and the post-export-error service call it with the rows from the DataExportInitDisposal
 * event.
 */
package jp.co.elravex.sprist.sep.datatable.service;

import javax.servlet.http.HttpServletRequest;

import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;
import jp.co.elravex.sprist.sep.common.service.SepViewConverter;
import jp.co.elravex.sprist.sep.comobject.SepMDataExportSetupDAOObject;
import jp.co.elravex.sprist.sep.datatable.view.DataExportListFormVM;
import jp.co.elravex.sprist.sep.datatable.view.DataExportListVM;

/**
 * データ抽出条件一覧画面初期化処理ビューコンバータークラス
 */
public class DataExportInitDisposalViewConverter extends SepViewConverter {

	/**
	 * コンストラクタ。
	 *
	 * @param parent コントローラ
	 */
	public DataExportInitDisposalViewConverter(SepServiceController parent) {
		super(parent);
	}

	/**
	 * ビューコンバート処理。
	 *
	 * @param request リクエストオブジェクト
	 * @param daoObject Dao
	 * @throws SystemException 内部エラー
	 * @throws ApplicationException アプリケーション例外
	 */
	public void convert(HttpServletRequest request, SepMDataExportSetupDAOObject[] daoObject)
			throws SystemException, ApplicationException {

		DataExportListVM dataExportListVM = null;
		DataExportListFormVM[] tempDataExportFormVm = null;

		try {
			// 処理開始
			startConvert();

			dataExportListVM = new DataExportListVM();

			// With null or zero rows the array is never created, so formDataExportList is set to
			// null rather than to an empty array, and readers of the view model must handle null.
			if(daoObject != null && daoObject.length > 0) {
				// The form array has the same length and order as the DAO array; for example,
				// three setup rows give three form entries.
				tempDataExportFormVm = new DataExportListFormVM[daoObject.length];

				// パラメータ情報のコピー
				for(int intLoopCount = 0;intLoopCount < daoObject.length;intLoopCount++) {
					tempDataExportFormVm[intLoopCount] = new DataExportListFormVM();

					tempDataExportFormVm[intLoopCount].strDataExportSetupCd = daoObject[intLoopCount].strDATA_EXPORT_SETUP_CD;
					tempDataExportFormVm[intLoopCount].strDataExportSetupName = daoObject[intLoopCount].strDATA_EXPORT_SETUP_NAME;
				}
			}

			// コピーしたオブジェクトをセット
			dataExportListVM.formDataExportList = tempDataExportFormVm;

			// セッションにセット
			getScmSession().setSessionOutputValue("DataExportList", dataExportListVM);
		} catch (Exception e) {

			throwScmSystemException(e);
		} finally {

			// 処理終了
			endConvert();
		}
	}
}
