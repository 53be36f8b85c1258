/*
 * Builds the initial screen model for input form maintenance and stores it in the session under
 * the key SrchInputForm. Three setup values from ParameterCom are copied into hidden fields. The
 * category code and its full name are filled only when a controller object is passed. Each row of
 * the event result becomes one list row holding its form code and division name. Any exception is
 * handed to throwScmSystemException, and endConvert runs after startConvert whether or not the
 * build succeeds.
 */
package jp.co.elravex.sprist.sep.master.service;

import javax.servlet.http.HttpServletRequest;

import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;
import jp.co.elravex.sprist.sep.common.service.SepViewConverter;
import jp.co.elravex.sprist.sep.comservice.MasterGetCom;
import jp.co.elravex.sprist.sep.comservice.ParameterCom;
import jp.co.elravex.sprist.sep.master.event.MInputFormMaintenanceInitDisposalEventResult;
import jp.co.elravex.sprist.sep.master.view.MInputFormMaintenanceInitDisposalFormVM;
import jp.co.elravex.sprist.sep.master.view.MInputFormMaintenanceSrchListFormVM;

/**
 * 入力フォームメンテナンス初期処理・Converter層
 */
public class MInputFormMaintenanceInitDisposalViewConverter extends SepViewConverter {

	/**
	 * コンストラクタ
	 * @param servicectrl サービスコントローラ
	 */
	public MInputFormMaintenanceInitDisposalViewConverter(SepServiceController servicectrl) {
		super(servicectrl);
	}

	/**
	 * 入力フォームメンテナンス初期処理・画面設定
	 * @param request HTTPリクエスト
	 * @param result 初期処理情報取得イベント結果
	 * @param controllerObject ControllerObject
	 * @exception システム標準例外
	 * @exception アプリケーション標準例外
	 */
	public void convert(HttpServletRequest request, MInputFormMaintenanceInitDisposalEventResult result, MInputFormMaintenanceInitDisposalControllerObject controllerObject)
	  throws SystemException, ApplicationException {
		// Stays null when the event result has no row array, so the model then carries null rather
		// than an empty list.
		MInputFormMaintenanceSrchListFormVM[] srchFormVM = null;
		MInputFormMaintenanceInitDisposalFormVM formVM = null;
		try {
			startConvert();
			formVM = new MInputFormMaintenanceInitDisposalFormVM();
			ParameterCom parameterCom = new ParameterCom();
			// セットアップ情報のセット
			formVM.hdnSTART_PACK_SETUP = parameterCom.getStartPackSetUp();
			formVM.hdnPDF_SETUP = parameterCom.getPdfSetUp();
			formVM.hdnQUICK_BINDER_SETUP = parameterCom.getQuickBinderSetUp();
			// With no controller object, the category code and name keep their defaults.
			if(controllerObject != null) {
				formVM.hdnFORM_CATEGORY_CD = controllerObject.hdnFORM_CATEGORY_CD;
				formVM.txtFORM_CATEGORY_NAME = "";

				// 入力フォームカテゴリ名称を取得
				MasterGetCom masterGetCom = new MasterGetCom();
				formVM.txtFORM_CATEGORY_NAME = masterGetCom.getFormCategoryFullName(controllerObject.hdnFORM_CATEGORY_CD, "01");
			}

			if (result.daoObjectList != null) {
				// There is one view row per result row, in the same order; three result rows give
				// indexes 0 to 2.
				srchFormVM = new MInputFormMaintenanceSrchListFormVM[result.daoObjectList.length];
				for(int i = 0; i < result.daoObjectList.length; i++) {
					srchFormVM[i] = new MInputFormMaintenanceSrchListFormVM();
					srchFormVM[i].txtINPUT_FORM_CD = result.daoObjectList[i].strINPUT_FORM_CD;
					srchFormVM[i].txtINPUT_FORM_DIV_NAME = result.daoObjectList[i].strINPUT_FORM_DIV_NAME;
				}
			}

			formVM.srchFormVM = srchFormVM;

			// セッション情報の設定
			this.getScmSession().setSessionOutputValue("SrchInputForm", formVM);
		} catch (Exception e) {
			throwScmSystemException(e);
		} finally {
			// Paired with startConvert and reached on success and failure alike.
			endConvert();
		}
	}
}
