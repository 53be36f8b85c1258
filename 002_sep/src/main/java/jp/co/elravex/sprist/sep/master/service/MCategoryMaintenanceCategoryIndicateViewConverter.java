/*
 * Copies the division and locale given by the caller into a new list view model and stores it as
 * session output under "MCategoryMaintenanceCategory". It reads no request data itself.
 */
package jp.co.elravex.sprist.sep.master.service;

import javax.servlet.http.HttpServletRequest;

import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;
import jp.co.elravex.sprist.sep.common.service.SepViewConverter;
import jp.co.elravex.sprist.sep.master.view.MCategoryMaintenanceCategoryFormVM;

/**
 * カテゴリメンテナンス(一覧)画面表示時のビューコンバータ。
 * カテゴリメンテナンス(一覧)画面にセッション出力を行う。
 */

public class MCategoryMaintenanceCategoryIndicateViewConverter extends SepViewConverter {

	public MCategoryMaintenanceCategoryIndicateViewConverter(SepServiceController pController) {
		super(pController);
	}

	/**
	 * Both arguments are stored as given, null included. Any failure goes to
	 * throwScmSystemException, and endConvert runs in every case.
	 */
	public void convert(HttpServletRequest pRequest, String pFormCategoryDiv, String pCurrentLocaleId)
			throws SystemException, ApplicationException {

		MCategoryMaintenanceCategoryFormVM formCategoryViewModel;
		
		try {
			// コンバートの開始
			this.startConvert();

			// A fresh model is built on each call, so no value carries over from an earlier
			// display.
			formCategoryViewModel = new MCategoryMaintenanceCategoryFormVM();
			
			formCategoryViewModel.hdnFORM_CATEGORY_DIV	= pFormCategoryDiv;
			formCategoryViewModel.strEntryLocaleId		= pCurrentLocaleId;

			// セッションの設定
			getScmSession().setSessionOutputValue("MCategoryMaintenanceCategory", formCategoryViewModel);
			
		} catch(Exception e) {
			this.throwScmSystemException(e);
		} finally {
			this.endConvert();
		}

	}

}
