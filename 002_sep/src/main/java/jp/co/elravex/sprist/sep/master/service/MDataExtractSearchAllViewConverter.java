/*
 * Turns the list search result into a form view object and stores it in the session under
 * "MDataExtractSearchAll". Each DAO row becomes one result row holding the extract code, category
 * code and full category name, extract name, setup division name, and last update user and
 * timestamp. The category name is looked up through MasterGetCom and the division name through
 * TagCom.
 */
package jp.co.elravex.sprist.sep.master.service;

import javax.servlet.http.HttpServletRequest;

import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.util.DataUtil;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;
import jp.co.elravex.sprist.sep.common.service.SepViewConverter;
import jp.co.elravex.sprist.sep.comobject.SepMDataExtractDAOObject;
import jp.co.elravex.sprist.sep.comservice.MasterGetCom;
import jp.co.elravex.sprist.sep.comservice.TagCom;
import jp.co.elravex.sprist.sep.master.event.MDataExtractSearchAllEventResult;
import jp.co.elravex.sprist.sep.master.view.MDataExtractSearchAllFormVM;
import jp.co.elravex.sprist.sep.master.view.MDataExtractSearchAllResultFormVM;

/**
 * Formに変換クラスです
 * 
 */
public class MDataExtractSearchAllViewConverter extends SepViewConverter {
	/**
	 * コンストラクタです
	 * 
	 * @param objController SepServiceController
	 */
	public MDataExtractSearchAllViewConverter(SepServiceController objController) {
		super(objController);
	}

	/**
	 * SessionにViewVOを保存する
	 * 
	 * @param req HttpServletRequest
	 * @param objResultEvent MDataExtractSearchAllEventResult
	 * @throws SystemException システムエラーが発生した場合
	 * @throws ApplicationException アプリケーションエラーが発生した場合
	 */
	public void convert(HttpServletRequest req, MDataExtractSearchAllEventResult objResultEvent)
			throws SystemException, ApplicationException {
		MDataExtractSearchAllFormVM objMDataExtractSearchAllFormVM = null;
		SepMDataExtractDAOObject[] objDAOObjects = null;
		MDataExtractSearchAllResultFormVM[] objResultFormVM = null;
		MasterGetCom objMasterGetCom = null;

		try {
			this.startConvert();
			objMDataExtractSearchAllFormVM = new MDataExtractSearchAllFormVM();

			// When the result carries no DAO array, lstResultFormVM stays null rather than
			// becoming an empty array, and the form is still stored.
			objMDataExtractSearchAllFormVM.lstResultFormVM = null;
			objDAOObjects = objResultEvent.daoObjectList;
			objMasterGetCom = new MasterGetCom();

			if (objDAOObjects != null) {
				// The result array holds one entry per DAO row, in the same order as the search
				// returned them.
				objResultFormVM = new MDataExtractSearchAllResultFormVM[objDAOObjects.length];
				// SessionVOへ変換する
				for (int intCnt = 0; intCnt < objDAOObjects.length; intCnt++) {
					objResultFormVM[intCnt] = new MDataExtractSearchAllResultFormVM();

					// 照会条件コード
					objResultFormVM[intCnt].hdnDATA_EXTRACT_CD = DataUtil
							.toString(objDAOObjects[intCnt].strDATA_EXTRACT_CD);

					// 帳票カテゴリコード
					objResultFormVM[intCnt].hdnDATA_EXTRACT_CATEGORY_CD = objDAOObjects[intCnt].strDATA_EXTRACT_CATEGORY_CD;

					// 帳票カテゴリ名称
					objResultFormVM[intCnt].txtDATA_EXTRACT_CATEGORY_NAME = objMasterGetCom.getFormCategoryFullName(objDAOObjects[intCnt].strDATA_EXTRACT_CATEGORY_CD, "03");

					// 照会条件名称
					objResultFormVM[intCnt].txtDATA_EXTRACT_NAME = objDAOObjects[intCnt].strDATA_EXTRACT_NAME;

					// データ抽出設定区分
					objResultFormVM[intCnt].txtDATA_EXTRACT_SETUP_DIV_NAME = TagCom
							.getExtractSetDivName(objDAOObjects[intCnt].strDATA_EXTRACT_SETUP_DIV);

					// LAST_UPDATE_USER_CD
					objResultFormVM[intCnt].hdnLAST_UPDATE_USER_CD = DataUtil
							.toString(objDAOObjects[intCnt].strLAST_UPDATE_USER_CD);

					// LAST_UPDATE_YMDHMS
					objResultFormVM[intCnt].hdnLAST_UPDATE_YMDHMS = DataUtil
							.toString(objDAOObjects[intCnt].strLAST_UPDATE_YMDHMS);

				}

				objMDataExtractSearchAllFormVM.lstResultFormVM = objResultFormVM;
			}

			// hdnRETURN_FLG is set to "02" on every conversion, whether or not any rows were
			// found.
			objMDataExtractSearchAllFormVM.hdnRETURN_FLG = "02";

			this.getScmSession().setSessionOutputValue("MDataExtractSearchAll", objMDataExtractSearchAllFormVM);

		} catch (Exception e) {
			// Any failure, including one from the category or division lookups, is wrapped by
			// throwScmSystemException, and endConvert still runs.
			this.throwScmSystemException(e);
		} finally {
			this.endConvert();
		}

	}
}
