/*
 * Builds the view model of the setup file import screen from an import controller object, copying
 * its setup code and entry division flag. It stores the model as session output under
 * "DataExportSetupFileImport". DataExportCorrectionErrorAfterDisposalServiceController passes an
 * object on which it sets only the setup code, so the flag is copied as that object holds it.
 */
package jp.co.elravex.sprist.sep.datatable.service;

import javax.servlet.http.HttpServletRequest;

import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;
import jp.co.elravex.sprist.sep.common.service.SepViewConverter;
import jp.co.elravex.sprist.sep.datatable.view.DataExportSetupFileImportFormVM;

/**
 * SPRISTセットアップ用データ出力　ビューコンバータ
 */
public class DataExportCorrectionErrorAfterDisposalViewConverter extends SepViewConverter {

	/**
	 * コンストラクタ
	 * @param controller サービスコントローラ
	 */
	public DataExportCorrectionErrorAfterDisposalViewConverter(SepServiceController controller) {
		super(controller);
	}

	/**
	 * コントローラオブジェクトの情報をビュー情報へセットする
	 * @param request リクエスト
	 * @param controller インポート画面用コントローラオブジェクト
	 * @throws SystemException システム関連例外
	 * @throws ApplicationException アプリケーション関連例外
	 */
	public void convert(HttpServletRequest request, DataExportSetupFileImportControllerObject controller) throws SystemException, ApplicationException {

		DataExportSetupFileImportFormVM vm = null;
		try {
			startConvert();

			//インポート画面用VM生成
			vm = new DataExportSetupFileImportFormVM();

			// 機能コード
			vm.hdnDATA_EXPORT_SETUP_CD = controller.hdnDATA_EXPORT_SETUP_CD;

			// 登録・表示フラグ
			vm.hdnEntryDivFlg = controller.hdnENTRY_DIV_FLG;

			//スコープコントローラクラス取得＆オブジェクトに画面表示項目をセット
			this.getScmSession().setSessionOutputValue("DataExportSetupFileImport",vm);

		} catch(Exception e){
			// Any exception while building or storing the view model goes to
			// throwScmSystemException, and endConvert runs in finally either way.
			throwScmSystemException(e);
		} finally {
			endConvert();
		}

	}
}
