/*
 * Builds a search-screen view model with every search text field set to an empty string, a result
 * count of zero and no result list, and stores it in the session under "MAutoNoMaintenanceSearch".
 * Any exception is wrapped as a ScmSystemException, and endConvert runs in every case.
 */
package jp.co.elravex.sprist.sep.master.service;

import javax.servlet.http.HttpServletRequest;

import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;
import jp.co.elravex.sprist.sep.common.service.SepViewConverter;
import jp.co.elravex.sprist.sep.master.view.MAutoNoMaintenanceSearchFormVM;

/**
 * 採番マスタ編集トップ画面（疎結合破棄ページ）ビュー変換クラスです。
 */
public class MAutoNoMaintenanceInitDisposalViewConverter extends SepViewConverter {
	
	public MAutoNoMaintenanceInitDisposalViewConverter(SepServiceController serviceController) {
		super(serviceController);
	}
	
	/**
	 * 初期化用
	 * 
	 * @param request リクエスト
	 * @throws ApplicationException
	 * @throws SystemException
	 */
	public void convert(HttpServletRequest request) throws SystemException, ApplicationException {
		
		MAutoNoMaintenanceSearchFormVM	vm = null;
		
		try {
			//変換開始ログ
			startConvert();
			
			//ViewModelを作成する
			vm = new MAutoNoMaintenanceSearchFormVM();
			
			//画面項目の設定
			vm.txtAUTO_NO_DIV_NAME		= "";
			// The search range is held as two fields, a start and an end number, and both begin
			// empty.
			vm.txtAUTO_NO_NO_START		= "";
			vm.txtAUTO_NO_NO_END		= "";
			vm.txtAUTO_NO_DIGIT_COUNT	= "";
			vm.txtNO_PREFIX				= "";
			vm.txtNO_SURFIX				= "";
			//検索結果
			vm.hdnRESULT_COUNT			= 0;
			// The result list is left null, not empty, in line with the zero result count.
			vm.lstResultFormVM			= null;

			//ViewModelをセッションに格納する
			getScmSession().setSessionOutputValue("MAutoNoMaintenanceSearch", vm);
			
		} catch (Exception e) {
			throwScmSystemException(e);
		} finally {
			//変換終了ログ
			endConvert();
		}

	}
	
}
