/*
 * Turns a loaded form category record into the input screen's view model for editing and stores it
 * as session output under "MCategoryMaintenanceInput". Four fixed codes are treated as root
 * categories: for them no model is built, and null is stored instead. For other records, the
 * parent's display name is a fixed message label when the parent is one of those four roots.
 * Otherwise it is the full name that MasterGetCom looks up from the parent code and the division.
 */
package jp.co.elravex.sprist.sep.master.service;

import javax.servlet.http.HttpServletRequest;

import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.util.DataUtil;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;
import jp.co.elravex.sprist.sep.common.service.SepViewConverter;
import jp.co.elravex.sprist.sep.comobject.SepMFormCategoryDAOObject;
import jp.co.elravex.sprist.sep.comservice.DataGetCom;
import jp.co.elravex.sprist.sep.comservice.MasterGetCom;
import jp.co.elravex.sprist.sep.master.view.MCategoryMaintenanceInputFormVM;

/**
 * カテゴリーメンテナンス(修正)画面表示時のビューコンバータ。
 * 入力画面にセッション出力を行う。
 */

public class MCategoryMaintenanceCorrectionViewConverter extends SepViewConverter {

	public MCategoryMaintenanceCorrectionViewConverter(SepServiceController pController) {
		super(pController);
	}

	public void convert(HttpServletRequest pRequest, SepMFormCategoryDAOObject pDaoObjectCorrection, String pCurrentLocaleId) 
			throws SystemException, ApplicationException {

		MCategoryMaintenanceInputFormVM		inputFormViewModel = null;
		MasterGetCom						mgCom;

		try {

			// コンバートの開始
			this.startConvert();
			
			//オブジェクトの生成
			mgCom	= new MasterGetCom();

			//ルートフォームカテゴリの場合は画面モデルを作成しない
			String	formCategoryCd = pDaoObjectCorrection.strFORM_CATEGORY_CD;
			// The record's code must not be null, because equals is called on it directly.
			// Example: the code "10000000000000000000" skips the whole block, and the session
			// output becomes null.
			if( !formCategoryCd.equals("10000000000000000000") &&
				!formCategoryCd.equals("20000000000000000000") &&
				!formCategoryCd.equals("30000000000000000000") &&
				!formCategoryCd.equals("40000000000000000000") )
			{
				// Built only for non-root categories; for a root the variable stays null.
				inputFormViewModel = new MCategoryMaintenanceInputFormVM();

				//====================================
				//入力値セット
				//====================================
				//登録ロケールをセット
				inputFormViewModel.hdnENTRY_LOCAL_ID = pCurrentLocaleId;
				// The locale id is kept in a hidden field, and its display name is looked up from
				// that id.
				inputFormViewModel.dapENTRY_LOCAL_ID = DataGetCom.getLocaleName(inputFormViewModel.hdnENTRY_LOCAL_ID);

				//カテゴリーコード
				inputFormViewModel.txtFORM_CATEGORY_CD = pDaoObjectCorrection.strFORM_CATEGORY_CD;
				inputFormViewModel.hdnFORM_CATEGORY_DIV = pDaoObjectCorrection.strFORM_CATEGORY_DIV;

				//親カテゴリーコード
				String	localParentFormCategoryCd	= DataUtil.toString(pDaoObjectCorrection.strPARENT_FORM_CATEGORY_CD);
				// The parent code goes into a hidden field, so the entry converter reads it back
				// unchanged on save.
				inputFormViewModel.hdnPARENT_FORM_CATEGORY_CD = localParentFormCategoryCd;

				// Each of the four root codes maps to its own label message; these are the same
				// codes excluded above. Any other parent gets its full name from MasterGetCom.
				if(localParentFormCategoryCd.equals("10000000000000000000") ){
					inputFormViewModel.txtPARENT_FORM_CATEGORY_NAME = DataGetCom.getMessage("sprist.sep.label_formcategory_form_category_div_input_form");
				}else if(localParentFormCategoryCd.equals("20000000000000000000") ){
					inputFormViewModel.txtPARENT_FORM_CATEGORY_NAME = DataGetCom.getMessage("sprist.sep.label_formcategory_form_category_div_output_form");
				}else if(localParentFormCategoryCd.equals("30000000000000000000") ){
					inputFormViewModel.txtPARENT_FORM_CATEGORY_NAME = DataGetCom.getMessage("sprist.sep.label_formcategory_form_category_div_data_extract");
				}else if(localParentFormCategoryCd.equals("40000000000000000000") ){
					inputFormViewModel.txtPARENT_FORM_CATEGORY_NAME = DataGetCom.getMessage("sprist.sep.label_formcategory_form_category_div_table_create");
				}else{
					//親フォームカテゴリのフル名称をセット
					inputFormViewModel.txtPARENT_FORM_CATEGORY_NAME = mgCom.getFormCategoryFullName(
							inputFormViewModel.hdnPARENT_FORM_CATEGORY_CD, pDaoObjectCorrection.strFORM_CATEGORY_DIV);
				}

				//表示順
				inputFormViewModel.txtFORM_CATEGORY_SORT_NO = pDaoObjectCorrection.bdecFORM_CATEGORY_SORT_NO.toString();

				//フォームカテゴリー名称
				inputFormViewModel.txtFORM_CATEGORY_NAME = pDaoObjectCorrection.strFORM_CATEGORY_NAME;
				
				//最終更新ユーザーCD
				inputFormViewModel.hdnLAST_UPDATE_USER_CD	= DataUtil.toString(pDaoObjectCorrection.strLAST_UPDATE_USER_CD);
				//最終更新日時
				inputFormViewModel.hdnLAST_UPDATE_YMDHMS	= DataUtil.toString(pDaoObjectCorrection.strLAST_UPDATE_YMDHMS);

				//編集で画面表示しているフラグを設定
				inputFormViewModel.hdnEntryFlg = "1";
			}

			// Runs for root codes too, so the session output is overwritten with null rather than
			// left holding an earlier record.
			getScmSession().setSessionOutputValue("MCategoryMaintenanceInput", inputFormViewModel );
			
		} catch(Exception e) {
			// Any failure is wrapped, including a null code or a null sort number in the record.
			this.throwScmSystemException(e);
		} finally {
			this.endConvert();
		}

	}
		
}
