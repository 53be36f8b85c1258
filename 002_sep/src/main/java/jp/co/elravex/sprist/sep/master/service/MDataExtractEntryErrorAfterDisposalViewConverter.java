/*
 * Builds the view model for the data-extract setting entry screen when it is redisplayed after the
 * disposal step reports an error, and stores it in the session under "MDataExtractInput". The view
 * model comes from the controller object passed in and the error message. Missing locale settings
 * are defaulted and written back into that controller object. The database id is resolved to a DB
 * division, which every table and column select tag below depends on. The four row lists (extract
 * fields, conditions, SQL conditions, folders) each become a row array plus a hidden count. Any
 * exception is rethrown through throwScmSystemException, and endConvert() runs in every case.
 */
package jp.co.elravex.sprist.sep.master.service;

import java.util.ArrayList;

import javax.servlet.http.HttpServletRequest;

import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.util.DataUtil;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;
import jp.co.elravex.sprist.sep.common.service.SepViewConverter;
import jp.co.elravex.sprist.sep.comservice.DBNativeSqlCom;
import jp.co.elravex.sprist.sep.comservice.DataGetCom;
import jp.co.elravex.sprist.sep.comservice.MasterGetCom;
import jp.co.elravex.sprist.sep.comservice.TagCom;
import jp.co.elravex.sprist.sep.master.view.MDataExtractInputCategoryListFormVM;
import jp.co.elravex.sprist.sep.master.view.MDataExtractInputFormVM;
import jp.co.elravex.sprist.sep.master.view.MDataExtractInputHeadListFormVM;
import jp.co.elravex.sprist.sep.master.view.MDataExtractInputListFormVM;
import jp.co.elravex.sprist.sep.master.view.MDataExtractInputSqlListFormVM;

/**
 * マスタデータ抽出設定登録(Disposal後エラー)のViewConverter<br>
 */
public class MDataExtractEntryErrorAfterDisposalViewConverter extends SepViewConverter {

	/**
	 * コンストラクタ。
	 * @param serviceController サービスコントローラ
	 */
	public MDataExtractEntryErrorAfterDisposalViewConverter(SepServiceController serviceController) {
		super(serviceController);
	}

	/**
	 * ControllerObject を画面表示用の FormVM に変換しセッションに格納する<br>
	 * @param request リクエストオブジェクト
	 * @param controllerObject コントローラオブジェクト
	 * @param strErrMsg エラーメッセージ
	 * @throws SystemException システム例外
	 * @throws ApplicationException アプリ例外
	 */
	public void convert(HttpServletRequest request, MDataExtractEntryControllerObject controllerObject, String strErrMsg)
		throws SystemException, ApplicationException {

		MDataExtractInputFormVM inputFormVM = null;
		MDataExtractEntryHeadItemControllerObject[] headItems = null;
		MDataExtractEntryItemControllerObject[] items = null;
		MDataExtractEntrySqlItemControllerObject[] sqlItems = null;
		MDataExtractEntryCategoryItemControllerObject[] categoryItems = null;
		MDataExtractInputHeadListFormVM[] headListFormVM = null;
		MDataExtractInputListFormVM[] listFormVM = null;
		MDataExtractInputSqlListFormVM[] sqlListFormVM = null;
		MDataExtractInputCategoryListFormVM[] categoryListFormVM = null;
		// Starts empty and is replaced by the division derived from the selected database; the
		// table and column tag calls depend on it, so it must be set before they run.
		String strDbDiv = "";

		try {
			// Paired with endConvert() in the finally block, so the end call happens even when
			// conversion fails.
			startConvert();

			// インスタンス生成
			inputFormVM = new MDataExtractInputFormVM();
			// Each list is copied into an array of exactly its size, so an empty list gives a
			// zero-length array and later a hidden count of "0"; a null list throws here and is
			// wrapped like any other failure.
			headItems = (MDataExtractEntryHeadItemControllerObject[]) controllerObject.headItemObjectList.toArray(new MDataExtractEntryHeadItemControllerObject[controllerObject.headItemObjectList.size()]);
			items = (MDataExtractEntryItemControllerObject[]) controllerObject.itemObjectList.toArray(new MDataExtractEntryItemControllerObject[controllerObject.itemObjectList.size()]);
			sqlItems = (MDataExtractEntrySqlItemControllerObject[]) controllerObject.sqlItemObjectList.toArray(new MDataExtractEntrySqlItemControllerObject[controllerObject.sqlItemObjectList.size()]);
			categoryItems = (MDataExtractEntryCategoryItemControllerObject[]) controllerObject.categoryItemObjectList.toArray(new MDataExtractEntryCategoryItemControllerObject[controllerObject.categoryItemObjectList.size()]);

			//DB種別の取得
			DataGetCom dataGetCom = new DataGetCom();
			// The product name is looked up for the selected extract database and then mapped to a
			// division string. That division is reused for the table select, the column template
			// and every per-row column select.
			String strDB_PRODUCT_NAME = dataGetCom.getDBProductName(controllerObject.strDATA_EXTRACT_DB_ID);
			strDbDiv = DBNativeSqlCom.getDBDiv(strDB_PRODUCT_NAME);

			// 登録ロケール -----------------------------------------------------------------------------------------------------------------------------------------------
			if (DataUtil.isNull(controllerObject.strENTRY_LOCALE)) {
				// The default is written into the caller's controller object, not only into the
				// view model, so the caller sees the change after convert returns.
				controllerObject.strENTRY_LOCALE = DataGetCom.getLocale();
			}

			// 使用ロケール -----------------------------------------------------------------------------------------------------------------------------------------------
			if (controllerObject.aryUSE_LOCALE == null || controllerObject.aryUSE_LOCALE.size() < 1) {
				// A null or empty locale list is replaced by a one-element list holding the
				// current locale. The view model below receives this same list object, not a copy.
				controllerObject.aryUSE_LOCALE = new ArrayList<String>();
				controllerObject.aryUSE_LOCALE.add(DataGetCom.getLocale());
			}

			// inputFormVMに設定 -----------------------------------------------------------------------------------------------------------------------------------------------
			inputFormVM.aryUseLocalId = controllerObject.aryUSE_LOCALE;

			// タグ -----------------------------------------------------------------------------------------------------------------------------------------------
			inputFormVM.selENTRY_LOCAL_ID = TagCom.getEntryLocale(DataGetCom.getEntryLocaleArray(controllerObject.aryUSE_LOCALE), controllerObject.strENTRY_LOCALE, "1");
			inputFormVM.txtDATA_EXTRACT_NAME = controllerObject.strDATA_EXTRACT_NAME;
			inputFormVM.txtDATA_EXTRACT_SORT_NO = controllerObject.strDATA_EXTRACT_SORT_NO;
			inputFormVM.selDATA_EXTRACT_SETUP_DIV = TagCom.getExtractSetDivTag(controllerObject.strDATA_EXTRACT_SETUP_DIV,"");
			inputFormVM.selDATA_EXTRACT_DB_ID = TagCom.getDBDiv(controllerObject.strDATA_EXTRACT_DB_ID);
			// The table select needs both the database id and the division computed above; it is
			// marked with the stored table name.
			inputFormVM.selDATA_EXTRACT_TBL_NAME = TagCom.getDBTableDiv(controllerObject.strDATA_EXTRACT_DB_ID, strDbDiv, controllerObject.strDATA_EXTRACT_TBL_NAME,
					"0", true);
			inputFormVM.txtDATA_EXTRACT_SQL = controllerObject.strDATA_EXTRACT_SQL;

			// hidden -----------------------------------------------------------------------------------------------------------------------------------------------
			inputFormVM.hdnDATA_EXTRACT_CD = controllerObject.strDATA_EXTRACT_CD;
			inputFormVM.hdnLAST_UPDATE_USER_CD = controllerObject.strLAST_UPDATE_USER_CD;
			inputFormVM.hdnLAST_UPDATE_YMDHMS = controllerObject.strLAST_UPDATE_YMDHMS;
			inputFormVM.hdnEntryFlg = controllerObject.strEntryFlg;
			// The error message handed in by the caller is carried to the screen with the rest of
			// the input.
			inputFormVM.strErrMsg = strErrMsg;

			// 帳票配置フォルダ -----------------------------------------------------------------------------------------------------------------------------------------------

			inputFormVM.hdnDATA_EXTRACT_CATEGORY_CD = controllerObject.strDATA_EXTRACT_CATEGORY_CD;						// 現在選択中のフォルダコード

			MasterGetCom masterGetCom = new MasterGetCom();
			// The folder name is resolved from the category code copied just above, so that copy
			// must come first.
			inputFormVM.txtOUTPUT_FORM_CATEGORY_NAME = masterGetCom.getFormCategoryFullName(inputFormVM.hdnDATA_EXTRACT_CATEGORY_CD, "03");				// 現在選択中のフォルダ名称

			inputFormVM.hdnRETURN_FLG = controllerObject.strRETURN_FLG;															// 戻り区分

			// These template tags are built with an empty selected value, unlike the per-row tags
			// below that pass each row's stored value. Every double quote is replaced by a single
			// quote, so the stored markup contains no double quotes.
			inputFormVM.strAndOrDiv = TagCom.getAndOrTag("","0").replaceAll("\"", "'");
			inputFormVM.strConditionDivTag = TagCom.getConditionDivTag("","0").replaceAll("\"", "'");
			inputFormVM.strConditionValTag = TagCom.getConditionValTag("","0").replaceAll("\"", "'");
			// The column template is limited to the same database, division and table as the
			// per-row column selects.
			inputFormVM.strClmNameTag = TagCom.getDBColumnDiv(controllerObject.strDATA_EXTRACT_DB_ID, strDbDiv, "", "0",
					"", controllerObject.strDATA_EXTRACT_TBL_NAME).replaceAll("\"", "'");
			inputFormVM.strConditionDataTypeTag  = TagCom.getConditionDataTypeTag("","0").replaceAll("\"", "'");

			// リストと設定 -----------------------------------------------------------------------------------------------------------------------------------------------
			// 抽出フィールド -----------------------------------------------------------------------------------------------------------------------------------------------
			inputFormVM.hdnHeadItemCount = String.valueOf(headItems.length);
			// Row i is built from headItems[i]; for 3 items the hidden count is "3" and the array
			// has 3 entries.
			headListFormVM = new MDataExtractInputHeadListFormVM[headItems.length];
			for (int i = 0; i < headItems.length; i++) {
				headListFormVM[i] = new MDataExtractInputHeadListFormVM();
				headListFormVM[i].txtDetailNo = headItems[i].strDETAIL_NO;
				// Only the sort number goes through DataUtil.toString; the detail number is copied
				// as is.
				headListFormVM[i].txtSortNo = DataUtil.toString(headItems[i].strSORT_NO);
				headListFormVM[i].selColumnName = TagCom.getDBColumnDiv(controllerObject.strDATA_EXTRACT_DB_ID, strDbDiv, headItems[i].strCOLUMN_NAME, "0",
						"", controllerObject.strDATA_EXTRACT_TBL_NAME);
			}
			inputFormVM.headListFormVM = headListFormVM;

			// 抽出条件 -----------------------------------------------------------------------------------------------------------------------------------------------
			inputFormVM.hdnItemCount = String.valueOf(items.length);
			// Each condition row gets its and/or, column, condition-kind, condition and data-type
			// selects, each marked with that row's stored value.
			listFormVM = new MDataExtractInputListFormVM[items.length];
			for (int i = 0; i < items.length; i++) {
				listFormVM[i] = new MDataExtractInputListFormVM();
				listFormVM[i].txtDetailNo = items[i].strDETAIL_NO;
				listFormVM[i].selAndOrDiv = TagCom.getAndOrTag(items[i].strAND_OR_DIV, "0");
				listFormVM[i].selColumnName = TagCom.getDBColumnDiv(controllerObject.strDATA_EXTRACT_DB_ID, strDbDiv, items[i].strCOLUMN_NAME, "0",
						"", controllerObject.strDATA_EXTRACT_TBL_NAME);
				listFormVM[i].selConditionDiv = TagCom.getConditionDivTag(items[i].strCONDITION_DIV, "0");
				listFormVM[i].selConditionVal = TagCom.getConditionValTag(items[i].strCONDITION, "0");
				listFormVM[i].txtConditionVal = items[i].strCONDITION_VAL;
				listFormVM[i].selConditionDataType = TagCom.getConditionDataTypeTag(items[i].strCONDITION_VAL_DATA_TYPE_DIV, "0");
				listFormVM[i].txtIndicateArticleName = items[i].strINDICATE_ARTICLE_NAME;
				listFormVM[i].hdnINDICATE_ARTICLE_NAME_CD = items[i].strINDICATE_ARTICLE_NAME_CD;
			}
			inputFormVM.listFormVM = listFormVM;

			// SQLによる抽出条件 -----------------------------------------------------------------------------------------------------------------------------------------------
			inputFormVM.hdnSqlItemCount = String.valueOf(sqlItems.length);
			// SQL condition rows carry only a data-type select; the other values are copied
			// unchanged.
			sqlListFormVM = new MDataExtractInputSqlListFormVM[sqlItems.length];
			for (int i = 0; i < sqlItems.length; i++) {
				sqlListFormVM[i] = new MDataExtractInputSqlListFormVM();
				sqlListFormVM[i].txtCONDITION_NO = sqlItems[i].strCONDITION_NO;
				sqlListFormVM[i].txtINDICATE_ARTICLE_NAME = sqlItems[i].strINDICATE_ARTICLE_NAME;
				sqlListFormVM[i].selCONDITION_VAL_DATA_TYPE_DIV = TagCom.getConditionDataTypeTag(sqlItems[i].strCONDITION_VAL_DATA_TYPE_DIV, "0");
				sqlListFormVM[i].txtCHECK_CONDITION_VAL = sqlItems[i].strCHECK_CONDITION_VAL;
				sqlListFormVM[i].hdnINDICATE_ARTICLE_NAME_CD = sqlItems[i].strINDICATE_ARTICLE_NAME_CD;
			}
			inputFormVM.sqlListFormVM = sqlListFormVM;

			// フォルダ一覧 -----------------------------------------------------------------------------------------------------------------------------------------------
			inputFormVM.hdnCategoryItemCount = String.valueOf(categoryItems.length);
			// Folder rows keep their sort number and code; the display name is chosen per row
			// below.
			categoryListFormVM = new MDataExtractInputCategoryListFormVM[categoryItems.length];
			for (int i = 0; i < categoryItems.length; i++) {
				categoryListFormVM[i] = new MDataExtractInputCategoryListFormVM();
				categoryListFormVM[i].txtDATA_EXTRACT_CATEGORY_SORT_NO = categoryItems[i].strDATA_EXTRACT_CATEGORY_SORT_NO;
				categoryListFormVM[i].hdnDATA_EXTRACT_CATEGORY_CD = categoryItems[i].strOUTPUT_FORM_CATEGORY_CD;

				// The literal is the receiver of equals, so a null folder code returns false and
				// goes to the master lookup. The fixed code is the same one the init converter
				// uses as its default folder. It takes its name from a message resource instead of
				// the master lookup.
				if ("30000000000000000000".equals(categoryListFormVM[i].hdnDATA_EXTRACT_CATEGORY_CD)){
					categoryListFormVM[i].strOUTPUT_FORM_CATEGORY_NAME =  DataGetCom.getMessage("sprist.sep.formcategory_form_category_div_data_extract_setteing");
				} else {
					MasterGetCom mCom = new MasterGetCom();
					// Other codes get their full name from the master lookup, with the same second
					// argument used for the selected folder above.
					categoryListFormVM[i].strOUTPUT_FORM_CATEGORY_NAME = mCom.getFormCategoryFullName(categoryListFormVM[i].hdnDATA_EXTRACT_CATEGORY_CD, "03");
				}
			}
			inputFormVM.categoryListFormVM = categoryListFormVM;

			// Reached only when every step above succeeded, so a partly built view model is never
			// stored.
			getScmSession().setSessionOutputValue("MDataExtractInput", inputFormVM);
		} catch(Exception e) {
		    // Every exception, whether from the lookups, the tag builders or the session, is
		    // passed to throwScmSystemException.
		    this.throwScmSystemException(e);
		} finally {
			endConvert();
		}
	}
}
